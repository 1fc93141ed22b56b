/*
 * Splits a text into whitespace-separated tokens after turning every comma and period into a
 * space, recording each token's start. Each replacement is one character for one, so offsets also
 * index the original text; getEnd is exclusive.
 */
package com.ibm.db2zos.osc.util.admin;

import java.util.StringTokenizer;

public class DescDocument {

    private String source;
    private DescElem[] elems;

    DescDocument(String source) {
        this.source = source;
        this.source = this.source.replaceAll("[,.]", " ");

        StringTokenizer st = new StringTokenizer(this.source);
        elems = new DescElem[st.countTokens()];

        int offset = 0;
        int index = 0;
        int length = 0;

        while (st.hasMoreTokens()) {
            String token = st.nextToken();
            // Searching from the previous token's end keeps repeated tokens apart: in A, A the
            // tokens get offsets 0 and 3.
            offset = this.source.indexOf(token, offset + length);
            elems[index] = new DescElem(token, offset);
            length = token.length();
            index++;
        }
    }

    public int size() {
        return elems.length;
    }

    public String get(int i) {
        return elems[i].getToken();
    }

    public int getEnd(int i) {
        DescElem elem = elems[i];
        return elem.getOffset() + elem.getToken().length();
    }

    public int getStart(int i) {
        return elems[i].getOffset();
    }

}
