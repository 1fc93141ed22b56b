package com.ibm.db2zos.osc.sc.explain.impl.apg;

import java.util.Hashtable;
import java.util.Vector;

/**
 * One descriptor of the graph: the attribute values of a node or catalog object, built on the
 * schema (DVNDADescContent) of its type. Each attribute of the schema is copied, and the copies of
 * one section are filled from a row of that section's source table.
 */
class DVNDADescriptor {

	private int ID;
	private String descName;	//the schema name, written as the descriptor type
	private String name;		//the name shown for the descriptor
	private Vector attrVec = new Vector();
	private Hashtable sectionAttrs = new Hashtable();	//source table -> Vector of the attrs it fills
	private Vector viewVec = new Vector();
	private Vector groupVec = new Vector();
	private boolean defaultDesc = true;	//true until a row of a source table has been loaded

	DVNDADescriptor(int ID, String descName, String name, DVNDADescContent content) {
		this.ID = ID;
		this.descName = descName;
		this.name = name;
		Vector sections = content.getSectionVec();
		for (int i = 0; i < sections.size(); i++) {
			DVNDADescSection section = (DVNDADescSection) sections.elementAt(i);
			Vector attrs = new Vector();
			for (int j = 0; j < section.getAttrVec().size(); j++) {
				DVNDADescAttr attr = new DVNDADescAttr((DVNDADescAttr) section.getAttrVec().elementAt(j));
				attrs.add(attr);
				this.attrVec.add(attr);
			}
			this.sectionAttrs.put(section.getSourceName(), attrs);
		}
		setViews(content);
	}

	int getID() { return this.ID; }
	String getDescName() { return this.descName; }
	String getName() { return this.name; }
	Vector getAttrVec() { return this.attrVec; }

	/**
	 * The first attribute with this name, or null.
	 */
	DVNDADescAttr findAttrByName(String attrName) {
		for (int i = 0; i < this.attrVec.size(); i++) {
			DVNDADescAttr attr = (DVNDADescAttr) this.attrVec.elementAt(i);
			if (attr.getAttrName().equals(attrName))
				return attr;
		}
		return null;
	}

	/**
	 * Sets the value of the named attribute; an attribute the schema lacks is skipped.
	 */
	void setAttrValue(String attrName, String value) {
		DVNDADescAttr attr = findAttrByName(attrName);
		if (attr != null)
			attr.setAttrValue(value);
	}

	/**
	 * Links the named attribute to another descriptor.
	 */
	void setAttrLink(String attrName, DVNDADescriptor desc) {
		DVNDADescAttr attr = findAttrByName(attrName);
		if (attr != null && desc != null)
			attr.setDesclink(desc);
	}

	/**
	 * The descriptor shows the views of its schema.
	 */
	void setViews(DVNDADescContent content) {
		this.viewVec = content.getViewVec();
	}

	boolean isDefaultDesc() {
		return this.defaultDesc;
	}

	/**
	 * Fills the attributes of the section of sourceName from the row. A column the row lacks
	 * leaves its attribute empty; derived attributes are set by the caller.
	 */
	void loadSection(String sourceName, DVNDADataSetStruc row) throws DVNDAException {
		Vector attrs = (Vector) this.sectionAttrs.get(sourceName);
		if (attrs == null || row == null)
			return;
		for (int i = 0; i < attrs.size(); i++) {
			DVNDADescAttr attr = (DVNDADescAttr) attrs.elementAt(i);
			if (attr.isDerived())
				continue;
			try {
				attr.setAttrValue(row.getValue(attr.getAttrSource()));
			} catch (DVNDAException e) {
				if (e.getErrorCode() != 101015)
					throw e;
				DVNTrace.write("column " + attr.getAttrSource() + " is not in " + sourceName);
			}
		}
		this.defaultDesc = false;
	}

	/**
	 * Adds a list of linked descriptors, written as a descriptorlinklist.
	 */
	void addGroup(DVNDADescGroup group) {
		group.setParentDesc(this);
		this.groupVec.add(group);
	}

	DVNDADescGroup findGroup(String groupName) {
		for (int i = 0; i < this.groupVec.size(); i++) {
			DVNDADescGroup group = (DVNDADescGroup) this.groupVec.elementAt(i);
			if (group.getGroupName().equals(groupName))
				return group;
		}
		return null;
	}

	/**
	 * The descriptor element of the graph document. Attribute values are stored escaped, so they
	 * are written as they are.
	 */
	String getXML() {
		StringBuffer sb = new StringBuffer();
		sb.append("<descriptor id=\"").append(this.ID).append("\" name=\"")
			.append(DVNDACatalogCenter.replaceIllegalChar(this.name)).append("\" type=\"")
			.append(this.descName).append("\">\n");
		for (int i = 0; i < this.attrVec.size(); i++) {
			DVNDADescAttr attr = (DVNDADescAttr) this.attrVec.elementAt(i);
			sb.append("<attr id=\"").append(attr.getAttrID()).append("\" name=\"").append(attr.getAttrName())
				.append("\" type=\"").append(attr.getAttrType()).append("\" value=\"").append(attr.getAttrValue()).append("\"");
			if (attr.getDesclink() != null)
				sb.append("><descriptorlink descriptorid=\"").append(attr.getDesclink().getID()).append("\"/></attr>\n");
			else
				sb.append("/>\n");
		}
		for (int i = 0; i < this.viewVec.size(); i++)
			sb.append("<attrviewId id=\"").append(((DVNDADescView) this.viewVec.elementAt(i)).getViewID()).append("\"/>\n");
		for (int i = 0; i < this.groupVec.size(); i++) {
			DVNDADescGroup group = (DVNDADescGroup) this.groupVec.elementAt(i);
			sb.append("<descriptorlinklist name=\"").append(group.getGroupName()).append("\">\n");
			for (int j = 0; j < group.getDescList().size(); j++)
				sb.append("<descriptorlink descriptorid=\"").append(group.getDescByIdx(j).getID()).append("\"/>\n");
			sb.append("</descriptorlinklist>\n");
		}
		sb.append("</descriptor>\n");
		return sb.toString();
	}

	/**
	 * Drops the attributes and the link lists. The linked descriptors are left to their owners,
	 * so a descriptor linked from several places is cleaned once. A second call returns at once.
	 */
	void clean() {
		if (this.attrVec == null)
			return;
		this.attrVec.removeAllElements();
		this.attrVec = null;
		this.sectionAttrs.clear();
		this.viewVec = null;
		this.groupVec.removeAllElements();
	}
}
