// Stand-in for the Connect SDK's SubtitleInfo and its builder.
package com.connectsdk.core;

public class SubtitleInfo {
    public final String url;
    public final String label;
    public final String language;

    SubtitleInfo(Builder builder) {
        url = builder.url;
        label = builder.label;
        language = builder.language;
    }

    public static class Builder {
        final String url;
        String label;
        String language;

        public Builder(String url) {
            this.url = url;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder setLanguage(String language) {
            this.language = language;
            return this;
        }

        public SubtitleInfo build() {
            return new SubtitleInfo(this);
        }
    }
}
