// Stand-in for the Google Mobile Ads SDK (not served by Maven Central): only a field type here.
package com.google.android.gms.ads;

public class NativeExpressAdView {
}
