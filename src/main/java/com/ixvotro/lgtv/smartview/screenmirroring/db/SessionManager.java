/*
 * Reads app state from one SharedPreferences file: photo, video and audio lists stored as JSON
 * strings, and the dark-theme and premium flags. The three list getters share one pattern. A
 * missing or empty entry gives a new empty list; otherwise Gson parses the JSON with the matching
 * list type object. A null parse result also becomes an empty list, so these getters never return
 * null.
 */
package com.ixvotro.lgtv.smartview.screenmirroring.db;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.ArrayList;

import types.AudioListType;
import types.PhotoListType;
import types.VideoListType;

public final class SessionManager {
    public final SharedPreferences preferences;

    public SessionManager(Context context) {
        // Mode 0 is Context.MODE_PRIVATE, and every SessionManager reads the same "PREF_NAME" file
        // whatever context it gets.
        SharedPreferences sharedPreferences = context.getSharedPreferences("PREF_NAME", 0);
        this.preferences = sharedPreferences;
    }

    public final ArrayList getPhotos() {
        String string = this.preferences.getString("photo", "");
        boolean isEmpty = false;
        if (string != null && string.length() == 0) {
            isEmpty = true;
        }
        if (isEmpty) {
            return new ArrayList<>();
        }
        ArrayList list = (ArrayList) new Gson().fromJson(string, new PhotoListType());
        // Gson yields null for the JSON text "null", which is mapped to an empty list here.
        return (list == null) ? new ArrayList<>() : list;
    }

    public final ArrayList getVideos() {
        String string = this.preferences.getString("video", "");
        boolean isEmpty = false;
        if (string != null && string.length() == 0) {
            isEmpty = true;
        }
        if (isEmpty) {
            return new ArrayList<>();
        }
        ArrayList list = (ArrayList) new Gson().fromJson(string, new VideoListType());
        return (list == null) ? new ArrayList<>() : list;
    }

    public final ArrayList getAudios() {
        String string = this.preferences.getString("audio", "");
        boolean isEmpty = false;
        if (string != null && string.length() == 0) {
            isEmpty = true;
        }
        if (isEmpty) {
            return new ArrayList<>();
        }
        ArrayList list = (ArrayList) new Gson().fromJson(string, new AudioListType());
        return (list == null) ? new ArrayList<>() : list;
    }

    /**
     * The dark-mode switch of the drawer (toggle.SwitchCheckListener) stores it under "darkTheme".
     */
    public final boolean getDarkTheme() {
        return this.preferences.getBoolean("darkTheme", false);
    }

    /**
     * Reads false until true is stored under "premium".
     */
    public final boolean isPremium() {
        return this.preferences.getBoolean("premium", false);
    }
}
