/*
 * Holds an int id, a content text and a create_at time. The time is kept as a String, so callers
 * must parse it or show it as text. Both Strings start empty.
 */
package com.dalranor.gender.data.entry.kplot;


/**
 * 评论成功
 */
public class CommentKPlotSuccessEntry {
    private int id;
    private String content = "";
    private String create_at = "";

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

    public String getCreate_at() {
        return create_at;
    }

    public void setCreate_at(String create_at) {
        this.create_at = create_at;
    }

}
