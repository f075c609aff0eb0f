// Stand-in for the vivo ad service (the service is not rebuilt here): the parameters of a splash request.
package com.vivo.mobilead.splash;

import com.vivo.mobilead.model.BackUrlInfo;

/**
 * Only the placement id, fetch timeout and title are kept. setAppDesc, setSplashOrientation and
 * setBackUrlInfo drop their arguments, which the real builder keeps.
 */
public class SplashAdParams {
    public final String positionId;
    public final int fetchTimeout;
    public final String appTitle;

    private SplashAdParams(Builder builder) {
        this.positionId = builder.positionId;
        this.fetchTimeout = builder.fetchTimeout;
        this.appTitle = builder.appTitle;
    }

    public static class Builder {
        private final String positionId;
        private int fetchTimeout;
        private String appTitle;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public Builder setFetchTimeout(int fetchTimeout) {
            this.fetchTimeout = fetchTimeout;
            return this;
        }

        public Builder setAppTitle(String appTitle) {
            this.appTitle = appTitle;
            return this;
        }

        public Builder setAppDesc(String appDesc) {
            return this;
        }

        public Builder setSplashOrientation(int orientation) {
            return this;
        }

        public Builder setBackUrlInfo(BackUrlInfo backUrlInfo) {
            return this;
        }

        public SplashAdParams build() {
            return new SplashAdParams(this);
        }
    }
}
