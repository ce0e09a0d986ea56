// Stand-in for the Google Mobile Ads SDK (not served by Maven Central): the ad events a screen
// listens to.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(int errorCode) {
    }
}
