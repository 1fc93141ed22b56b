/*
 * A fixed set of four source kinds, each pairing a short type code with a localized display name
 * and an icon file name. The private constructor allows only these constants, and toString returns
 * the display name so the constants can be shown directly in UI lists.
 */
package com.ibm.db2zos.osc.sc.apg.ui;

import com.ibm.db2zos.osc.sc.apg.ui.configuration.AccessPlanGraphConfigurationAccess;

public class SOURCE {

	private String type = null;
	private String name = null;
	private String icon = null;
	
	private SOURCE(String type,String name,String icon){
		this.type = type;
		this.name = name;
		this.icon = icon;
	}
	
	public String toString(){
		return name;
	}
	
	public String getType(){
		return type;
	}
	
	public String getIcon(){
		return icon;
	}
	
	/**
	 * Display names are looked up from the configuration messages once, when the class is first
	 * loaded.
	 */
	public static final SOURCE IA = new SOURCE("IA",AccessPlanGraphConfigurationAccess.getInstance().getUIMessage("IA_SOURCE"),"index_advisor.gif");
	public static final SOURCE SA = new SOURCE("SA",AccessPlanGraphConfigurationAccess.getInstance().getUIMessage("SA_SOURCE"),"stats_advisor.gif");
	public static final SOURCE APA = new SOURCE("APA",AccessPlanGraphConfigurationAccess.getInstance().getUIMessage("APA_SOURCE"),"apa.gif");
	public static final SOURCE QA = new SOURCE("QA",AccessPlanGraphConfigurationAccess.getInstance().getUIMessage("QA_SOURCE"),"query_advisor.gif");
	
}
