package com.dalrator.chief.data.entry.visual;


/**
 * Result of the slide verification page, sent with the play-URL request.
 */
public class VisualDetailVerifyEntry {
    private String nc_token = "";
    private String session_id = "";
    private String sig = "";

    public String getNc_token() {
        return nc_token;
    }

    public void setNc_token(String nc_token) {
        this.nc_token = nc_token;
    }

    public String getSession_id() {
        return session_id;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }

    public String getSig() {
        return sig;
    }

    public void setSig(String sig) {
        this.sig = sig;
    }

}
