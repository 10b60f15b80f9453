// Stand-in for the Connect SDK's CapabilityFilter: a device passes when it has every named capability.
package com.connectsdk.discovery;

import com.connectsdk.device.ConnectableDevice;

public class CapabilityFilter {
    private final String[] capabilities;

    public CapabilityFilter(String... capabilities) {
        this.capabilities = capabilities;
    }

    public boolean matches(ConnectableDevice device) {
        return device.hasCapabilities(capabilities);
    }
}
