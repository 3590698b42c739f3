/*
 * Stand-in for the Google Mobile Ads SDK's AdRequest (no registry here serves the SDK).
 * A request carries nothing: no ad is ever fetched.
 */
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        /**
         * Both builder options ignore their argument, while the SDK's builder records them in the
         * request it builds.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public Builder tagForChildDirectedTreatment(boolean childDirected) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
