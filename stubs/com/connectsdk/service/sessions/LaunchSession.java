// Stand-in for the Connect SDK's LaunchSession: the id the device gave the media it started.
package com.connectsdk.service.sessions;

public class LaunchSession {
    public final String sessionId;

    public LaunchSession(String sessionId) {
        this.sessionId = sessionId;
    }
}
