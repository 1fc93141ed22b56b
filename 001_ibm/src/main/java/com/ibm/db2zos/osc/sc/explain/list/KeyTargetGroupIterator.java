/*
 * Declares a forward-only cursor over KeyTargetGroup elements using hasNext and next.
 */
package com.ibm.db2zos.osc.sc.explain.list;

import com.ibm.db2zos.osc.sc.explain.KeyTargetGroup;

public interface KeyTargetGroupIterator 
{

   public boolean hasNext();

   public KeyTargetGroup next();

}
