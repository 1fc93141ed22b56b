/*
 * Holds one column definition read from a DDL description and turns it into SQL text. The
 * constructor normalizes the type and converts the "Y" flag strings to booleans. buildCreateString
 * renders the column clause of a CREATE TABLE, and isSameColumn compares the definition against a
 * column's catalog attributes. getSelectName gives the expression used to select the column and
 * sets the hexvalue flag as it does so, so isHexvalue reflects only names already passed through
 * getSelectName.
 */
package com.ibm.db2zos.osc.util.admin;

class OSCColumn {
    private static final String className = OSCColumn.class.getName();

    private String name;
    private String type;
    private String length;
    private String defaultValue;
    private boolean nullable;
    private boolean withDefault;
    private boolean bitdata = false;
    /**
     * Only getSelectName sets this flag and nothing resets it, so once a listed name has been
     * selected it stays true.
     */
    private boolean hexvalue = false;
    /**
     * Text placed after GENERATED in the create clause; null means the column is not an identity
     * column.
     */
    private String identity;
    private String check;

    /**
     * type, nullable and withDefault must be non-null because equals or equalsIgnoreCase is called
     * on them; value, bitdata, identity and check may be null. Each flag becomes true only for
     * exactly "Y", case-sensitive.
     */
    OSCColumn(String name, String type, String length, String nullable,
            String withDefault, String value, String bitdata, String identity,
            String check) {
        this.name = name;
        // REAL and DOUBLE, in any letter case, are stored as FLOAT, so the later type checks only
        // see FLOAT for these.
        if (type.equalsIgnoreCase("REAL") || type.equalsIgnoreCase("DOUBLE")) {
            this.type = "FLOAT";
        } else {
            this.type = type;
        }

        this.length = length;
        this.nullable = nullable.equals("Y");
        this.withDefault = withDefault.equals("Y");

        // The default value is kept only when the default flag is on; otherwise defaultValue stays
        // null even if a value string was passed.
        if (this.withDefault) {
            this.defaultValue = value;
        }
        if (bitdata != null) {
            this.bitdata = bitdata.equals("Y");
        }
        if (identity != null) {
            this.identity = identity;
        }
        if (check != null) {
            this.check = check;
        }
    }

    String getName() {
        return name;
    }

    String getType() {
        return type;
    }

    String getLength() {
        return length;
    }

    boolean isNullable() {
        return nullable;
    }

    boolean hasDefault() {
        return withDefault;
    }

    boolean isBitdata() {
        return bitdata;
    }

    boolean isHexvalue() {
        return hexvalue;
    }

    /**
     * Compares this definition with a column's catalog attributes in a fixed order: name, type,
     * length for most types, then nullability. It logs the first mismatch and returns false there.
     */
    boolean isSameColumn(String otherName, String otherType, int otherLength,
            boolean otherNullable, boolean otherDefault) {
        final String methodName = "isSameColumn()";

        boolean same = false;

        String catName = (name.equals("DOUBLE PRECISION")) ? "FLOAT" : name;
        // A catalog type of TIMESTMP is read as TIMESTAMP, so a column declared TIMESTAMP matches
        // it.
        otherType = (otherType.equals("TIMESTMP")) ? "TIMESTAMP" : otherType;

        if (!(catName.equals(otherName))) {
            AdminConst.infoLogTrace(className, methodName, "catName Vs otherName:"
                    + catName + ":" + otherName);
            return false;
        }

        if (!(type.equals(otherType))) {
            AdminConst.infoLogTrace(className, methodName, "type Vs otherType:"
                    + type + ":" + otherType);
            return false;
        }

        // Length is not compared for the REMARKS column or for FLOAT, ROWID, CLOB and BLOB. For
        // other types, length must parse as an int or a NumberFormatException escapes. Example:
        // VARCHAR with length "128" against otherLength 128 passes.
        if (!name.equals("REMARKS") && !type.equals("FLOAT")
                && !type.equals("ROWID") && !type.equals("CLOB")
                && !type.equals("BLOB") && !type.equals("ROWID")) {

            int thisLength = Integer.parseInt(length);

            if (thisLength != otherLength) {
                AdminConst.infoLogTrace(className, methodName,
                        "length Vs otherlength:" + length + ":" + otherLength);
                return false;
            }
        }

        if (nullable != otherNullable) {
            AdminConst.infoLogTrace(className, methodName,
                    "nullable Vs otherlength:" + nullable + ":" + otherNullable);
            return false;
        }

        // Final decision. For the length-exempt cases, equal name, type and nullability suffice;
        // otherwise the stored length text must equal the decimal form of otherLength, e.g. "128"
        // against 128.
        if (name.equals(otherName) && type.equals(otherType)
                && nullable == otherNullable) {
            if (name.equals("REMARKS") || type.equals("FLOAT")
                    || type.equals("CLOB") || type.equals("BLOB")
                    || type.equals("ROWID")) {
                same = true;
            } else if (length.equals(Integer.toString(otherLength))) {
                same = true;
            }
        }

        return same;
    }

