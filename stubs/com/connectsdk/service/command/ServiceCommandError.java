// Stand-in for the Connect SDK's ServiceCommandError: the error a device answered or the failure to reach it.
package com.connectsdk.service.command;

public class ServiceCommandError extends Exception {
    public ServiceCommandError(int code, String message) {
        // The code is dropped here; the SDK's error keeps it for getCode().
        super(message);
    }
}
