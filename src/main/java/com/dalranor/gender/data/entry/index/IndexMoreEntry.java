/*
 * Holds an id, a name and a list of VideoDetailEntity items, with plain getters and setters.
 */
package com.dalranor.gender.data.entry.index;

import support.runtime.checks.NullChecks;

import com.dalranor.gender.data.entry.videodetail.VideoDetailEntity;

import java.util.List;

public final class IndexMoreEntry {
    private int id;
    private String name = "";
    /**
     * Starts as null, unlike name, so getVod_list returns null until setVod_list runs; that setter
     * also accepts null without a check.
     */
    private List<? extends VideoDetailEntity> vod_list;

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final List<VideoDetailEntity> getVod_list() {
        // Returns the stored list itself through an unchecked cast from the wildcard type, so
        // changes made through the result reach this entry.
        return (List<VideoDetailEntity>) this.vod_list;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setName(String name) {
        NullChecks.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setVod_list(List<? extends VideoDetailEntity> vod_list) {
        this.vod_list = vod_list;
    }
}
