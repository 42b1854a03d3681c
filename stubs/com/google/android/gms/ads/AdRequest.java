// Stand-in for the ad service's AdRequest: the app builds one before each load, and nothing loads.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
