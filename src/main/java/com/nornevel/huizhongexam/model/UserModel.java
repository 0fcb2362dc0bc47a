package com.nornevel.huizhongexam.model;

/**
 * Login result (login/login, login/qrlogin, Token/getToken); LoginUtil keeps its token.
 */
public class UserModel {

    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
