/*
 * Holds process-wide mutable state as public static fields that any class can read or write: the
 * current TV connection, playback and search flags, the last query, URL, title and path, and
 * layout settings.
 */
package com.ixvotro.lgtv.smartview.screenmirroring.general;

import com.connectsdk.device.ConnectableDevice;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class AppConstants {
    public static String deviceIp;
    public static String deviceName;
    public static ConnectableDevice connectedDevice;
    public static boolean isPlaying;
    /**
     * The last-used strings start as empty rather than null, so readers can compare or append them
     * before anything is assigned.
     */
    public static String lastQuery = "";
    public static String lastUrl = "";
    public static String lastTitle = "";
    public static String lastPath = "";
    public static int layoutType;
    public static int columnCount;
    public static boolean enabled = true;
    public static boolean isSearching;
    public static final List fontFamilyNames = CollectionsKt.listOf(new String[]{"DEFAULT", "DEFAULT_BOLD", "SANS_SERIF", "SERIF", "MONOSPACE"});
    /**
     * Five timeout choices from one to five seconds in steps of 1000; copying into an ArrayList
     * makes the list resizable, unlike the fixed-size Arrays.asList view.
     */
    public static final ArrayList timeoutOptionsMs = new ArrayList(Arrays.asList(new Long[]{1000L, 2000L, 3000L, 4000L, 5000L}));
    public static int currentTab;
    public static Integer selectedPosition;
    public static boolean DEBUG;
}
