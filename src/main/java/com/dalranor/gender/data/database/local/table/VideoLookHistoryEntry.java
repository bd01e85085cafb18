/*
 * Holds one watch-history record as plain fields, each with a getter and a setter that accept any
 * value without checks. Nothing here reads or writes storage. Being Serializable, a record can go
 * through Java serialization whole, since every field is a primitive or a String.
 */
package com.dalranor.gender.data.database.local.table;

import java.io.Serializable;

/**
 * 观看历史表的一行: what was watched, how far, and when.
 */
public class VideoLookHistoryEntry implements Serializable {
    private int id;
    /**
     * The four String fields start as empty strings, so a new record reads "" rather than null;
     * setName and the other setters still store null if given it.
     */
    private String name = "";
    private String coverUrl = "";
    private String videoDesc = "";
    private String url = "";
    private int videoType;
    /**
     * updateTime, contentPosition and duration are long, not int, so values past 2147483647 fit
     * without overflow; this class fixes no unit for them.
     */
    private long updateTime;
    private int current;
    private long contentPosition;
    private long duration;
    private int video_is_selected;
    /**
     * isCheck is tied to no other field, and a new record starts with it false.
     */
    private boolean isCheck;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getVideoDesc() {
        return videoDesc;
    }

    public void setVideoDesc(String videoDesc) {
        this.videoDesc = videoDesc;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getVideoType() {
        return videoType;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public long getContentPosition() {
        return contentPosition;
    }

    public void setContentPosition(long contentPosition) {
        this.contentPosition = contentPosition;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getVideo_is_selected() {
        return video_is_selected;
    }

    public void setVideo_is_selected(int video_is_selected) {
        this.video_is_selected = video_is_selected;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

}
