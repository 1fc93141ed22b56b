package com.ibm.db2zos.osc.sc.explain.impl.apg;

/**
 * ============================================================================
 * NODE LABEL: Each node can possibly contain a number of labels which elaborate
 * on its type (within single-quotes) or subtype (within double-quotes)
 */
class DVNDALabel {
	private String labelType;
	private String labelText;

	/**
	 * The constructor. Initializes a label with given <type> and <text>.
	 */
	DVNDALabel(String type, String text){
		// Both values are stored as given, without checks.
		this.labelType=type;
		this.labelText=text;
	}
	
	/**
	 * Returns the type of the label.
	 */
	String getType(){
		return labelType;
	}
	
	/**
	 * Returns the text of the label.
	 */
	String getText(){
		return labelText;
	}
	
	/**
	 * Sets the <text> of the label.
	 */
	void setText(String text){
		// Only the text can change after construction. The type stays fixed.
		this.labelText=text;
	}
} // -end of class-
