package com.dalrator.chief.data.entry.adenter;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable without a serialVersionUID, so the id is computed from the class shape. Adding,
 * removing or retyping a field or method changes it, and instances written before the change then
 * fail to read. Field names are part of the serialized form, so a rename drops that position's
 * value from older data.
 */
public class AdInfoEntry implements Serializable {
    /**
     * No field has an initializer, so every position is null until its setter runs. Callers must
     * test for null as well as for an empty list. Writing this object also needs each stored list
     * and its elements to be serializable at that moment.
     */
    private List<AdInfoDetailEntry> ad_position_1;
    private List<AdInfoDetailEntry> ad_position_10;
    private List<AdInfoDetailEntry> ad_position_11;
    private List<AdInfoDetailEntry> ad_position_12;
    private List<AdInfoDetailEntry> ad_position_13;
    private List<AdInfoDetailEntry> ad_position_14;
    private List<AdInfoDetailEntry> ad_position_15;
    private List<AdInfoDetailEntry> ad_position_16;
    private List<AdInfoDetailEntry> ad_position_17;
    private List<AdInfoDetailEntry> ad_position_18;
    private List<AdInfoDetailEntry> ad_position_19;
    private List<AdInfoDetailEntry> ad_position_2;
    private List<AdInfoDetailEntry> ad_position_20;
    private List<AdInfoDetailEntry> ad_position_21;
    private List<AdInfoDetailEntry> ad_position_22;
    private List<AdInfoDetailEntry> ad_position_3;
    private List<AdInfoDetailEntry> ad_position_4;
    private List<AdInfoDetailEntry> ad_position_5;
    private List<AdInfoDetailEntry> ad_position_6;
    private List<AdInfoDetailEntry> ad_position_7;
    private List<AdInfoDetailEntry> ad_position_8;
    private List<AdInfoDetailEntry> ad_position_9;

    /**
     * Every getter hands back the stored list itself, not a copy. Edits a caller makes through it
     * show up in this object.
     */
    public final List<AdInfoDetailEntry> getAd_position_1() {
        return this.ad_position_1;
    }

    public final List<AdInfoDetailEntry> getAd_position_10() {
        return this.ad_position_10;
    }

    public final List<AdInfoDetailEntry> getAd_position_11() {
        return this.ad_position_11;
    }

    public final List<AdInfoDetailEntry> getAd_position_12() {
        return this.ad_position_12;
    }

    public final List<AdInfoDetailEntry> getAd_position_13() {
        return this.ad_position_13;
    }

    public final List<AdInfoDetailEntry> getAd_position_14() {
        return this.ad_position_14;
    }

    public final List<AdInfoDetailEntry> getAd_position_15() {
        return this.ad_position_15;
    }

    public final List<AdInfoDetailEntry> getAd_position_16() {
        return this.ad_position_16;
    }

    public final List<AdInfoDetailEntry> getAd_position_17() {
        return this.ad_position_17;
    }

    public final List<AdInfoDetailEntry> getAd_position_18() {
        return this.ad_position_18;
    }

    public final List<AdInfoDetailEntry> getAd_position_19() {
        return this.ad_position_19;
    }

    public final List<AdInfoDetailEntry> getAd_position_2() {
        return this.ad_position_2;
    }

    public final List<AdInfoDetailEntry> getAd_position_20() {
        return this.ad_position_20;
    }

    public final List<AdInfoDetailEntry> getAd_position_21() {
        return this.ad_position_21;
    }

    public final List<AdInfoDetailEntry> getAd_position_22() {
        return this.ad_position_22;
    }

    public final List<AdInfoDetailEntry> getAd_position_3() {
        return this.ad_position_3;
    }

    public final List<AdInfoDetailEntry> getAd_position_4() {
        return this.ad_position_4;
    }

    public final List<AdInfoDetailEntry> getAd_position_5() {
        return this.ad_position_5;
    }

    public final List<AdInfoDetailEntry> getAd_position_6() {
        return this.ad_position_6;
    }

    public final List<AdInfoDetailEntry> getAd_position_7() {
        return this.ad_position_7;
    }

    public final List<AdInfoDetailEntry> getAd_position_8() {
        return this.ad_position_8;
    }

    public final List<AdInfoDetailEntry> getAd_position_9() {
        return this.ad_position_9;
    }

    /**
     * Every setter keeps the given list as is, null included, with no check and no copy. Later
     * changes the caller makes to that list are visible here.
     */
    public final void setAd_position_1(List<AdInfoDetailEntry> list) {
        this.ad_position_1 = list;
    }

    public final void setAd_position_10(List<AdInfoDetailEntry> list) {
        this.ad_position_10 = list;
    }

    public final void setAd_position_11(List<AdInfoDetailEntry> list) {
        this.ad_position_11 = list;
    }

    public final void setAd_position_12(List<AdInfoDetailEntry> list) {
        this.ad_position_12 = list;
    }

    public final void setAd_position_13(List<AdInfoDetailEntry> list) {
        this.ad_position_13 = list;
    }

    public final void setAd_position_14(List<AdInfoDetailEntry> list) {
        this.ad_position_14 = list;
    }

    public final void setAd_position_15(List<AdInfoDetailEntry> list) {
        this.ad_position_15 = list;
    }

    public final void setAd_position_16(List<AdInfoDetailEntry> list) {
        this.ad_position_16 = list;
    }

    public final void setAd_position_17(List<AdInfoDetailEntry> list) {
        this.ad_position_17 = list;
    }

    public final void setAd_position_18(List<AdInfoDetailEntry> list) {
        this.ad_position_18 = list;
    }

    public final void setAd_position_19(List<AdInfoDetailEntry> list) {
        this.ad_position_19 = list;
    }

    public final void setAd_position_2(List<AdInfoDetailEntry> list) {
        this.ad_position_2 = list;
    }

    public final void setAd_position_20(List<AdInfoDetailEntry> list) {
        this.ad_position_20 = list;
    }

    public final void setAd_position_21(List<AdInfoDetailEntry> list) {
        this.ad_position_21 = list;
    }

    public final void setAd_position_22(List<AdInfoDetailEntry> list) {
        this.ad_position_22 = list;
    }

    public final void setAd_position_3(List<AdInfoDetailEntry> list) {
        this.ad_position_3 = list;
    }

    public final void setAd_position_4(List<AdInfoDetailEntry> list) {
        this.ad_position_4 = list;
    }

    public final void setAd_position_5(List<AdInfoDetailEntry> list) {
        this.ad_position_5 = list;
    }

    public final void setAd_position_6(List<AdInfoDetailEntry> list) {
        this.ad_position_6 = list;
    }

    public final void setAd_position_7(List<AdInfoDetailEntry> list) {
        this.ad_position_7 = list;
    }

    public final void setAd_position_8(List<AdInfoDetailEntry> list) {
        this.ad_position_8 = list;
    }

    public final void setAd_position_9(List<AdInfoDetailEntry> list) {
        this.ad_position_9 = list;
    }
}
