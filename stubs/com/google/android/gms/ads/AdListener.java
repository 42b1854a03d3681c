// Stand-in for the ad service's AdListener: the stand-in ads never load, so no callback comes.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
