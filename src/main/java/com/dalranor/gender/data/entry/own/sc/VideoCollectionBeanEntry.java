/*
 * Holds an item's id, type_pid, name, picture and remarks, plus an isCheck flag, all as plain
 * fields with unchecked getters and setters.
 */
package com.dalranor.gender.data.entry.own.sc;


/**
 * 收藏列表的一项
 */
public class VideoCollectionBeanEntry {
    private int id;
    private int type_pid;
    private String vod_name = "";
    private String vod_pic = "";
    private String remarks = "";
    /**
     * isCheck starts false and is tied to no other field. setCheck changes only this flag, so a
     * list of entries keeps one independent flag per entry.
     */
    private boolean isCheck;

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

    public String getVod_name() {
        return vod_name;
    }

    public void setVod_name(String vod_name) {
        this.vod_name = vod_name;
    }

    public String getVod_pic() {
        return vod_pic;
    }

    public void setVod_pic(String vod_pic) {
        this.vod_pic = vod_pic;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

}
