package com.ibm.datatools.dsoe.sca.sp.model;

/**
 * What a node of the recommendation tree stands for.
 */
public enum StatsUnitType
{
	Table, Column, ColumnGroup, Index
}
