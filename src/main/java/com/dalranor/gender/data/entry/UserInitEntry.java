/*
 * Carries a user id and a token as two Strings, both starting empty rather than null, each with a
 * plain getter and setter.
 */
package com.dalranor.gender.data.entry;


/**
 * Reply of the device init call.
 */
public class UserInitEntry {
    private String user_id = "";
    private String token = "";

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

}
