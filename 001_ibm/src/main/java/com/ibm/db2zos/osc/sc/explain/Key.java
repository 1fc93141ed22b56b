package com.ibm.db2zos.osc.sc.explain;

import com.ibm.db2zos.osc.sc.explain.constants.OrderType;

/**
 * Key interface represents an individual key. 
 */
public interface Key {

    /**
     * @return Column the key column
     */
    public abstract Column getColumn();

    /**
     * @return int colseq key sequence
     */
    public abstract int getSequence();

    /**
     * @return ordering ordering sequence
     */
    public abstract OrderType getOrdering();

}
