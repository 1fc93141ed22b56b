/*
 * Models one column group for statistics planning. The constructor flags say which statistics were
 * requested, setStatus records what the status element reported, and columns and qualifying
 * indexes are added one at a time. mark, called after these, turns both sets of flags into
 * collectCardinality and collectFrequency. When either is set and a qualifying index exists, it
 * picks one TGIndex and hands it the work through collectForColgroup. The collected flags are set
 * by callers through setCardinalityCollected and setFrequencyCollected, and each mark clears them.
 */
package com.ibm.db2zos.osc.ssa.report;

import java.util.Iterator;
import java.util.LinkedList;

class TGColgroup {

    private boolean cardinality;
    private boolean frequency;
    private boolean histogram;


    private boolean missing          = false;      // on cardinality
    private boolean fmissing         = false;      // on frequency
    private boolean hmissing         = false;      // on histogram
    private boolean conflict         = false;      // on cardinality
    private boolean fconflict        = false;      // on frequency
    private boolean hconflict        = false;      // on histogram
    private boolean obsolete         = false;      // on cardinality
    private boolean fobsolete        = false;      // on frequency
    private boolean hobsolete        = false;      // on histogram
    private boolean correlation      = false;      // on cardinality
    private boolean pointskew        = false;      // on frequency
    private boolean rangeskew        = false;      // on frequency
    private boolean skewOnDefault    = false;
    private boolean underflow        = false;      // on frequency



    /**
     * Results of mark, reset at its start. collectCount is -1 unless frequency is collected, and
     * then it is 1 with skewOnDefault and 0 without. collectIndex is null until mark chooses an
     * index.
     */
    private boolean collectCardinality;
    private boolean collectFrequency;
    private int     collectCount = 0;
    private TGIndex collectIndex = null;
    private boolean cardinalityCollected;
    private boolean frequencyCollected;

    private LinkedList    columns;        // of TGColumn objects.

    private LinkedList    qualifyingIndexes = null;
    // of TGIndex objects; a LinkedList since multiple
    // qualifying indexes are possible.

  

    TGColgroup(boolean cardinality, boolean frequency, boolean histogram) {
      
      this.columns = new LinkedList();
      this.qualifyingIndexes = new LinkedList();
      
      this.cardinality = cardinality;
      this.frequency = frequency;
      this.histogram = histogram;
    }

    /**
     * Joins column names in insertion order with commas; for example, columns A then B give "A,B".
     */
    String getFullName() {
        StringBuffer sb = new StringBuffer();
        Iterator iter = columns.iterator();    // of TGColumn objects
        while(iter.hasNext()) {
            TGColumn col = (TGColumn)iter.next();
            sb.append(col.getName());
            if(iter.hasNext()) {
                sb.append(",");
            }
        }
        return sb.toString();
    }

    int getColCount() {
        return columns.size();
    }
    
    LinkedList getColumns() {
    	return columns;
    }

    boolean isCollectingCardinality() {
        return collectCardinality;
    }

    boolean isCollectingFrequency() {
        return collectFrequency;
    }

    /**
     * True only after mark has chosen an index; a group with no qualifying index stays false even
     * when collection is wanted.
     */
    boolean isCollectedByIndex() {
        return collectIndex != null;
    }

    boolean isCardinalityCollected() {
        return cardinalityCollected;
    }

    boolean isFrequencyCollected() {
        return frequencyCollected;
    }

    int getCollectCount() {
        return collectCount;
    }

    void setCardinalityCollected() {
        cardinalityCollected = true;
    }

    void setFrequencyCollected() {
        frequencyCollected = true;
    }

    void addColumn(TGColumn column) {
        columns.add(column);
    }

    void addQualifyingIndex(TGIndex index) {
        qualifyingIndexes.add(index);
    }

    void setStatus(boolean missing,
                      boolean fmissing,
                      boolean hmissing,
                      boolean conflict,
                      boolean fconflict,
                      boolean hconflict,
                      boolean obsolete,
                      boolean fobsolete,
                      boolean hobsolete,
                      boolean correlation,
                      boolean pointskew,
                      boolean rangeskew,
                      boolean skewOnDefault,
                      boolean underflow) {
        this.missing = missing;
        this.fmissing = fmissing;
        this.hmissing = hmissing;
        this.conflict = conflict;
        this.fconflict = fconflict;
        this.hconflict = hconflict;
        this.obsolete = obsolete;
        this.fobsolete = fobsolete;
        this.hobsolete = hobsolete;
        this.correlation=correlation;
        this.pointskew = pointskew;
        this.rangeskew = rangeskew;
        this.skewOnDefault = skewOnDefault;
        this.underflow = underflow;
    }

