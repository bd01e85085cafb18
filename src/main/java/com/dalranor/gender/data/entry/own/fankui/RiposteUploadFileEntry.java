/*
 * Holds one url String, starting empty, with a plain getter and setter.
 */
package com.dalranor.gender.data.entry.own.fankui;


/**
 * 反馈图片上传结果
 */
public class RiposteUploadFileEntry {
    private String url = "";

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
