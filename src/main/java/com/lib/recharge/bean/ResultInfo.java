package com.lib.recharge.bean;

/**
 * Outcome of one payment step: an error type (0 for success), its description and any data.
 */
public class ResultInfo<T> {
    private int errorType;
    private String errorDesc;
    private T data;

    public ResultInfo<T> error(int errorType, String errorDesc) {
        this.errorType = errorType;
        this.errorDesc = errorDesc;
        return this;
    }

    public ResultInfo<T> error(int errorType, String errorDesc, T data) {
        this.errorType = errorType;
        this.errorDesc = errorDesc;
        this.data = data;
        return this;
    }

    public int getErrorType() {
        return errorType;
    }

    public String getErrorDesc() {
        return errorDesc;
    }

    public T getData() {
        return data;
    }
}
