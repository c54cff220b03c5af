// Stand-in for the SDK's billing result: a response code and a message.
package com.common.android.iap;

public class IapResult {
    public static final int OK = 0;

    private final int mResponse;
    private final String mMessage;

    public IapResult(int response, String message) {
        mResponse = response;
        mMessage = message;
    }

    public boolean isSuccess() {
        return mResponse == OK;
    }

    @Override
    public String toString() {
        return "IapResult: " + mMessage + " (response " + mResponse + ")";
    }
}
