/*
 * Wraps one atomic predicate, forwarding every predicate accessor to it, and adds an integer kind
 * code, confidence checks derived from that code, and underflow details. Kinds up to 100 count as
 * high confidence and kinds above as medium; convertKindToString names codes 1–5 and 101–109.
 * Package code may reclassify a predicate with setKind and record an underflow with
 * setUnderflowed. toString gives a multi-line dump, and toExternalForm rebuilds an SQL-like text
 * from the delegated accessors and the kind.
 */
package com.ibm.db2zos.osc.ssa.cs;

import com.ibm.db2zos.osc.api.AtomPredicate;
import com.ibm.db2zos.osc.api.Column;
import com.ibm.db2zos.osc.api.Predicate;
import com.ibm.db2zos.osc.api.TableRef;

/**
 * Wraps an atomic predicate, delegating the predicate accessors to it and adding a
 * significance kind plus underflow information.
 */
public class SignificantPredicate implements AtomPredicate, SignifciantPredicateConstants {
    /**
     * Every forwarding method reads this field, so a null predicate makes each of them throw
     * NullPointerException.
     */
    private AtomPredicate predicate;
    private int confidence;
    /**
     * Compared against HIGH_CONFIDENCE_THRESHOLD: kind 3 ("col op lit") is high confidence and
     * kind 108 is medium.
     */
    private int kind;

    /**
     * The kind is stored unchecked; the underflow fields keep false, 0 and null until
     * setUnderflowed is called.
     */
    public SignificantPredicate(AtomPredicate predicate, int kind) {
        this.predicate = predicate;
        this.kind = kind;
    }

    public int getType() {
        return predicate.getType();
    }

    public String getLHS() {
        return predicate.getLHS();
    }

    public String getRHS() {
        return predicate.getRHS();
    }

    public TableRef getLHSTable() {
        return predicate.getLHSTable();
    }

    public TableRef getRHSTable() {
        return predicate.getRHSTable();
    }

    public Column getLHSColumn() {
        return predicate.getLHSColumn();
    }

    public Column getRHSColumn() {
        return predicate.getRHSColumn();
    }

    public double getFilterFactor() {
        return predicate.getFilterFactor();
    }

    public boolean isSargable() {
        return predicate.isSargable();
    }

    public boolean isJoin() {
        return predicate.isJoin();
    }

    public boolean hasMarker() {
        return predicate.hasMarker();
    }

    public boolean isNegative() {
        return predicate.isNegative();
    }

    public String[] getLiterals() {
        return predicate.getLiterals();
    }

    public String getText() {
        return predicate.getText();
    }

    public int getNo() {
        return predicate.getNo();
    }

    public Predicate getParent() {
        return predicate.getParent();
    }

    public boolean isBooleanTerm() {
        return predicate.isBooleanTerm();
    }

    /**
     * The test is inclusive, so kind 100 and any zero or negative kind count as high confidence.
     */
    public boolean isHighConfidence() {
        return kind <= HIGH_CONFIDENCE_THRESHOLD;
    }

    /**
     * This is the exact complement of isHighConfidence, so exactly one of the two is true for any
     * kind.
     */
    public boolean isMediumConfidence() {
        return kind > HIGH_CONFIDENCE_THRESHOLD;
    }

    // parameter-marker kinds: "col op ?", "col = ?", "col in (?, ?, ?)"
    public boolean canBecomeHighConfidence() {
        // All three codes are above the threshold, so this is true only while the predicate is
        // medium confidence; it does not change the kind.
        return kind == 103
                || kind == 101
                || kind == 102;
    }

    /**
     * Stays false until setUnderflowed runs; before that getMinimumFrequency returns 0 and
     * getUnderflowedColumn returns null.
     */
    public boolean isUnderflowed() {
        return this.underflowed;
    }// isUnderflowed

    public double getMinimumFrequency() {
        return this.minimumFrequency;
    }// getMinimumFrequency

    public CSColgroup getUnderflowedColumn() {
        return this.underflowedColumn;
    }// getUnderflowedColumn

    public int getKind() {
        return this.kind;
    }// getKind()

    public String toString() {
        // Tables are appended through their own toString, and a null table prints as "null".
        StringBuffer sb = new StringBuffer();

        sb.append("Predicate No: ");
        sb.append(getNo());

        sb.append("\nLHS: ");
        sb.append(getLHS());

        sb.append("\nRHS: ");
        sb.append(getRHS());

        sb.append("\nLeft Table: ");
        sb.append(getLHSTable());

        sb.append("\nRight Table: ");
        sb.append(getRHSTable());

        sb.append("\nType: ");
        sb.append(convertKindToString(kind));

        sb.append("\nLiteral: ");
        String[] lits = getLiterals();
        // Joins literals with ", " and no trailing separator, so ["1","2"] gives "1, 2".
        for (int i = 0; i < lits.length; i++) {
            sb.append(lits[i]);
            if (i < (lits.length - 1))
                sb.append(", ");
        }// for
        return sb.toString();
    }// toString

