package com.ibm.db2zos.osc.sc.apg.ui.model.api;

import com.ibm.db2zos.osc.sc.apg.ui.exception.FailedToParseXMLException;

import org.w3c.dom.Element;

/**
 * Builds the model from the root element of one APG XML format.
 */
public interface IAccessPlanGraphModelParser {
	public AccessPlanGraphModel parseAccessPlanGraphModel(Element rootElement) throws FailedToParseXMLException;
}
