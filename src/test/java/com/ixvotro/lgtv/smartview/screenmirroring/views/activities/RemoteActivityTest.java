/*
 * Drives RemoteActivity's buttons against a StandInTv over three Connect SDK services. With WebOS,
 * keys change the TV's recorded volume, channel, mute, play and power state. With DLNA, keys
 * arrive over the websocket as KEY_ names in the order they were pressed. With no device, the
 * first key opens ScreenCast; a service without volume sends nothing; disconnecting clears the
 * connected device and finishes the screen. setUp clears the static AppConstants values that tests
 * would otherwise share, and connect starts, pairs and connects the TV.
 */
package com.ixvotro.lgtv.smartview.screenmirroring.views.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.connectsdk.service.DLNAService;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.RokuService;
import com.connectsdk.service.WebOSTVService;
import com.ixvotro.lgtv.smartview.screenmirroring.R;
import com.ixvotro.lgtv.smartview.screenmirroring.general.AppConstants;
import com.ixvotro.lgtv.smartview.screenmirroring.views.ScreenCast;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import standin.StandInTv;
import standin.TestDevices;
import ui.binding.ActivityRemoteBinding;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RemoteActivityTest {
    private StandInTv tv;

    @Before
    public void setUp() {
        // These AppConstants values are static and survive between tests in the same JVM, so each
        // test starts with no device and nothing playing.
        AppConstants.connectedDevice = null;
        AppConstants.isPlaying = false;
        TestDevices.wifiOn(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        if (tv != null) tv.stop();
    }

    private void connect(StandInTv standIn, DeviceService service) throws Exception {
        (tv = standIn).start();
        tv.paired = true;
        TestDevices.connect(tv, service);
    }

    @Test
    public void webOsKeysReachTheTv() throws Exception {
        connect(StandInTv.webOs("127.0.0.22"), new WebOSTVService());
        ActivityRemoteBinding keys = Robolectric.buildActivity(RemoteActivity.class).setup().get().getBinding();
        keys.ivUp.performClick();
        keys.tvOk.performClick();
        keys.ivVolUp.performClick();
        keys.ivVolUp.performClick();
        keys.ivChDown.performClick();
        keys.ivMute.performClick();
        keys.ivPlay.performClick();
        keys.ivPower.performClick();
        // Eight clicks produce eight log entries but only seven distinct names, because VOLUMEUP
        // is pressed twice; containsAll ignores how many times a name appears.
        TestDevices.waitFor("eight keys", () -> tv.keyLog.size() == 8);
        assertTrue(tv.keyLog.containsAll(List.of("UP", "ENTER", "VOLUMEUP", "CHANNELDOWN", "MUTE", "PLAY", "POWER")));
        // The two volume-ups are checked through the level reaching 12, and the one channel-down
        // through channel 4.
        assertEquals(12, tv.volume);
        assertEquals(4, tv.channel);
        assertTrue(tv.muted);
        assertEquals("Playing", tv.playState);
        assertFalse(tv.powerOn);
    }

    @Test
    public void dlnaKeysGoOverTheWebsocketInOrder() throws Exception {
        connect(StandInTv.dlna("127.0.0.23"), new DLNAService());
        // The DLNA path takes the device name from AppConstants, and the TV's token is placed
        // there.
        AppConstants.deviceName = tv.token;
        AppConstants.isPlaying = true;
        ActivityRemoteBinding keys = Robolectric.buildActivity(RemoteActivity.class).setup().get().getBinding();
        keys.ivHome.performClick();
        keys.ivInfo.performClick();
        keys.tv4.performClick();
        keys.tv2.performClick();
        // More keys may arrive, so the test waits for at least four and compares only the first
        // four, in order.
        TestDevices.waitFor("four keys", () -> tv.remoteKeys.size() >= 4);
        assertEquals(List.of("KEY_HOME", "KEY_INFO", "KEY_4", "KEY_2"), tv.remoteKeys.subList(0, 4));
    }

    @Test
    public void withNoDeviceTheRemoteOpensTheConnectScreenAndDisconnectClears() throws Exception {
        RemoteActivity remote = Robolectric.buildActivity(RemoteActivity.class).setup().get();
        // With no connected device, a key press starts ScreenCast instead of sending anything.
        remote.getBinding().ivUp.performClick();
        Intent next = shadowOf(remote).getNextStartedActivity();
        assertEquals(ScreenCast.class.getName(), next.getComponent().getClassName());

        // A device without the capability a key needs (volume on this one) gets nothing.
        connect(StandInTv.webOs("127.0.0.22"), new RokuService());
        remote.getBinding().ivVolUp.performClick();
        // A short wait gives any wrongly sent key time to reach the TV before the log is checked
        // for being empty.
        Thread.sleep(300);
        assertTrue(tv.keyLog.isEmpty());
        remote.getBinding().ivDisconnect.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirming in the dialog must clear AppConstants.connectedDevice and close the remote.
        dialog.findViewById(R.id.btnDisconnect).performClick();
        assertNull(AppConstants.connectedDevice);
        assertTrue(remote.isFinishing());
    }
}
