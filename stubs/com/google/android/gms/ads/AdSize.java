// Stand-in for the Google Mobile Ads AdSize, which is not served.
package com.google.android.gms.ads;

public class AdSize {

    public static final AdSize SMART_BANNER = new AdSize();
}
