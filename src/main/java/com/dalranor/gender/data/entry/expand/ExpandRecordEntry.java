/*
 * Holds an invite count and a list of Record rows, each row holding a user id and a creation time
 * as Strings.
 */
package com.dalranor.gender.data.entry.expand;

import java.util.ArrayList;
import java.util.List;

/**
 * 推广记录: how many users were invited and the list of them.
 */
public class ExpandRecordEntry {
    /**
     * Nothing ties invited_count to list.size(), so the two can differ; choose deliberately which
     * one a screen shows.
     */
    private int invited_count;
    /**
     * setList stores the given list itself, and passing null makes getList return null.
     */
    private List<Record> list = new ArrayList<>();

    public int getInvited_count() {
        return invited_count;
    }

    public void setInvited_count(int invited_count) {
        this.invited_count = invited_count;
    }

    public List<Record> getList() {
        return list;
    }

    public void setList(List<Record> list) {
        this.list = list;
    }

    public static class Record {
        private String user_id = "";
        private String create_at = "";

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getCreate_at() {
            return create_at;
        }

        public void setCreate_at(String create_at) {
            this.create_at = create_at;
        }

    }

}
