// Stand-in for the Connect SDK's DLNAService: a device whose description names the service id "DLNA".
package com.connectsdk.service;

import com.connectsdk.service.capability.*;

import java.util.Arrays;
import java.util.List;

public class DLNAService extends DeviceService implements VolumeControl, MediaPlayer, MediaControl {
    public static final String ID = "DLNA";

    @Override
    public List<String> getCapabilities() {
        return Arrays.asList("VolumeControl.UpDown", "VolumeControl.Set", "VolumeControl.Mute.Set", MediaPlayer.Display_Image, MediaPlayer.Play_Video, MediaPlayer.Play_Audio, MediaControl.Any, MediaControl.PlayState, MediaControl.Duration, MediaControl.Position);
    }

    @Override
    public String getServiceId() {
        return ID;
    }
}
