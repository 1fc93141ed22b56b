package com.ibm.datatools.aqt.dse2;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.db2zos.osc.sc.apg.ui.WorkbenchRun;

import java.nio.file.Path;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

/**
 * The accelerators plug-in in the workbench with the explorer stand-in, started by
 * 004_dse2/run-dse2.sh on the README's example connections. Dse2Checks does the work inside the
 * workbench; it comes in as an extra bundle made from the test classes.
 */
class AcceleratorsWorkbenchTest {

	@Test
	void acceleratorsFolderColumnsAndButtonBar() throws Exception {
		Path work = WorkbenchRun.target().resolve("dse2-check");
		assertEquals("OK", WorkbenchRun.launch("004_dse2/run-dse2.sh", "DSE2", work, "com/ibm/datatools/aqt/dse2", Arrays.asList("Dse2Checks"),
				"Bundle-SymbolicName: com.ibm.datatools.aqt.dse2.checks;singleton:=true\nBundle-Version: 1.0.0\n"
						+ "Require-Bundle: org.eclipse.core.runtime,org.eclipse.ui,com.ibm.datatools.dse.ui,com.ibm.datatools.aqt.dse2.ds2211\n",
				"plugin.xml", "<plugin>\n<extension point=\"org.eclipse.ui.startup\"><startup class=\"com.ibm.datatools.aqt.dse2.Dse2Checks\"/></extension>\n"
						+ "</plugin>\n",
				"-Ddse2.check.result=" + work.resolve("result.txt")));
	}
}
