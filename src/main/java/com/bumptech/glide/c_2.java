package com.bumptech.glide;

import discovery.TransportService;

/** A merged helper class of static methods. */
public final class c_2 {
    private c_2() {
    }

    /** The explorer id of a transport id ("inet", "cloud"), or null for another transport. */
    public static String p(String transportId) {
        return (String) TransportService.TRANSPORT_NAMES.get(transportId);
    }
}
