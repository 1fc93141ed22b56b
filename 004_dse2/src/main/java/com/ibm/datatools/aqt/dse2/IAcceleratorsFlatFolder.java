package com.ibm.datatools.aqt.dse2;

/**
 * The accelerators folder of a database in the explorer; its parent is the database.
 */
public interface IAcceleratorsFlatFolder {

	Object getParent();
}
