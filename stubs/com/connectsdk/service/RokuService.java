// Stand-in for the Connect SDK's RokuService: a device whose description names the service id "Roku".
package com.connectsdk.service;

import com.connectsdk.service.capability.*;

import java.util.Arrays;
import java.util.List;

public class RokuService extends DeviceService implements KeyControl, MediaPlayer, MediaControl {
    public static final String ID = "Roku";

    @Override
    public List<String> getCapabilities() {
        // A fixed list here; the SDK's RokuService builds its capability list at run time.
        return Arrays.asList("KeyControl.Any", MediaPlayer.Display_Image, MediaPlayer.Play_Video, MediaPlayer.Play_Audio, MediaControl.Any, MediaControl.PlayState);
    }

    @Override
    public String getServiceId() {
        return ID;
    }
}
