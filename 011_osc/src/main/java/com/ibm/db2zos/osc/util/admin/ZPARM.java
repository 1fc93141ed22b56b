/*
 * Holds one entry parsed by ZPARMViewer: seven elements from a line of the listing plus a
 * description taken from a resource bundle, all kept as strings behind read-only accessors, with a
 * DescDocument built from the description on demand.
 */
package com.ibm.db2zos.osc.util.admin;

public class ZPARM {

	private String internal_field_name;
	private String macro_name;
	private String parameter_name;
	private String install_panel_name;
	private String install_panel_field_number;
	private String install_panel_field_name;
	private String value;
	private String description;

	
	private DescDocument desc;
	
	/**
	 * Expects at least eight elements in this order: field name, macro, parameter, panel name,
	 * panel field number, panel field name, value, description.
	 */
	ZPARM(String[] param) {
		this.internal_field_name = param[0];
		this.macro_name = param[1];
		this.parameter_name = param[2];
		this.install_panel_name = param[3];
		this.install_panel_field_number = param[4];
		this.install_panel_field_name = param[5];
		this.value = param[6];
		this.description = param[7];		
	}

	public String getFieldName() {
		return this.internal_field_name;
	}

	public String getMacroName() {
		return this.macro_name;
	}

	public String getParamName() {
		return this.parameter_name;
	}

	public String getPanelName() {
		return this.install_panel_name;
	}

	public String getPanelFieldNum() {
		return this.install_panel_field_number;
	}

	public String getPanelFieldName() {
		return this.install_panel_field_name;
	}

	public String getValue() {
		return this.value;
	}

	public String getDescription() {
		return this.description;
	}

	public DescDocument getDesc() { 
		// Built lazily on first request
		if(desc == null) desc = new DescDocument(this.description); 
		return desc;
	}
	
	
}
