// Stand-in for the in-app billing sample's IabResult, which is not served.
package com.example.android.trivialdrivesample.util;

public class IabResult {

    private final String mMessage;

    public IabResult(String message) {
        mMessage = message;
    }

    @Override
    public String toString() {
        // Bare message here; the sample's toString prefixes "IabResult: ".
        return mMessage;
    }
}
