// Stand-in for the Connect SDK's DiscoveryProvider: searches for devices and hands their descriptions to the manager.
package com.connectsdk.discovery;

public interface DiscoveryProvider {
    void start(DiscoveryManager manager);

    void stop();
}
