package com.nornevel.huizhongexam.model;

import java.io.Serializable;

/**
 * Profile from user/index. Serializable because MainRootAct hands it on as the "bean" extra.
 * isvip is an int, 1 for a member.
 */
public class PersonModel implements Serializable {

    private String userface;
    private String realname;
    private int isvip;

    public String getUserface() {
        return userface;
    }

    public void setUserface(String userface) {
        this.userface = userface;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public int getIsvip() {
        return isvip;
    }

    public void setIsvip(int isvip) {
        this.isvip = isvip;
    }
}
