/*
 * Holds a user's id, account, an is_vip value, an expiry time and an invite code, all as plain
 * fields with unchecked getters and setters.
 */
package com.dalranor.gender.data.entry.own;


/**
 * 我的页用户信息
 */
public class OwnUserInfoEntry {
    private String user_id = "";
    private String account = "";
    /**
     * is_vip is an int, not a boolean, so callers compare it with a value. vip_expire is text and
     * is never checked against is_vip, so the two can disagree.
     */
    private int is_vip;
    private String vip_expire = "";
    private String invited_code = "";

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public String getVip_expire() {
        return vip_expire;
    }

    public void setVip_expire(String vip_expire) {
        this.vip_expire = vip_expire;
    }

    public String getInvited_code() {
        return invited_code;
    }

    public void setInvited_code(String invited_code) {
        this.invited_code = invited_code;
    }

}
