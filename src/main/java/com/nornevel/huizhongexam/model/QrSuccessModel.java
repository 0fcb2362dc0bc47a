package com.nornevel.huizhongexam.model;

/**
 * The socket's qrsuccess message, parsed whole; uid goes to login/qrlogin.
 */
public class QrSuccessModel {

    private String uid;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
