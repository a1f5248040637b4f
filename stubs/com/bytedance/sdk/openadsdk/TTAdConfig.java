// Stand-in for the ad SDK's configuration: it only holds the values that the app sets.
package com.bytedance.sdk.openadsdk;

public final class TTAdConfig {
    String appId;
    String data;

    public static final class Builder {
        private final TTAdConfig config = new TTAdConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder data(String data) {
            config.data = data;
            return this;
        }

        /**
         * This setter and the next three drop their argument, while the SDK's builder keeps each
         * one.
         */
        public Builder directDownloadNetworkType(int... types) {
            return this;
        }

        public Builder allowShowNotify(boolean allow) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder supportMultiProcess(boolean support) {
            return this;
        }

        public TTAdConfig build() {
            return config;
        }
    }
}
