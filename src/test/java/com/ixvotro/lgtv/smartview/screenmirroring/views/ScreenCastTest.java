/*
 * Runs ScreenCast discovery against StandInTv and StandInFireTv instances on separate loopback
 * addresses. webOS and DLNA TVs are found through SSDP search addresses, and the Fire TV through
 * DeviceDiscoveryTask's search address. Tests wait for the list to fill and tap a row by title,
 * then check code pairing, the DLNA token, the Fire TV remote intent, silence after a screen is
 * destroyed, how the Fire TV search handles a bad reply and ends, and the no-device alert.
 * Discovery settings and AppConstants are static, so setUp resets them and tearDown stops every TV
 * started.
 */
package com.ixvotro.lgtv.smartview.screenmirroring.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import app.discovery.DeviceDiscoveryTask;

import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.discovery.provider.SSDPDiscoveryProvider;
import com.ixvotro.lgtv.smartview.screenmirroring.R;
import com.ixvotro.lgtv.smartview.screenmirroring.general.AppConstants;
import com.ixvotro.lgtv.smartview.screenmirroring.model.ScreenCastModel;
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.FireTvRemoteActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.net.InetAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.StandInFireTv;
import standin.StandInTv;
import standin.TestDevices;

/**
 * The plain Application keeps the app's own application class and its startup work out of these
 * tests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ScreenCastTest {
    /**
     * Every TV a test starts, so tearDown can stop them all even when a test fails partway.
     */
    private final List<Object> running = new ArrayList<>();
    private StandInTv webOs;
    private StandInTv dlna;

    @Before
    public void setUp() throws Exception {
        DiscoveryManager.init(RuntimeEnvironment.getApplication());
        DeviceDiscoveryTask.searchAddress = "127.0.0.24";
        SSDPDiscoveryProvider.searchAddresses.clear();
        SSDPDiscoveryProvider.searchAddresses.addAll(List.of("127.0.0.22", "127.0.0.23"));
        AppConstants.connectedDevice = null;
        AppConstants.isPlaying = false;
        AppConstants.deviceName = null;
        TestDevices.wifiOn(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // Anything that is not a StandInTv is cast to StandInFireTv, so only those two types may
        // be added.
        for (Object tv : running) {
            if (tv instanceof StandInTv) ((StandInTv) tv).stop();
            else ((StandInFireTv) tv).stop();
        }
    }

    private void startAll() throws Exception {
        // Each stand-in is listed before it starts, so one that fails halfway is stopped too.
        webOs = StandInTv.webOs("127.0.0.22");
        dlna = StandInTv.dlna("127.0.0.23");
        StandInFireTv fireTv = new StandInFireTv("127.0.0.24");
        running.addAll(List.of(webOs, dlna, fireTv));
        webOs.start();
        dlna.start();
        fireTv.start();
    }

    private ScreenCast openWithDevices(int count) {
        ActivityController<ScreenCast> controller = Robolectric.buildActivity(ScreenCast.class).setup();
        ScreenCast screen = controller.get();
        // Polls until at least count devices are listed; more may appear, so callers check names
        // rather than exact sizes.
        TestDevices.waitFor(count + " devices", () -> screen.devices.size() >= count);
        return screen;
    }

    private void tap(ScreenCast screen, String name) {
        RecyclerView list = screen.getBinding().screencastRv;
        // Measures and lays out the list at a phone size so its rows exist as child views; before
        // this the list may have no children to search.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.tvTitle)).getText().toString())) {
                row.performClick();
                return;
            }
        }
        // Fails naming the row it could not find rather than passing without a tap.
        throw new AssertionError("no row " + name);
    }

    @Test
    public void listsTheStandInTvsAndConnectsWithTheRightPin() throws Exception {
        startAll();
        // Makes the webOS TV ask for a code, so the tap leads to the code dialog dialog2.
        webOs.pairing = "PIN_CODE";
        ScreenCast screen = openWithDevices(3);
        List<String> names = new ArrayList<>();
        for (Object model : screen.devices) names.add(((ScreenCastModel) model).name);
        assertTrue(names.containsAll(List.of("Living Room webOS TV", "Bedroom DLNA TV", "Fire TV Stick")));

        tap(screen, "Living Room webOS TV");
        TestDevices.waitFor("the code dialog", () -> screen.dialog2 != null && screen.dialog2.isShowing());
        ((EditText) shadowOf(screen.dialog2).getView()).setText("1234");
        // The dialog's view is its EditText, which holds the code when the positive button sends
        // it.
        screen.dialog2.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestDevices.waitFor("connection", () -> AppConstants.connectedDevice != null);
        assertEquals("127.0.0.22", AppConstants.connectedDevice.getIpAddress());
        assertTrue(webOs.paired);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aWrongPinDoesNotConnect() throws Exception {
        startAll();
        webOs.pairing = "PIN_CODE";
        ScreenCast screen = openWithDevices(3);
        tap(screen, "Living Room webOS TV");
        TestDevices.waitFor("the code dialog", () -> screen.dialog2 != null && screen.dialog2.isShowing());
        ((EditText) shadowOf(screen.dialog2).getView()).setText("9999");
        screen.dialog2.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // A refusal produces no event to wait for, so the test sleeps half a second and drains the
        // looper before checking that nothing connected.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(AppConstants.connectedDevice);
        assertFalse(webOs.paired);
        assertFalse(screen.isFinishing());
    }

    @Test
    public void dlnaTvHandsOutTheRemoteToken() throws Exception {
        startAll();
        ScreenCast screen = openWithDevices(3);
        tap(screen, "Bedroom DLNA TV");
        // For a DLNA TV, the token the TV hands out ends up in AppConstants.deviceName, and the
        // screen closes.
        TestDevices.waitFor("the token", () -> AppConstants.deviceName != null && screen.isFinishing());
        assertEquals(dlna.token, AppConstants.deviceName);
        assertTrue(AppConstants.isPlaying);
    }

    @Test
    public void theNextDlnaTvIsAskedForItsOwnInfo() throws Exception {
        StandInTv first = StandInTv.dlna("127.0.0.23");
        running.add(first);
        first.start();
        ScreenCast screen = openWithDevices(1);
        tap(screen, first.name);
        TestDevices.waitFor("the first token", () -> AppConstants.deviceName != null && screen.isFinishing());
        // The first TV is stopped and the second has its own address and name, so the second token
        // can only come from asking that TV.
        first.stop();

        StandInTv second = new StandInTv("127.0.0.25", "Kitchen DLNA TV", "UE50", "DLNA");
        running.add(second);
        second.start();
        SSDPDiscoveryProvider.searchAddresses.add(second.ip);
        // Cleared so the wait below sees only the second TV's token.
        AppConstants.deviceName = null;
        ScreenCast next = openWithDevices(2);
        tap(next, second.name);
        TestDevices.waitFor("the second token", () -> AppConstants.deviceName != null && next.isFinishing());
    }

    @Test
    public void aClosedScreenHearsOfNoMoreDevices() throws Exception {
        // This screen is destroyed before any TV runs; its list must stay empty while a second
        // screen finds the DLNA TV.
        ActivityController<ScreenCast> closed = Robolectric.buildActivity(ScreenCast.class).setup().destroy();
        dlna = StandInTv.dlna("127.0.0.23");
        running.add(dlna);
        dlna.start();
        openWithDevices(1);
        assertTrue(closed.get().devices.isEmpty());
    }

    @Test
    public void fireTvRowOpensTheFireTvRemote() throws Exception {
        startAll();
        ScreenCast screen = openWithDevices(3);
        tap(screen, "Fire TV Stick");
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(FireTvRemoteActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("127.0.0.24", next.getStringExtra("IP"));
        // The Fire TV row passes the device's address and port 5555 to the remote as the "IP" and
        // "Port" extras.
        assertEquals(5555, next.getIntExtra("Port", 0));
    }

    @Test
    public void fireTvSearchSkipsAnUnreadableReplyEndsInTimeAndLetsGo() throws Exception {
        // No Fire TV answers at this address, so the only search replies are the ones this test
        // sends.
        DeviceDiscoveryTask.searchAddress = "127.0.0.29";
        StandInFireTv fireTv = new StandInFireTv("127.0.0.24");
        running.add(fireTv);
        fireTv.start();
        ScreenCast screen = Robolectric.buildActivity(ScreenCast.class).setup().get();
        byte[] unreadable = "HTTP/1.1 200 OK\r\nLOCATION: http://127.0.0.25:9/description.xml\r\n\r\n".getBytes();
        byte[] readable = "HTTP/1.1 200 OK\r\nLOCATION: http://127.0.0.24:1901/description.xml\r\n\r\n".getBytes();
        try (DatagramSocket replies = new DatagramSocket(0, InetAddress.getByName("127.0.0.25"))) {
            InetAddress app = InetAddress.getByName("127.0.0.1");
            TestDevices.waitFor("the Fire TV after an unreadable reply", () -> {
                try {
                    replies.send(new DatagramPacket(unreadable, unreadable.length, app, 1900));
                    replies.send(new DatagramPacket(readable, readable.length, app, 1900));
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
                return !screen.devices.isEmpty();
            });
        }
        assertEquals("Fire TV Stick", ((ScreenCastModel) screen.devices.get(0)).name);
        // Waits for discoveryTask.state to reach 3, the value this test treats as the end of the
        // search, then checks that no Wi-Fi lock is still held.
        TestDevices.waitFor("the end of the search", () -> screen.discoveryTask.state == 3);
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        assertEquals(0, shadowOf(wifi).getActiveLockCount());
        fireTv.stop();
        // An earlier test's screen may still be searching for up to 6 s; the port is free once all end.
        TestDevices.waitFor("port 1900 to be free", () -> {
            try (DatagramSocket port = new DatagramSocket(1900)) {
                return true;
            } catch (SocketException e) {
                return false;
            }
        });
    }

    @Test
    public void noDeviceFoundAfterTwentySeconds() {
        ScreenCast screen = Robolectric.buildActivity(ScreenCast.class).setup().get();
        // Twenty-one simulated seconds pass the twenty-second limit named by the test, so the
        // no-device alert must be showing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(alert);
        assertEquals(screen.getString(R.string.no_device_found), shadowOf(alert).getTitle().toString());
        // The alert's positive button closes the screen.
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }
}
