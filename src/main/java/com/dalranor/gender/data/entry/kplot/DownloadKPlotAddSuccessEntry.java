/*
 * Holds two int ids, vod_id and collection_id, each 0 until set, with a plain getter and setter
 * for each.
 */
package com.dalranor.gender.data.entry.kplot;


public class DownloadKPlotAddSuccessEntry {
    private int vod_id;
    private int collection_id;

    public int getVod_id() {
        return vod_id;
    }

    public void setVod_id(int vod_id) {
        this.vod_id = vod_id;
    }

    public int getCollection_id() {
        return collection_id;
    }

    public void setCollection_id(int collection_id) {
        this.collection_id = collection_id;
    }

}
