/*
 * Holds an int id and a vod_name String that starts empty, with plain getters and setters and no
 * checks.
 */
package com.dalranor.gender.data.entry.seek;


/**
 * 搜索联想词
 */
public class SeekExtendEntry {
    private int id;
    private String vod_name = "";

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getVod_name() {
        return vod_name;
    }

    public void setVod_name(String vod_name) {
        this.vod_name = vod_name;
    }

}
