/*
 * Holds one hot-search record as a mutable bean: fifteen private fields, each with a plain getter
 * and setter and no other logic. Values set on an instance are read back unchanged, and nothing is
 * computed or checked across fields. Being Serializable with no transient fields, an instance can
 * be written whole through Java serialization.
 */
package com.dalranor.gender.data.entry.index;

import support.runtime.checks.NullChecks;

import java.io.Serializable;

/**
 * The class is final, so it cannot be subclassed, and the final mark on each accessor therefore
 * adds nothing further.
 */
public final class HotSearchEntry implements Serializable {
    /**
     * The eleven String fields start as "" rather than null, so a new entry returns an empty
     * string from each String getter until that field is set.
     */
    private String content = "";
    /**
     * The four int fields start at 0, and their setters store any value, negatives included,
     * without a check.
     */
    private int hot_type;
    private String name = "";
    private String pic = "";
    private int source_id;
    private int type_pid;
    private String vod_actor = "";
    private String vod_area = "";
    private String vod_director = "";
    /**
     * Kept as a String, not a number: text such as "" or "8.5" is stored exactly as given, and
     * nothing here parses it.
     */
    private String vod_douban_score = "";
    private int vod_id;
    private String vod_name = "";
    private String vod_pic = "";
    private String vod_tag = "";
    private String vod_year = "";

    public final String getContent() {
        return this.content;
    }

    public final int getHot_type() {
        return this.hot_type;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPic() {
        return this.pic;
    }

    public final int getSource_id() {
        return this.source_id;
    }

    public final int getType_pid() {
        return this.type_pid;
    }

    public final String getVod_actor() {
        return this.vod_actor;
    }

    public final String getVod_area() {
        return this.vod_area;
    }

    public final String getVod_director() {
        return this.vod_director;
    }

    public final String getVod_douban_score() {
        return this.vod_douban_score;
    }

    public final int getVod_id() {
        return this.vod_id;
    }

    public final String getVod_name() {
        return this.vod_name;
    }

    public final String getVod_pic() {
        return this.vod_pic;
    }

    public final String getVod_tag() {
        return this.vod_tag;
    }

    public final String getVod_year() {
        return this.vod_year;
    }

    public final void setContent(String content) {
        // Each String setter passes its argument to NullChecks.checkNotNullParameter before
        // assigning, always with the fixed label "<set-?>" rather than the field name; the int
        // setters have no such step.
        NullChecks.checkNotNullParameter(content, "<set-?>");
        this.content = content;
    }

    public final void setHot_type(int hot_type) {
        this.hot_type = hot_type;
    }

    public final void setName(String name) {
        NullChecks.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setPic(String pic) {
        NullChecks.checkNotNullParameter(pic, "<set-?>");
        this.pic = pic;
    }

    public final void setSource_id(int source_id) {
        this.source_id = source_id;
    }

    public final void setType_pid(int type_pid) {
        this.type_pid = type_pid;
    }

    public final void setVod_actor(String vod_actor) {
        NullChecks.checkNotNullParameter(vod_actor, "<set-?>");
        this.vod_actor = vod_actor;
    }

    public final void setVod_area(String vod_area) {
        NullChecks.checkNotNullParameter(vod_area, "<set-?>");
        this.vod_area = vod_area;
    }

    public final void setVod_director(String vod_director) {
        NullChecks.checkNotNullParameter(vod_director, "<set-?>");
        this.vod_director = vod_director;
    }

    public final void setVod_douban_score(String vod_douban_score) {
        NullChecks.checkNotNullParameter(vod_douban_score, "<set-?>");
        this.vod_douban_score = vod_douban_score;
    }

    public final void setVod_id(int vod_id) {
        this.vod_id = vod_id;
    }

    public final void setVod_name(String vod_name) {
        NullChecks.checkNotNullParameter(vod_name, "<set-?>");
        this.vod_name = vod_name;
    }

    public final void setVod_pic(String vod_pic) {
        NullChecks.checkNotNullParameter(vod_pic, "<set-?>");
        this.vod_pic = vod_pic;
    }

    public final void setVod_tag(String vod_tag) {
        NullChecks.checkNotNullParameter(vod_tag, "<set-?>");
        this.vod_tag = vod_tag;
    }

    public final void setVod_year(String vod_year) {
        NullChecks.checkNotNullParameter(vod_year, "<set-?>");
        this.vod_year = vod_year;
    }
}
