/*
 * Holds one video's details as plain fields, plus two lists: VideoDetailBean entries in
 * vod_collection and ExtraListEntry tabs in extra_list. Both lists start empty, and their setters
 * keep the list passed in, not a copy. It is Serializable, and so are both element types and
 * BlockListEntry, which holds one of these, so the whole object graph serializes together. It only
 * stores values; no field is checked against another.
 */
package com.dalranor.gender.data.entry.videodetail;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A video (movie, series, variety show or cartoon; type_pid 1, 2, 3, 4) with its episodes.
 */
public class VideoDetailEntity implements Serializable {
    private int id;
    /**
     * setType_pid accepts any int; nothing here keeps the value within a set of known values.
     */
    private int type_pid;
    private String vod_name = "";
    private String vod_pic = "";
    private String vod_blurb = "";
    private String remarks = "";
    private String vod_tag = "";
    private String vod_year = "";
    private String vod_area = "";
    private String vod_actor = "";
    private String vod_director = "";
    private String vod_content = "";
    /**
     * vod_douban_score is text, so a score like "8.5" needs Double.parseDouble before comparing,
     * and parsing "" that way throws NumberFormatException.
     */
    private String vod_douban_score = "";
    /**
     * icon_type, is_selected, vod_isend, vod_total, module_id and topType are ints that default to
     * 0 and are never checked here, so a 0 can mean either unset or a real value.
     */
    private int icon_type;
    private int is_selected;
    private int vod_isend;
    /**
     * Nothing here keeps vod_total equal to vod_collection.size(), so use whichever one the caller
     * actually needs.
     */
    private int vod_total;
    private String vod_serial = "";
    private int module_id;
    private int topType;
    /** The server's clock in seconds when it answered (the short-video page compares the device's). */
    private long server_time;
    /**
     * Starts as an empty ArrayList, so it can be looped over at once. setVod_collection keeps the
     * caller's list itself, so later changes to that list show here, and passing null makes the
     * getter return null.
     */
    private List<VideoDetailBean> vod_collection = new ArrayList<>();
    /** The title's collections (seasons, parts) as the picker's tabs, this entry among them; empty when it has one. */
    private List<ExtraListEntry> extra_list = new ArrayList<>();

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

    public String getVod_blurb() {
        return vod_blurb;
    }

    public void setVod_blurb(String vod_blurb) {
        this.vod_blurb = vod_blurb;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getVod_tag() {
        return vod_tag;
    }

    public void setVod_tag(String vod_tag) {
        this.vod_tag = vod_tag;
    }

    public String getVod_year() {
        return vod_year;
    }

    public void setVod_year(String vod_year) {
        this.vod_year = vod_year;
    }

    public String getVod_area() {
        return vod_area;
    }

    public void setVod_area(String vod_area) {
        this.vod_area = vod_area;
    }

    public String getVod_actor() {
        return vod_actor;
    }

    public void setVod_actor(String vod_actor) {
        this.vod_actor = vod_actor;
    }

    public String getVod_director() {
        return vod_director;
    }

    public void setVod_director(String vod_director) {
        this.vod_director = vod_director;
    }

    public String getVod_content() {
        return vod_content;
    }

    public void setVod_content(String vod_content) {
        this.vod_content = vod_content;
    }

    public String getVod_douban_score() {
        return vod_douban_score;
    }

    public void setVod_douban_score(String vod_douban_score) {
        this.vod_douban_score = vod_douban_score;
    }

    public int getIcon_type() {
        return icon_type;
    }

    public void setIcon_type(int icon_type) {
        this.icon_type = icon_type;
    }

    public int getIs_selected() {
        return is_selected;
    }

    public void setIs_selected(int is_selected) {
        this.is_selected = is_selected;
    }

    public int getVod_isend() {
        return vod_isend;
    }

    public void setVod_isend(int vod_isend) {
        this.vod_isend = vod_isend;
    }

    public int getVod_total() {
        return vod_total;
    }

    public void setVod_total(int vod_total) {
        this.vod_total = vod_total;
    }

    public String getVod_serial() {
        return vod_serial;
    }

    public void setVod_serial(String vod_serial) {
        this.vod_serial = vod_serial;
    }

    public int getModule_id() {
        return module_id;
    }

    public void setModule_id(int module_id) {
        this.module_id = module_id;
    }

    public int getTopType() {
        return topType;
    }

    public void setTopType(int topType) {
        this.topType = topType;
    }

    /**
     * Returns the held list itself, not a copy, so adding or removing beans through it changes
     * this entity.
     */
    public List<VideoDetailBean> getVod_collection() {
        return vod_collection;
    }

    public void setVod_collection(List<VideoDetailBean> vod_collection) {
        this.vod_collection = vod_collection;
    }

    public List<ExtraListEntry> getExtra_list() {
        return extra_list;
    }

    public void setExtra_list(List<ExtraListEntry> extra_list) {
        this.extra_list = extra_list;
    }

    /**
     * There is no matching setter, so no method here can change server_time, and a new instance
     * reads 0.
     */
    public long getServer_time() {
        return server_time;
    }

}
