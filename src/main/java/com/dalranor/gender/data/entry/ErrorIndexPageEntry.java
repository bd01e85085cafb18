/*
 * Carries two strings and a string list as a serializable final bean with plain getters and
 * setters.
 */
package com.dalranor.gender.data.entry;

import java.io.Serializable;
import java.util.List;

public final class ErrorIndexPageEntry implements Serializable {
    // Field names match the keys of the serialized data
    private String a;
    private String c;
    private List<String> w;

    public final String getA() {
        return this.a;
    }

    public final String getC() {
        return this.c;
    }

    /**
     * Returns the stored list itself, so changes a caller makes show in this entry.
     */
    public final List<String> getW() {
        return this.w;
    }

    public final void setA(String a) {
        this.a = a;
    }

    public final void setC(String c) {
        this.c = c;
    }

    public final void setW(List<String> w) {
        this.w = w;
    }
}
