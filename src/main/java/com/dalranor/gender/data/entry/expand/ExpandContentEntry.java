/*
 * Holds three share link Strings, a reward value and a list of InvitedConf steps, each step
 * pairing an invited-user count with a reward value. It only stores data; nothing here sums the
 * steps or picks one.
 */
package com.dalranor.gender.data.entry.expand;

import java.util.ArrayList;
import java.util.List;

/**
 * 推广页内容: share link, reward per invited user (seconds) and the reward steps.
 */
public class ExpandContentEntry {
    private String wx_app_url = "";
    /**
     * The reward is kept as text starting at "0", not as a number, so callers must parse it before
     * any arithmetic. For example, Integer.parseInt("0") gives 0, while non-numeric text would
     * throw there.
     */
    private String invited_reward = "0";
    private String app_share_url = "";
    private String share_pic_url = "";
    private List<InvitedConf> invited_conf = new ArrayList<>();

    /**
     * app_share_url and share_pic_url have getters but no setters, so this class's methods can't
     * change them, and they read "" on a new instance.
     */
    public String getApp_share_url() {
        return app_share_url;
    }

    public String getShare_pic_url() {
        return share_pic_url;
    }

    public String getWx_app_url() {
        return wx_app_url;
    }

    public void setWx_app_url(String wx_app_url) {
        this.wx_app_url = wx_app_url;
    }

    public String getInvited_reward() {
        return invited_reward;
    }

    public void setInvited_reward(String invited_reward) {
        this.invited_reward = invited_reward;
    }

    public List<InvitedConf> getInvited_conf() {
        return invited_conf;
    }

    public void setInvited_conf(List<InvitedConf> invited_conf) {
        this.invited_conf = invited_conf;
    }

    public static class InvitedConf {
        private int invited_user;
        /**
         * Like the outer reward, this starts as the text "0" and needs parsing before use.
         */
        private String invited_reward_vip = "0";

        public int getInvited_user() {
            return invited_user;
        }

        public void setInvited_user(int invited_user) {
            this.invited_user = invited_user;
        }

        public String getInvited_reward_vip() {
            return invited_reward_vip;
        }

        public void setInvited_reward_vip(String invited_reward_vip) {
            this.invited_reward_vip = invited_reward_vip;
        }

    }

}
