/*
 * Three media kinds, photo, video and audio, as enum constants.
 */
package com.ixvotro.lgtv.smartview.screenmirroring.utils.helper.general;

public enum MediaType {
    PHOTO,VIDEO,AUDIO
}
