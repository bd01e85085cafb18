// Stand-in for the hzhj open-ads SDK (no registry serves it): a load error.
package com.hzhj.openads.domain;

public class HJAdError {
    private final int code;
    private final String msg;

    public HJAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
