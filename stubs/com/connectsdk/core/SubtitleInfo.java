// Stand-in for the Connect SDK's SubtitleInfo and its builder (what the app sets is not kept: nothing
// reads it).
package com.connectsdk.core;

public class SubtitleInfo {
    public static class Builder {
        public Builder(String url) {
        }

        public Builder setLabel(String label) {
            return this;
        }

        public Builder setLanguage(String language) {
            return this;
        }

        public SubtitleInfo build() {
            return new SubtitleInfo();
        }
    }
}
