/*
 * Holds an int id and a name that starts empty, with plain getters and setters.
 */
package com.dalranor.gender.data.entry.chart;


/**
 * 排行榜分类
 */
public class ChartsListEntry {
    private int id;
    private String name = "";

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

}
