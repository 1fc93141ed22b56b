/*
 * Holds the input cardinality, cardinality and total, IO and CPU cost of one node as doubles
 * parsed from text, where -1.0 marks an "N/A" value. A node's figures can be summed from its
 * children with accumulateCostAttr, then written into a descriptor's matching attributes or shown
 * as a cardinality label.
 */
package com.ibm.db2zos.osc.sc.explain.impl.apg;

class DVNDACostAttr {
	private double incardinality = 0.0;
	private double  cardinality = 0.0;
	private double  totalcost = 0.0;
	private double  iocost = 0.0;
	private double  cpucost = 0.0;
	
	double getIncardinality() {
		return incardinality;
	}

	double getCardinality() {
		return cardinality;
	}

	double getTotalCost() {
		return totalcost;
	}

	double getIOCost() {
		return iocost;
	}

	double getCPUCost() {
		return cpucost;
	}
	
	DVNDALabel[] getCostLabel(){
		DVNDALabel[] costLabel = ( DVNDALabel[])null;
		costLabel = new DVNDALabel[1];
		String cardiLabel = null;
		// The value is formatted first and then overridden when it holds the -1.0 marker; e.g.
		// 1234.56789 becomes "1234.5679", since at most four fraction digits are kept.
		cardiLabel = DVNDADescAttr.getFormattedFloatValue(Double.toString(this.cardinality));
		if (this.cardinality == -1.0)
			cardiLabel = "N/A";
		
		costLabel[0] = new DVNDALabel("CARDINALITY", cardiLabel);
		return costLabel;
	}

	/**
	 * A null argument leaves the field as it was, as does unparsable text other than "N/A"; only
	 * "N/A" stores -1.0. The setters below follow the same rule.
	 */
	void setIncardinality(String cardi) {
		try{
			if ( cardi != null )
				incardinality = Double.parseDouble(cardi);
		}catch ( NumberFormatException e ){
			if ( cardi.equals("N/A") )
				this.incardinality = -1.0;
		}
	}

	void setCardinality(String cardi) {
		try{
			if ( cardi != null )
				cardinality = Double.parseDouble(cardi);
		}catch ( NumberFormatException e ){
			if ( cardi.equals("N/A") )
				this.cardinality = -1.0;
		}
	}

	void setTotalCost(String tot) {
		try{
			if ( tot != null )
				totalcost = Double.parseDouble(tot);
		}catch ( NumberFormatException e ){
			if ( tot.equals("N/A") )
				totalcost = -1.0;
		}
	}

	void setIOCost(String io) {
		try{
			if ( io != null )
				iocost = Double.parseDouble(io);
		}catch ( NumberFormatException e ){
			if ( io.equals("N/A") )
				this.iocost = -1.0;
		}
	}

	void setCPUCost(String cpu) {
		try{
			if ( cpu != null )
				cpucost = Double.parseDouble(cpu);
		}catch ( NumberFormatException e ){
			if ( cpu.equals("N/A") )
				this.cpucost = -1.0;
		}
	}

	/**
	 * Adds the child's cardinality and three costs into this object; incardinality is left
	 * unchanged.
	 */
	void accumulateCostAttr ( DVNDACostAttr childCostAttr ){
		cardinality += childCostAttr.getCardinality();
		totalcost += childCostAttr.getTotalCost();
		iocost += childCostAttr.getIOCost();
		cpucost += childCostAttr.getCPUCost();
	}

	/**
	 * Only attributes the descriptor actually has are written; cardinality is typed "4" (double)
	 * and the costs "3" (float), using the type codes listed in DVNDADescAttr.
	 */
	void setDescAttrWithCostAttr ( DVNDADescriptor desc ){
		DVNDADescAttr cardAttr = desc.findAttrByName("CARDINALITY");
		DVNDADescAttr totAttr = desc.findAttrByName("TOTALCOST");
		DVNDADescAttr ioAttr = desc.findAttrByName("IOCOST");
		DVNDADescAttr cpuAttr = desc.findAttrByName("CPUCOST");
		
	    if ( cardAttr != null ){
		    cardAttr.setAttrValue(Double.toString(cardinality));
		    cardAttr.setAttrType("4");
		}
		if ( totAttr != null ){
			totAttr.setAttrValue(Double.toString(totalcost));
			totAttr.setAttrType("3");
	    }
		if ( ioAttr != null ){
			ioAttr.setAttrValue(Double.toString(iocost));
			ioAttr.setAttrType("3");
		}
	
		if ( cpuAttr != null ){
			cpuAttr.setAttrValue(Double.toString(cpucost));
			cpuAttr.setAttrType("3");
		}
	}
	
    /**
     * Writes all five fields to standard output, one per line.
     */
    void print() {
        System.out.println("incardinality:  " + incardinality);
        System.out.println("cardinality:    " + cardinality);
        System.out.println("totalcost:      " + totalcost);
        System.out.println("iocost:         " + iocost);
        System.out.println("cpucost:        " + cpucost);
    }
}
