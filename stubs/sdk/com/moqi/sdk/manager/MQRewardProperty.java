// Stand-in for the MoQi ad SDK (com.moqi.sdk): reward-video request properties.
package com.moqi.sdk.manager;

public class MQRewardProperty {
    private String userID;

    public MQRewardProperty setUserID(String userID) {
        this.userID = userID;
        return this;
    }

    public String getUserID() {
        return userID;
    }
}
