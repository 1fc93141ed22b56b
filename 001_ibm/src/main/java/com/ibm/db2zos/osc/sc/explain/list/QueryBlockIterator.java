/*
 * Declares a forward-only cursor over QueryBlock elements; interface members are implicitly
 * public.
 */
package com.ibm.db2zos.osc.sc.explain.list;

import com.ibm.db2zos.osc.sc.explain.QueryBlock;

public interface QueryBlockIterator 
{
   boolean hasNext();

   QueryBlock next();
}
