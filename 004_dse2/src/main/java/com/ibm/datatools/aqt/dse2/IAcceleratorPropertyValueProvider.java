package com.ibm.datatools.aqt.dse2;

/**
 * Marks the provider of the accelerators' object-list columns.
 */
public interface IAcceleratorPropertyValueProvider {
}