    /**
     * This method transform the predicate to the external form string representation.
     */
    public String toExternalForm() {
        // The table prefix is added only when the left table is known, giving "T.C" rather than
        // "C".
        String leftPredicate = "";
        if (this.getLHSTable() != null) {
            leftPredicate += this.getLHSTable().getTable().getFullName() + ".";
        }
        leftPredicate += this.getLHS();

        String operator = "";
        // Picks the operator text from the predicate type; for LIKE, BETWEEN and IN, negation is
        // written by appending " NOT" to the left side.
        switch (this.getType()) {
            case Predicate.EQUAL:
                // An EQUAL with no right table, a right side ending in "LL" and no marker becomes
                // an IS test, for example "T.C IS NOT " when negated.
                if (this.getRHSTable() == null && (this.getRHS().endsWith("LL")) && !hasMarker()) {
                    operator = leftPredicate + " IS ";
                    if (this.isNegative()) {
                        operator += "NOT ";
                    }
                } else {
                    operator = leftPredicate + " = ";
                }
                break;
            case Predicate.RANGE:
                // Only a negated range on a right side ending in "LL" gets "IS NOT"; other ranges
                // get the placeholder " <op> ".
                if (this.getRHSTable() == null && (this.getRHS().endsWith("LL")) && this.isNegative()) {
                    operator = leftPredicate + " IS NOT ";
                } else {
                    operator = leftPredicate + " <op> ";
                }
                break;
            case Predicate.LIKE:
                if (this.isNegative()) {
                    leftPredicate += " NOT";
                }
                operator = leftPredicate + " LIKE ";
                break;
            case Predicate.BETWEEN:
                if (this.isNegative()) {
                    leftPredicate += " NOT";
                }
                operator = leftPredicate + " BETWEEN ";
                break;
            case Predicate.IN:
                if (this.isNegative()) {
                    leftPredicate += " NOT";
                }
                operator = leftPredicate + " IN ";
                break;
            case Predicate.AND:
                operator = leftPredicate + "AND";
                break;
            case Predicate.OR: {
                operator = leftPredicate + "OR";
                break;
            }
            case Predicate.OTHERS: {
                operator = leftPredicate + " <others> ";
                break;
            }
            default:
                operator = leftPredicate + " <unknown> ";
        }
        String right = operator;
        if (this.getRHSTable() != null) {
            right += getRHSTable().getTable().getFullName() + ".";
        }
        String rightPredicate;
        // An empty right side yields "UNKNOWN", a marker with right side "VALUE" yields
        // "{MARKER}", and kinds 4 and 5 yield "NULL"; a negated kind 5 EQUAL on T.C becomes "T.C
        // IS NOT NULL".
        if (!this.getRHS().equals("")) {
            if (getRHSTable() == null && this.getRHS().equals("VALUE") && hasMarker()) {
                rightPredicate = right + "{" + "MARKER" + "}";
            } else if (getRHSTable() == null
                    && (getKind() == 4 || getKind() == 5)) {
                rightPredicate = right + "NULL";
            } else {
                rightPredicate = right + this.getRHS();
            }
        } else {
            rightPredicate = right + "UNKNOWN";
        }
        return rightPredicate;
    }

    void setKind(int kind) {
        this.kind = kind;
    }

    /**
     * Calling this again overwrites the frequency and column group, and no method resets
     * underflowed to false.
     */
    void setUnderflowed(double freq, CSColgroup underflowedColumn) {
        this.underflowed = true;
        this.minimumFrequency = freq;
        this.underflowedColumn = underflowedColumn;
    }

    private boolean underflowed = false;
    private double minimumFrequency = 0;
    private CSColgroup underflowedColumn = null;
    /**
     * Divides high-confidence kinds (at most 100) from medium ones (above 100).
     */
    private static final int HIGH_CONFIDENCE_THRESHOLD = 100;

    /**
     * Codes 1–5 are high-confidence kinds and 101–109 are medium. Codes not listed here give
     * "Unknown".
     */
    public static String convertKindToString(int kind) {
        String string;
        switch (kind) {
            case 109:
                string = "t1.col1 = t2.col2";
                break;
            case 101:
                string = "col = ?";
                break;
            case 1:
                string = "col = lit";
                break;
            case 104:
                string = "col = non-col-exp";
                break;
            case 105:
                string = "col = (non-correlated-subquery)";
                break;
            case 103:
                string = "col op ?";
                break;
            case 4:
                string = "col is null";
                break;
            case 5:
                string = "col is not null";
                break;
            case 102:
                string = "col in (?, ?, ?)";
                break;
            case 2:
                string = "col in (a, b, c)";
                break;
            case 106:
                string = "col in (noncolexp,...)";
                break;
            case 107:
                string = "col in (non-correlated-subquery)";
                break;
            case 3:
                string = "col op lit";
                break;
            case 108:
                string = "col like/between values";
                break;
            default:
                string = "Unknown";
        }
        return string;
    }// convertKindToString

}// SignificantPredicate
