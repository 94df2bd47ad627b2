package com.dorverel.app.lib_network;

/** A reply whose code is not 200 (ecode is that code), or -1 when the request itself failed. */
public class OkHttpException extends Exception {
    private final int ecode;
    private final String emsg;

    public OkHttpException(int ecode, String emsg) {
        super(emsg);
        this.ecode = ecode;
        this.emsg = emsg;
    }

    public int getEcode() {
        return ecode;
    }

    public String getEmsg() {
        return emsg;
    }
}