    /**
     * Builds the column clause for CREATE TABLE. Example: name C, type CHAR, length "8", bit data,
     * not nullable, default with no value gives "C CHAR(8) FOR BIT DATA NOT NULL WITH DEFAULT ".
     */
    String buildCreateString() {
        String s = "";
        s += name + " ";
        if (type.equals("CHAR") || type.equals("VARCHAR")
                || type.equals("CLOB") || type.equals("BLOB")) {
            s += type + "(" + length + ") ";
        } else
        // Check for Float and Double (Double is an alias for Float)
        if (type.equals("FLOAT") || type.equals("DOUBLE")) {
            // If Float, check if we have a numeric precision, if so add it out.
            if (Integer.parseInt(length) > 0) {
                s += type + "(" + length + ") ";
            } else
            // Else, if 0, just print out Float
            {
                s += type + " ";
            }
        } else if (type.equals("TIMESTAMP")) {
            // If TIMESTAMP, let's go ahead a print out TIMESTAMP and leave off
            // length!
            s += "TIMESTAMP ";
        } else {
            s += type + " ";
        }

        /*
         * Identity column has its own format to create a table
         */
        if (identity != null && !type.equals("ROWID")) {
            // A non-ROWID identity column returns here, so no bit data, default or check text is
            // ever added for it. Example: INTEGER column ID, identity "ALWAYS", not nullable
            // yields "ID INTEGER  GENERATED ALWAYS AS IDENTITY NOT NULL".
            s += " GENERATED " + identity + " AS IDENTITY ";

            if (!nullable) {
                s += "NOT NULL";
            }

            return s;
        } else {
            if (bitdata) {
                s += "FOR BIT DATA ";
            }
            if (!nullable) {
                s += "NOT NULL";
            }

            if (withDefault) {
                // A null or empty default value still emits WITH DEFAULT, just without a value
                // after it.
                if (defaultValue != null && defaultValue.length() != 0) {
                    s += " WITH DEFAULT " + defaultValue + " ";
                } else {
                    s += " WITH DEFAULT ";
                }
            }

            // ROWID columns always get a GENERATED clause: with the identity text when one is set,
            // else ALWAYS.
            if (type.equals("ROWID")) {
                if (identity != null) {
                    s += " GENERATED " + identity;
                } else {
                    s += " GENERATED ALWAYS";
                }
            }

            if (check != null) {
                s += " CHECK " + check;
            }

        }
        return s;
    }

    /**
     * Names in this fixed list are selected as HEX(name) and mark the column as hex; any other
     * name is returned unchanged and leaves the flag as it was.
     */
    String getSelectName() {
        if (name.equals("IBM_SERVICE_DATA") || name.equals("LOWKEY")
                        || name.equals("HIGHKEY") || name.equals("LOWBOUND")
                        || name.equals("HIGHBOUND") || name.equals("LPTLOKEY") || name.equals("LPTHIKEY")
                        || name.equals("LPTLOPAG") || name.equals("LPTHIPAG")
                        || name.equals("LPTLOPG#") || name.equals("LPTHIPG#")) {
            hexvalue = true;
            return "HEX(" + name + ")";
        } else {
            return name;
        }

    }
}
