package com.ibm.db2zos.osc.sc.explain.impl.apg;

import java.text.NumberFormat;

/**
 * This is the class for the attribute of each descriptor.
 */
class DVNDADescAttr{

	/** The ID of the attribute */
	private int ID;
	/** The name of the attribute */
	private String attrName;
	/** The value of the attribute */
	private String attrValue = new String();
	/** The column name in the data source(Explain table) */
	private String attrSource;
	private String attrType = "8";	//Indicates the type of the attr value;
									//0 int type; 1 string type; 2 date type; 3 float type; 4 double type; 5 time type; 8 non-measure type
	private boolean removable = false;
	private boolean derived = false;
	
	private DVNDADescriptor desclink = null;
	
	/**
	 * attrRem and attrDer must not be null. Only an exact "Y" sets the flag, and a derived attr
	 * never keeps a source column.
	 */
	DVNDADescAttr( int ID, String attrName, String attrSource, String attrRem, String attrDer ){
		this.ID = ID;
		this.attrName = attrName;
		if ( attrRem.equals("Y") )
			this.removable = true;
		if ( attrDer.equals("Y") ){//if the attr is derived from other attrs, it should not has attrSource itself
			this.derived = true;
			this.attrSource = "";//derived attr does not correspond to any attribute of explain tables
		}
		else
			this.attrSource = attrSource;
	}
	
	/**
	 * This is a special constructor for the root descriptor, which does not have an ID yet.
	 */
	DVNDADescAttr( String attrName, String attrValue ){
		this.attrName = attrName;
		this.attrValue = attrValue;
	}
	
	/**
	 * This is a special constructor for a temporary DVNDADescAttr object, which just fill out the ID
	 */
	DVNDADescAttr( int ID ){
		this.ID = ID;
	}
	
	/**
	 * This is the clone constructor.
	 */
	DVNDADescAttr( DVNDADescAttr o){
		this.ID = o.ID;
		this.attrName = o.attrName;
		this.attrSource = o.attrSource;
		this.attrValue = o.attrValue;	//the value of string is final class.
		this.attrType = o.attrType;
		this.removable = o.removable;
		this.derived = o.derived;
	}
	
	int getAttrID(){ return this.ID; }
	String getAttrName(){ return this.attrName; }
	String getAttrValue(){ return this.attrValue; }
	String getAttrSource(){ return this.attrSource; }
	String getAttrType(){ return this.attrType; }
	boolean isRemovable(){ return this.removable; }
	boolean isDerived(){ return this.derived; }
	DVNDADescriptor getDesclink(){ return this.desclink;}
	
	void setAttrName(String name){ this.attrName = name; }
	void setAttrID( int ID ){ this.ID = ID; }
	/**
	 * Goes through replaceIllegalChar. Predicate text uses the raw setter below.
	 */
	void setAttrValue(String value){ 
		this.attrValue = DVNDACatalogCenter.replaceIllegalChar(value); 
	}
	void setAttrValueForPredicateText(String value){
		this.attrValue = value;
	}
	void setAttrType(String type){ this.attrType = type; }
	void changeAttrSource(String newSource){ this.attrSource = newSource; }
	void setDerived(){
		if ( !this.derived )
			this.derived = true; 
	}
	void setDesclink(DVNDADescriptor desc){ this.desclink = desc; }
	
	/**
	 * With decimal char "C", "1234,56789" gives "1234.5679". Values below 0.0001, negatives
	 * included, or above 10000000 use Double.toString, so 0.00005 gives "5.0E-5". Unparsable input
	 * is returned with commas turned to dots.
	 */
	static String getFormattedFloatValue(String s) {
		try{
			if ( DVNProperties.getDecimalChar().compareTo("C") == 0 )
				s = s.replace(',', '.');
			double d = Double.parseDouble(s);
			if ( d == 0.0 )
				return "0";
			else if ((d < 0.0001) || (d > 10000000))
				return Double.toString(d);
			else{
				NumberFormat f = NumberFormat.getInstance();
				f.setGroupingUsed(false);
				f.setMaximumFractionDigits(4);
				String fd = f.format(d);
				//use '.' as the decimal separator regardless of locale
				fd = fd.replace(',', '.');
				return fd;
			}
		}catch ( Exception e ){
			s = s.replace(',', '.');
			return s;
		}
	}
	
	/**
	 * Returns -1.0 on unparsable input, which is the same value as the "N/A" marker, so a real -1
	 * looks the same.
	 */
	static double getFormattedNumValue(String s) {
		try{
			if ( DVNProperties.getDecimalChar().compareTo("C") == 0 )
				s = s.replace(',', '.');
			return Double.parseDouble(s);
		}catch ( Exception e ){
			return -1.0;
		}
	}
	
    void print() {
        System.out.println("attr name:\t" + this.attrName + "\t" + "attr source:\t" + this.attrSource + "\t" + "attr value:\t" + this.attrValue);
    }
}
