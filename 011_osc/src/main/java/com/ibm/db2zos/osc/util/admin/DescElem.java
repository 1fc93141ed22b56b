/*
 * Holds one token and its start offset, both set only by the constructor.
 */
package com.ibm.db2zos.osc.util.admin;

class DescElem {

    private String token;
    private int offset;

    DescElem(String token, int offset) {
        this.token = token;
        this.offset = offset;
    }

    public int getOffset() {
        return offset;
    }

    public String getToken() {
        return token;
    }

}
