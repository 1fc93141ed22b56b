package com.ibm.db2zos.osc.sc.apg.ui.model.api;

/**
 * The Label objects of one owner, in document order.
 */
public interface Labels {
	public LabelIterator iterator();
	public int size();
	public Label getLabelByName(String labelName);
	public Label getLabelAt(int index);
}
