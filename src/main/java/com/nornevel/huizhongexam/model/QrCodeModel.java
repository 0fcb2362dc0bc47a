package com.nornevel.huizhongexam.model;

/**
 * QR login code from qrcode/index: url is the image to show, code is registered on the socket.
 */
public class QrCodeModel {

    private String url;
    private String code;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
