/*
 * Holds an id, content text, an int time and a color String, all as plain fields. time is a whole
 * int, and color is free text that this class never checks or parses, so a reader must handle an
 * empty or malformed color.
 */
package com.dalranor.gender.data.entry.kplot;


/**
 * 弹幕: text shown at a second of an episode.
 */
public class KPlotBarrageListEntry {
    private int id;
    private String content = "";
    private int time;
    private String color = "";

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

}
