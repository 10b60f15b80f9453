// Stand-in for the Connect SDK's WebOSTVService: a device whose description names the service id "webOS TV".
package com.connectsdk.service;

import com.connectsdk.service.capability.*;

import java.util.Arrays;
import java.util.List;

public class WebOSTVService extends DeviceService implements KeyControl, VolumeControl, TVControl, PowerControl, MouseControl, MediaPlayer, MediaControl {
    public static final String ID = "webOS TV";

    @Override
    public List<String> getCapabilities() {
        // A fixed list here; the SDK's WebOSTVService builds its capability list at run time, so
        // it can differ from this one.
        return Arrays.asList("KeyControl.Any", "VolumeControl.UpDown", "VolumeControl.Set", "VolumeControl.Mute.Set", "TVControl.Channel.Up", "TVControl.Channel.Down", "PowerControl.Off", "MouseControl.Any", MediaPlayer.Display_Image, MediaPlayer.Play_Video, MediaPlayer.Play_Audio, MediaPlayer.Subtitle_WebVTT, MediaControl.Any, MediaControl.PlayState, MediaControl.PlayState_Subscribe, MediaControl.Duration, MediaControl.Position);
    }

    @Override
    public String getServiceId() {
        return ID;
    }
}
