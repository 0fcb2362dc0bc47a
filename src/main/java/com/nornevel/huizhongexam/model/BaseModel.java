package com.nornevel.huizhongexam.model;

/**
 * Envelope of every backend answer: success 1 means ok, msg is the server's text (shown on
 * failure), data the payload. Used raw where the payload is not read.
 */
public class BaseModel<T> {

    private int success;
    private String msg;
    private T data;

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
