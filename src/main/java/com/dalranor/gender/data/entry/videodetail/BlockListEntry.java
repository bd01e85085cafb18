/*
 * Holds a block's banner picture, content text, a jump_type with a jump_url, and an optional
 * VideoDetailEntity. It can be Serializable because VideoDetailEntity is Serializable too.
 */
package com.dalranor.gender.data.entry.videodetail;

import java.io.Serializable;

/**
 * One block of a home module: a banner or a video (vod_info), with where a tap goes.
 */
public class BlockListEntry implements Serializable {
    private String banner_pic = "";
    private String content = "";
    private int jump_type;
    private String jump_url = "";
    /**
     * vod_info has no default, so it is null until set; check for null before reading it. Its type
     * must stay Serializable, or serializing this block would throw NotSerializableException.
     */
    private VideoDetailEntity vod_info;

    public String getBanner_pic() {
        return banner_pic;
    }

    public void setBanner_pic(String banner_pic) {
        this.banner_pic = banner_pic;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getJump_type() {
        return jump_type;
    }

    public void setJump_type(int jump_type) {
        this.jump_type = jump_type;
    }

    public String getJump_url() {
        return jump_url;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    public VideoDetailEntity getVod_info() {
        return vod_info;
    }

    public void setVod_info(VideoDetailEntity vod_info) {
        this.vod_info = vod_info;
    }

}
