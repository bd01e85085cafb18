/*
 * Holds one stored collection row: the video id and its type_pid, read and written through plain
 * getters and setters.
 */
package com.dalranor.gender.data.database.local.table;


/**
 * 本地收藏表的一行: the video id and its type.
 */
public class VideoCollectionEntry {
    private int id;
    private int type_pid;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType_pid() {
        return type_pid;
    }

    public void setType_pid(int type_pid) {
        this.type_pid = type_pid;
    }

}
