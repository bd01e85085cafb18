/*
 * Carries four configuration strings, each with a final getter and setter. Every field starts as
 * an empty string, so a getter returns null only after that field's setter is given null.
 */
package com.dalranor.gender.data.entry.adenter;

/**
 * Unlike AdInfoEntry, this class is final and is not Serializable.
 */
public final class AdSysConfEntry {
    private String sdk_1 = "";
    private String sdk_2 = "";
    private String sdk_3 = "";
    private String sdk_4 = "";

    public final String getSdk_1() {
        return this.sdk_1;
    }

    public final String getSdk_2() {
        return this.sdk_2;
    }

    public final String getSdk_3() {
        return this.sdk_3;
    }

    public final String getSdk_4() {
        return this.sdk_4;
    }

    public final void setSdk_1(String string) {
        this.sdk_1 = string;
    }

    public final void setSdk_2(String string) {
        this.sdk_2 = string;
    }

    public final void setSdk_3(String string) {
        this.sdk_3 = string;
    }

    public final void setSdk_4(String string) {
        this.sdk_4 = string;
    }
}
