package com.huawei.hms.iap;

/** Stand-in for the HMS in-app purchase SDK: a store call that failed, with its status code. */
public class IapApiException extends Exception {
    private final int statusCode;

    public IapApiException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
