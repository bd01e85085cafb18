/*
 * Holds an API name paired with an integer is_open value in a serializable bean.
 */
package com.dalranor.gender.data.entry;

import java.io.Serializable;

public class ApiconfEntry implements Serializable {
    private String api;
    /**
     * Stays 0 until setIs_open is called.
     */
    private int is_open;

    public String getApi() {
        return api;
    }

    public int getIs_open() {
        return is_open;
    }

    public void setApi(String api) {
        this.api = api;
    }

    public void setIs_open(int is_open) {
        this.is_open = is_open;
    }
}
