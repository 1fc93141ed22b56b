package com.ibm.db2zos.osc.ssa.report;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * One index from the critstat input: its keys, its status, and what the column groups it
 * qualifies for ask it to collect (KEYCARD and FREQVAL per number of leading key columns).
 */
class TGIndex {

    private String creator;
    private String name;

    private int keyCount = 0;

    private boolean collecting = false;
    private boolean keycard = false;
    // number of leading key columns (Integer) -> extra frequent values (Integer)
    private TreeMap freqvals = new TreeMap();


    TGIndex(String creator, String name) {
        this.creator = creator;
        this.name = name;
    }

    String getFullName() {
        return creator + "." + name;
    }

    void addKey() {
        keyCount++;
    }

    int getKeyCount() {
        return keyCount;
    }

    boolean isCollecting() {
        return collecting;
    }

    void setCollecting() {
        collecting = true;
    }

    /**
     * Asks the index to collect for a column group: KEYCARD when cardinality is true, and the
     * frequent values of the first numcols key columns when numcols is positive, with count extra
     * values (see TGColgroup.mark).
     */
    void collectForColgroup(boolean cardinality, int numcols, int count) {
        collecting = true;
        if (cardinality) {
            keycard = true;
        }
        if (numcols > 0) {
            Integer key = new Integer(numcols);
            Integer old = (Integer) freqvals.get(key);
            if (old == null || old.intValue() < count) {
                freqvals.put(key, new Integer(count));
            }
        }
    }

    /**
     * The index specification of a RUNSTATS INDEX list, for example
     * "DB2ADMIN.IX1 KEYCARD FREQVAL NUMCOLS 2 COUNT 10".
     */
    String getSpecification(int frequentValueCount) {
        StringBuffer sb = new StringBuffer(getFullName());
        if (keycard) {
            sb.append(" KEYCARD");
        }
        Iterator iter = freqvals.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            sb.append(" FREQVAL NUMCOLS ").append(entry.getKey());
            sb.append(" COUNT ").append(frequentValueCount + ((Integer) entry.getValue()).intValue());
        }
        return sb.toString();
    }

} // End of TGIndex class.
