/*
 * Generic envelope for each server answer: status, message and a typed payload, plus path, ip,
 * prov and timestamp, which have getters but no setters here.
 */
package com.lib.http.model;

/**
 * The envelope of every server answer: status 0 is success, data holds the payload.
 */
public class BaseEntity<T> {

    private int status;
    private String msg;
    private T data;
    private String path;
    private String ip;
    private String prov;
    private long timestamp;

    /**
     * A status that is never set keeps the int default 0 and so also reads as success.
     */
    public boolean isSuccess() {
        return status == 0;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public String getPath() {
        return path;
    }

    public String getIp() {
        return ip;
    }

    public String getProv() {
        return prov;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public String toString() {
        // ip, prov and timestamp are left out of this text.
        return "BaseEntity{status=" + status + ", msg='" + msg + "', path='" + path + "', data=" + data + "}";
    }
}
