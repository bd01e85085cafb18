package com.dalrator.chief.data.entry.fenxiang;


/**
 * 分享内容: the links and picture to share.
 */
public class FenXiangContentEntry {
    private String app_share_url = "";
    private String share_pic_url = "";
    private String wx_app_url = "";

    public String getApp_share_url() {
        return app_share_url;
    }

    public void setApp_share_url(String app_share_url) {
        this.app_share_url = app_share_url;
    }

    public String getShare_pic_url() {
        return share_pic_url;
    }

    public void setShare_pic_url(String share_pic_url) {
        this.share_pic_url = share_pic_url;
    }

    public String getWx_app_url() {
        return wx_app_url;
    }

    public void setWx_app_url(String wx_app_url) {
        this.wx_app_url = wx_app_url;
    }

}
