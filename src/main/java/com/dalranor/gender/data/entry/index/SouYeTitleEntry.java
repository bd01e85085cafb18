/*
 * Holds a channel name and two int ids as a Serializable bean. channel_name starts as "" and its
 * setter passes the value to NullChecks.checkNotNullParameter, while both ints start at 0 and take
 * any value.
 */
package com.dalranor.gender.data.entry.index;

import support.runtime.checks.NullChecks;

import java.io.Serializable;

public final class SouYeTitleEntry implements Serializable {
    private String channel_name = "";
    private int id;
    private int vod_type_id;


    public final String getChannel_name() {
        return this.channel_name;
    }

    public final int getId() {
        return this.id;
    }

    public final int getVod_type_id() {
        return this.vod_type_id;
    }

    public final void setChannel_name(String channel_name) {
        NullChecks.checkNotNullParameter(channel_name, "<set-?>");
        this.channel_name = channel_name;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setVod_type_id(int vod_type_id) {
        this.vod_type_id = vod_type_id;
    }
}
