// Stand-in for the Connect SDK's LaunchSession: the id the device gave the media it started (not kept:
// nothing reads it).
package com.connectsdk.service.sessions;

public class LaunchSession {
    public LaunchSession(String sessionId) {
    }
}
