/*
 * Holds a total and one list of Comment rows. Each row has an id, user name, user picture, content
 * and creation time as plain fields.
 */
package com.dalranor.gender.data.entry.kplot;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论列表: one page of comments and the total.
 */
public class KPlotCommentEntry {
    /**
     * total is stored apart from list and is never compared with list.size() here, so code that
     * pages by it must not assume the two match.
     */
    private int total;
    /**
     * setList keeps the caller's list itself, and the getter returns that same list, so adding to
     * it changes this entry.
     */
    private List<Comment> list = new ArrayList<>();

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<Comment> getList() {
        return list;
    }

    public void setList(List<Comment> list) {
        this.list = list;
    }

    public static class Comment {
        private int id;
        /**
         * The four Strings start empty, so a Comment built without them still gives "" for name,
         * picture, content and time.
         */
        private String user_name = "";
        private String user_pic = "";
        private String content = "";
        private String create_at = "";

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getUser_pic() {
            return user_pic;
        }

        public void setUser_pic(String user_pic) {
            this.user_pic = user_pic;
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

}
