/*
 * Mutable serializable record describing a media file: name, path, size, image URI, File,
 * duration, URL and MediaInfo. The constructors set only name and path, and every other field
 * starts null. Callers fill the public non-final fields afterward, while imageUri is final and
 * stays null. Equality and hashing span all eight fields, so changing any field after the object
 * is stored in a hash set or used as a map key changes its hash.
 */
package com.ixvotro.lgtv.smartview.screenmirroring.model;

import com.connectsdk.core.MediaInfo;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.Serializable;

public final class FileModel implements Serializable {
    public String pictureName;
    public String picturePath;
    public String pictureSize;
    public final String imageUri;
    public File file;
    public String duration;
    public String url;
    public MediaInfo mediaInfo;

    public FileModel() {
        // Mask 255 sets bits 1 and 2, so both name and path become null whatever is passed.
        this(null, null, 255);
    }

    /**
     * Callers that want to keep both arguments pass a mask with bits 1 and 2 clear, for example 0;
     * higher bits have no effect here.
     */
    public FileModel(String name, String path, int defaultsMask) {
        // Each set bit in defaultsMask replaces the matching argument with null.
        String resolvedName = (defaultsMask & 1) != 0 ? null : name;
        String resolvedPath = (defaultsMask & 2) != 0 ? null : path;
        this.pictureName = resolvedName;
        this.picturePath = resolvedPath;
        this.pictureSize = null;
        this.imageUri = null;
        this.file = null;
        this.duration = null;
        this.url = null;
        this.mediaInfo = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileModel)) {
            return false;
        }
        FileModel fileModel = (FileModel) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so two default
        // instances compare equal.
        return Intrinsics.areEqual(this.pictureName, fileModel.pictureName) && Intrinsics.areEqual(this.picturePath, fileModel.picturePath) && Intrinsics.areEqual(this.pictureSize, fileModel.pictureSize) && Intrinsics.areEqual(this.imageUri, fileModel.imageUri) && Intrinsics.areEqual(this.file, fileModel.file) && Intrinsics.areEqual(this.duration, fileModel.duration) && Intrinsics.areEqual(this.url, fileModel.url) && Intrinsics.areEqual(this.mediaInfo, fileModel.mediaInfo);
    }

    @Override
    public final int hashCode() {
        String name = this.pictureName;
        // Folds the fields in declaration order with multiplier 31, counting null as 0; an
        // all-null instance hashes to 0.
        int afterName = (name == null ? 0 : name.hashCode()) * 31;
        String path = this.picturePath;
        int afterPath = (afterName + (path == null ? 0 : path.hashCode())) * 31;
        String size = this.pictureSize;
        int afterSize = (afterPath + (size == null ? 0 : size.hashCode())) * 31;
        String uri = this.imageUri;
        int afterUri = (afterSize + (uri == null ? 0 : uri.hashCode())) * 31;
        File file = this.file;
        int afterFile = (afterUri + (file == null ? 0 : file.hashCode())) * 31;
        String duration = this.duration;
        int afterDuration = (afterFile + (duration == null ? 0 : duration.hashCode())) * 31;
        String url = this.url;
        int afterUrl = (afterDuration + (url == null ? 0 : url.hashCode())) * 31;
        MediaInfo mediaInfo = this.mediaInfo;
        return afterUrl + (mediaInfo != null ? mediaInfo.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "FileModel(pictureName=" + this.pictureName + ", picturepath=" + this.picturePath + ", pictureSize=" + this.pictureSize
                + ", imageUri=" + this.imageUri + ", file=" + this.file + ", duration=" + this.duration + ", url=" + this.url
                + ", mediaInfo=" + this.mediaInfo + ")";
    }
}
