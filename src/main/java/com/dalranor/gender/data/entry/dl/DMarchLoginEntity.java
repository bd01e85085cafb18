/*
 * Holds an int user id with account and token Strings that start empty, each with a plain getter
 * and setter. The class only stores values and checks none.
 */
package com.dalranor.gender.data.entry.dl;


/**
 * 登录结果
 */
public class DMarchLoginEntity {
    private int user_id;
    private String account = "";
    private String token = "";

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

}
