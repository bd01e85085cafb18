/*
 * Pairs a chart's id and name with an ordered list of VideoDetailEntity items, exposed through
 * plain getters and setters.
 */
package com.dalranor.gender.data.entry.chart;

import com.dalranor.gender.data.entry.videodetail.VideoDetailEntity;
import java.util.ArrayList;
import java.util.List;

/**
 * 排行榜详情: one chart with its ranked videos.
 */
public class ChartsDetailEntry {
    private int id;
    private String name = "";
    /**
     * Starts as an empty ArrayList. setVod_list keeps the caller's list itself, not a copy, and
     * the getter returns it, so changes made through either reference show here.
     */
    private List<VideoDetailEntity> vod_list = new ArrayList<>();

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

    public List<VideoDetailEntity> getVod_list() {
        return vod_list;
    }

    public void setVod_list(List<VideoDetailEntity> vod_list) {
        this.vod_list = vod_list;
    }

}
