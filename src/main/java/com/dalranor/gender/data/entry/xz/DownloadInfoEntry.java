/*
 * Mutable holder for one download's progress. It keeps a resource string plus status, percent,
 * rate and size numbers, and each is read and replaced through its own getter and setter with no
 * validation or range checks.
 */
package com.dalranor.gender.data.entry.xz;


/**
 * Progress of one download, as the local download service reports it.
 */
public class DownloadInfoEntry {
    /**
     * Starts non-null, so getResource returns a non-null value until setResource is given null;
     * the four numeric fields start at zero.
     */
    private String resource = "";
    private int download_status;
    private int download_percent;
    private long download_rate;
    private long download_size;

    public String getResource() {
        return resource;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public int getDownload_status() {
        return download_status;
    }

    public void setDownload_status(int download_status) {
        this.download_status = download_status;
    }

    public int getDownload_percent() {
        return download_percent;
    }

    public void setDownload_percent(int download_percent) {
        this.download_percent = download_percent;
    }

    public long getDownload_rate() {
        return download_rate;
    }

    public void setDownload_rate(long download_rate) {
        this.download_rate = download_rate;
    }

    public long getDownload_size() {
        return download_size;
    }

    public void setDownload_size(long download_size) {
        this.download_size = download_size;
    }

}
