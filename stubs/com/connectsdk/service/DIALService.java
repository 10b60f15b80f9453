// Stand-in for the Connect SDK's DIALService: only the app-id registration the app makes at start is kept.
package com.connectsdk.service;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DIALService extends DeviceService {
    public static final List<String> registeredApps = new ArrayList<>();

    public static void registerApp(String appId) {
        registeredApps.add(appId);
    }

    @Override
    public List<String> getCapabilities() {
        return Collections.emptyList();
    }

    @Override
    public String getServiceId() {
        return "DIAL";
    }
}
