package com.dalrator.chief.data.entry.videodetail;

import java.io.Serializable;

/**
 * One episode of a video: its number (collection), titles, the token and time to ask for its
 * play URL with, and the play URL (vod_url) with its ck once known.
 */
public class VideoDetailBean implements Serializable {
    private int id;
    private int collection;
    private String title = "";
    private String title_desc = "";
    private String vod_token = "";
    private String cur_time = "";
    private String vod_url = "";
    private String ck = "";
    private String orginal_url = "";
    private int is_ad;
    private int adPosition;
    private boolean isView;
    private boolean isLoadDraw;
    private boolean isCheck;
    private boolean isDownload;
    private boolean isCompleteDownload;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCollection() {
        return collection;
    }

    public void setCollection(int collection) {
        this.collection = collection;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle_desc() {
        return title_desc;
    }

    public void setTitle_desc(String title_desc) {
        this.title_desc = title_desc;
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

    public String getVod_url() {
        return vod_url;
    }

    public void setVod_url(String vod_url) {
        this.vod_url = vod_url;
    }

    public String getCk() {
        return ck;
    }

    public void setCk(String ck) {
        this.ck = ck;
    }

    public String getOrginal_url() {
        return orginal_url;
    }

    public void setOrginal_url(String orginal_url) {
        this.orginal_url = orginal_url;
    }

    public int getIs_ad() {
        return is_ad;
    }

    public void setIs_ad(int is_ad) {
        this.is_ad = is_ad;
    }

    public int getAdPosition() {
        return adPosition;
    }

    public void setAdPosition(int adPosition) {
        this.adPosition = adPosition;
    }

    public boolean isView() {
        return isView;
    }

    public void setView(boolean isView) {
        this.isView = isView;
    }

    public boolean isLoadDraw() {
        return isLoadDraw;
    }

    public void setLoadDraw(boolean isLoadDraw) {
        this.isLoadDraw = isLoadDraw;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public boolean isDownload() {
        return isDownload;
    }

    public void setDownload(boolean isDownload) {
        this.isDownload = isDownload;
    }

    public boolean isCompleteDownload() {
        return isCompleteDownload;
    }

    public void setCompleteDownload(boolean isCompleteDownload) {
        this.isCompleteDownload = isCompleteDownload;
    }

}
