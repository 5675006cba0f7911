/*
 * Holds a generic request outcome: a success flag, a string code, a message, and either a single
 * data object or a list of them. It is filled through chained setters on a live instance or once
 * through the nested builder. The two routes start from different defaults. The public constructor
 * begins as a failure with code 0_-1 and a generic message, while a builder that is never told
 * otherwise produces success false with a null code and message.
 */
package com.talvavia.sdk.witgame.business.http;

import java.util.List;

public class HttpResult<T> {
    private String code;
    private String message;
    private T data;
    private List<T> dataList;
    private boolean success;

    public HttpResult() {
        success = false;
        code = "0_-1";
        message = "unknown error";
    }

    private HttpResult(HttpResultBuilder<T> builder) {
        code = builder.code;
        message = builder.message;
        success = builder.success;
        data = builder.data;
        dataList = builder.dataList;
    }

    public String getCode() {
        return code;
    }

    public HttpResult setCode(String code) {
        this.code = code;
        return this;
    }

    /**
     * Restores the same 0_-1 code the no-argument constructor starts with, leaving success and
     * message unchanged.
     */
    public HttpResult resetCode() {
        this.code = "0_-1";
        return this;
    }

    public String getMessage() {
        return message;
    }

    public HttpResult setMessage(String message) {
        this.message = message;
        return this;
    }

    /**
     * Stores the exception's toString as the message, or a fixed fallback text when e is null.
     * Success and code are not touched, so a failure still has to be marked separately.
     */
    public HttpResult setError(Exception e) {
        this.message = e == null ? "发生异常" : e.toString();
        return this;
    }

    public boolean isSuccess() {
        return success;
    }

    public HttpResult markSuccess() {
        this.success = true;
        return this;
    }

    public HttpResult setSuccess(boolean success) {
        this.success = success;
        return this;
    }

    public HttpResult markFailure() {
        this.success = false;
        return this;
    }

    public T getData() {
        return data;
    }

    public HttpResult setData(T data) {
        this.data = data;
        return this;
    }

    public List<T> getDataList() {
        return dataList;
    }

    public HttpResult setDataList(List<T> dataList) {
        this.dataList = dataList;
        return this;
    }

    @Override
    public String toString() {
        // The labels in the output differ from the field names (msg for message, obj and objList
        // for the data fields), so anything reading these logs must match the labels.
        return "HttpResult{" +
                "seccuss=" + success +
                ", code='" + code + '\'' +
                ", msg='" + message + '\'' +
                ", obj=" + data +
                ", objList=" + dataList +
                '}';
    }

    /**
     * Collects values and copies them into a new HttpResult in build(). Each build call makes a
     * separate result, so one builder can produce several results with the same values.
     */
    public static class HttpResultBuilder<T> {
        private String code;
        private boolean success;//是否真的成功
        private String message;//后台返回的消息提示
        private T data;//后台返回的data域转换而来的对象
        private List<T> dataList;//后台返回的data域数组转换而来的对象集合

        public HttpResultBuilder() {
        }

        public HttpResultBuilder succeed() {
            this.success = true;
            return this;
        }

        public HttpResultBuilder fail() {
            this.success = false;
            return this;
        }

        public HttpResultBuilder setCode(String code) {
            this.code = code;
            return this;
        }

        public HttpResultBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        public HttpResultBuilder setError(Exception e) {
            this.message = e == null ? "发生异常" : e.toString();
            return this;
        }

        public HttpResultBuilder setData(T data) {
            this.data = data;
            return this;
        }

        public HttpResultBuilder setDataList(List<T> dataList) {
            this.dataList = dataList;
            return this;
        }

        public HttpResult<T> build() {
            return new HttpResult<T>(this);
        }

    }
}
