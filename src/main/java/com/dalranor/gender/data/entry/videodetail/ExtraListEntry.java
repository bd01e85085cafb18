/*
 * Holds an id, an extra_name String starting empty, and an isCheck flag starting false.
 * VideoDetailEntity keeps a list of these, so this class must stay Serializable for that class to
 * serialize.
 */
package com.dalranor.gender.data.entry.videodetail;

import java.io.Serializable;

/**
 * A group of episodes (e.g. 1-50) in the episode picker.
 */
public class ExtraListEntry implements Serializable {
    private int id;
    private String extra_name = "";
    private boolean isCheck;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getExtra_name() {
        return extra_name;
    }

    public void setExtra_name(String extra_name) {
        this.extra_name = extra_name;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

}
