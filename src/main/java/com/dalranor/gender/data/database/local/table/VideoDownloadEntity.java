/*
 * Holds one stored download row; every string field starts as "" rather than null. The downloading
 * view model matches streamid against the engine's resource, deletes rows by it, and treats
 * complete 1 as finished. The class is Serializable, so every field here is part of its serialized
 * form, and adding, renaming or retyping one changes that form.
 */
package com.dalranor.gender.data.database.local.table;

import java.io.Serializable;

/**
 * 本地下载表的一行: one downloaded (or downloading) episode.
 */
public class VideoDownloadEntity implements Serializable {
    private int id;
    private int collection_id;
    private int collection;
    /**
     * 1 marks a finished download. Any other value counts as unfinished in the downloading list.
     */
    private int complete;
    /**
     * Matched against the download engine's resource id when building and deleting the downloading
     * list.
     */
    private String streamid = "";
    private String complete_name = "";
    private String coverUrl = "";
    private String orginal_url = "";
    private String url = "";
    private String name = "";
    private String lastName = "";
    private String vod_token = "";
    private String cur_time = "";
    private int videoType;
    private int video_position;
    private boolean isCheck;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCollection_id() {
        return collection_id;
    }

    public void setCollection_id(int collection_id) {
        this.collection_id = collection_id;
    }

    public int getCollection() {
        return collection;
    }

    public void setCollection(int collection) {
        this.collection = collection;
    }

    public int getComplete() {
        return complete;
    }

    /**
     * The downloading view model sets 1 here when the engine reports status 4, then saves the row
     * again.
     */
    public void setComplete(int complete) {
        this.complete = complete;
    }

    public String getStreamid() {
        return streamid;
    }

    /**
     * A null passed here replaces the "" default.
     */
    public void setStreamid(String streamid) {
        this.streamid = streamid;
    }

    public String getComplete_name() {
        return complete_name;
    }

    public void setComplete_name(String complete_name) {
        this.complete_name = complete_name;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getOrginal_url() {
        return orginal_url;
    }

    public void setOrginal_url(String orginal_url) {
        this.orginal_url = orginal_url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getVod_token() {
        return vod_token;
    }

    public void setVod_token(String vod_token) {
        this.vod_token = vod_token;
    }

    public String getCur_time() {
        return cur_time;
    }

    public void setCur_time(String cur_time) {
        this.cur_time = cur_time;
    }

    public int getVideoType() {
        return videoType;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    public int getVideo_position() {
        return video_position;
    }

    public void setVideo_position(int video_position) {
        this.video_position = video_position;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

}
