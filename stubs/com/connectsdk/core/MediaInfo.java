// Stand-in for the Connect SDK's MediaInfo and its builder: what a device is asked to show or play (the
// description, icon and subtitles the app sets are not kept: nothing reads them).
package com.connectsdk.core;

public class MediaInfo {
    private final String url;
    private final String mimeType;
    private final String title;

    MediaInfo(Builder builder) {
        url = builder.url;
        mimeType = builder.mimeType;
        title = builder.title;
    }

    public String getUrl() {
        return url;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getTitle() {
        return title;
    }

    public static class Builder {
        final String url;
        final String mimeType;
        String title;

        public Builder(String url, String mimeType) {
            this.url = url;
            this.mimeType = mimeType;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setDescription(String description) {
            return this;
        }

        public Builder setIcon(String icon) {
            return this;
        }

        public Builder setSubtitleInfo(SubtitleInfo subtitleInfo) {
            return this;
        }

        public MediaInfo build() {
            return new MediaInfo(this);
        }
    }
}