    /**
     * keyCountThreshold selects the rule set. BOTH decides on the request and status flags without
     * looking at missing or fmissing. FREQUENCY also needs missing or fmissing for the requested
     * statistics to count. CARDINALITY or any other value leaves both collect flags false, so mark
     * returns at the first check.
     */
    void mark(int keyCountThreshold) {
        collectCardinality = false;
        collectFrequency = false;
        collectCount = -1;
        collectIndex = null;
        cardinalityCollected = false;
        frequencyCollected = false;
        
        // These flags represent on the cardinality option.

        if ( keyCountThreshold == StatisticsTask.BOTH ) {
        	  // Example: a one-column group with cardinality requested collects cardinality even
        	  // without correlation, while a two-column group needs correlation. conflict,
        	  // obsolete or underflow force collection regardless of the request.
        	  if( (cardinality && (correlation || (getColCount()==1))) || 
        			  conflict || obsolete || underflow ) {
              collectCardinality = true;
          }
          else {
              collectCardinality = false;
          }
        	  
        	// These flags are on the frequency option.
          if( frequency && pointskew ||
              fconflict || fobsolete || underflow ) {
              // Because && binds tighter than ||, the test is frequency and pointskew together, or
              // any of fconflict, fobsolete or underflow on its own.
              collectFrequency = true;
              if( skewOnDefault ) {
                  collectCount = 1;
              }
              else {
                  collectCount = 0;
              }
          }
          else {
              collectFrequency = false;
          }
        	
        } else if( keyCountThreshold == StatisticsTask.FREQUENCY ) {
          // Here missing must also be set for the requested cardinality to count.
          if( (cardinality && missing && (correlation || (getColCount()==1))) ||
              conflict || obsolete || underflow ) {
              collectCardinality = true;
          }
          else {
              collectCardinality = false;
          }

          // underflow forces frequency only when fmissing is false, unlike the BOTH rule above.
          if( (frequency && fmissing && (pointskew)) ||
              (fconflict || fobsolete || (underflow && (!fmissing))) ) {
              collectFrequency = true;
              if( skewOnDefault ) {
                  collectCount = 1;
              }
              else {
                  collectCount = 0;
              }
          }
          else {
              collectFrequency = false;
          }
        }
        if( (collectCardinality != true)  &&
            (collectFrequency != true) ) {
            return;
        }
        // With no qualifying index the collect flags stay set, but collectIndex stays null, so
        // isCollectedByIndex returns false.
        if( qualifyingIndexes.isEmpty() ) {
            return;
        }
        // Tracks the index with the fewest keys; on a tie the earlier one in the list is kept,
        // because the comparison is strict.
        TGIndex fewestKeysIndex = null;
        {
            Iterator iter = qualifyingIndexes.iterator(); // of TGIndex objects
            while( iter.hasNext() ) {
                TGIndex index = (TGIndex) iter.next();
                if( fewestKeysIndex == null ) {
                    fewestKeysIndex = index;
                }
                else {
                    if( fewestKeysIndex.getKeyCount() >
                        index.getKeyCount() ) {
                        fewestKeysIndex = index;
                    }
                }
                // Outside BOTH, the first index that is already collecting is taken and the scan
                // stops. With BOTH the loop always runs to the end, so fewestKeysIndex covers
                // every index.
                if( index.isCollecting() ) {
                	// If threshold is for both, then we will use
                	// the fewest key index so not checking here.
                	//
                	if ( keyCountThreshold != StatisticsTask.BOTH ) {
		                  collectIndex = index;
		                  break;
                	}
                }
            }
        }
        // Falls back to the fewest-keys index, which is set here because the list is non-empty.
        if( collectIndex == null ) {
            collectIndex = fewestKeysIndex;
        }

        // Cardinality is asked for only with at least two columns and an index with more keys than
        // the group has columns: a 2-column group on a 3-key index gives true, and on a 2-key
        // index false. Frequency passes the column count, such as 2, or -1 when frequency is not
        // wanted.
        collectIndex.collectForColgroup(
                                        (collectCardinality &&
                                         (collectIndex.getKeyCount() > getColCount()) &&
                                         (getColCount() >= 2))
                                         // No cardinality is collected on a single column.
                                        ,
                                        collectFrequency ? getColCount() : -1,
                                        collectCount
                                        );
        return;
    } // End of mark()

}
