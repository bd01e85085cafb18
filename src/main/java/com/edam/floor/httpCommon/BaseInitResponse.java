/*
 * Holds one reply's code, message and payload, filled in through the setters.
 */
package com.edam.floor.httpCommon;

import java.io.Serializable;

/**
 * The server's reply envelope: a status code, a message and the payload.
 */
public class BaseInitResponse<T> implements Serializable {

    private int code;
    private String message;
    private T result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }

    /**
     * Success means exactly code 200; any other code, other 2xx values included, counts as
     * failure.
     */
    public boolean isOk() {
        return code == 200;
    }
}
