/*
 * Built by the client and serialized to JSON rather than parsed from a reply: the three fields
 * become the top-level keys type, token and params, and ParamsBean becomes the nested object.
 */
package com.nornevel.huizhongexam.model;

/**
 * Message LoginAct sends over the socket as JSON, for example
 * {"type":"qrregister","token":"...","params":{"code":"..."}}.
 */
public class QrSendModel {

    private String type;
    private String token;
    private ParamsBean params;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public ParamsBean getParams() {
        return params;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    /**
     * Gson leaves out null fields by default, so a null params or token drops that key from the
     * JSON that is sent.
     */
    public static class ParamsBean {

        private String code;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
