// Stand-in for the Connect SDK's MouseControl capability: a named button ("INFO", "MUTE") pressed on the pointer input.
package com.connectsdk.service.capability;

public interface MouseControl {
    void button(String name);
}
