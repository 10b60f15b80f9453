/*
 * Checks that FireTvRemoteActivity reaches a StandInFireTv over ADB through AdbShellService: key
 * presses arrive as key codes and typed text arrives as strings. Without an IP extra the remote
 * must close without unbinding, and with nothing listening it must show a "Connection Failed"
 * dialog. Setup writes an RSA key pair into the files directory and registers a running
 * AdbShellService, so that bindService from the activity hands back that service's binder. Each
 * test opens the remote with the "IP" extra and "Port" 5555.
 */
package com.ixvotro.lgtv.smartview.screenmirroring.views.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import app.dialog.listeners.ConnectionFailedTask;

import com.ixvotro.lgtv.smartview.screenmirroring.R;
import com.ixvotro.lgtv.smartview.screenmirroring.service.AdbShellService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.List;

import standin.StandInFireTv;
import standin.TestDevices;
import ui.binding.FireTvRemoteBinding;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FireTvRemoteActivityTest {
    private StandInFireTv tv;

    @Before
    public void setUp() throws Exception {
        // The key pair ScreenCast writes on first use.
        Application app = RuntimeEnvironment.getApplication();
        // A 2048-bit RSA pair is written in Java's standard encodings, PKCS#8 for the private key
        // and X.509 for the public key, under the file names the code reads.
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair pair = generator.genKeyPair();
        Files.write(new File(app.getFilesDir(), "private.key").toPath(), pair.getPrivate().getEncoded());
        Files.write(new File(app.getFilesDir(), "public.key").toPath(), pair.getPublic().getEncoded());
        // setupService runs the service's creation; its binder is then registered for the
        // component, so bindService connects to this instance instead of getting no binder.
        AdbShellService service = Robolectric.setupService(AdbShellService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, AdbShellService.class), service.onBind(null));
    }

    @After
    public void tearDown() {
        if (tv != null) tv.stop();
    }

    private FireTvRemoteActivity open(String ip) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FireTvRemoteActivity.class).putExtra("IP", ip).putExtra("Port", 5555);
        return Robolectric.buildActivity(FireTvRemoteActivity.class, intent).setup().get();
    }

    @Test
    public void keysAndTextReachTheFireTvOverAdb() throws Exception {
        (tv = new StandInFireTv("127.0.0.24")).start();
        FireTvRemoteActivity remote = open(tv.ip);
        // A non-null connection together with the connect dialog gone means the ADB handshake has
        // finished.
        TestDevices.waitFor("the ADB connection", () -> remote.getConnection() != null && remote.getConnectDialog() == null);
        FireTvRemoteBinding keys = remote.getBinding();
        keys.ivHome.performClick();
        keys.ivUp.performClick();
        keys.tvOk.performClick();
        keys.ivVolUp.performClick();
        keys.ivVolDown.performClick();
        keys.ivMute.performClick();
        TestDevices.waitFor("six keys", () -> tv.keyEvents.size() == 6);
        // These are Android KeyEvent codes: 3 HOME, 19 DPAD_UP, 23 DPAD_CENTER, 24 VOLUME_UP, 25
        // VOLUME_DOWN and 164 VOLUME_MUTE; List equality also checks that they arrived in the
        // order they were pressed.
        assertEquals(List.of(3, 19, 23, 24, 25, 164), tv.keyEvents);

        keys.ivKeyboard.performClick();
        TestDevices.waitFor("the keyboard", () -> remote.getSupportFragmentManager().findFragmentByTag("KeyboardDialog") != null);
        EditText field = ShadowDialog.getLatestDialog().findViewById(R.id.etSearch);
        field.setText("hello tv");
        TestDevices.waitFor("the text", () -> !tv.texts.isEmpty());
        // Text may arrive in several pieces, so the pieces are joined before comparing.
        assertEquals("hello tv", String.join("", tv.texts));
    }

    @Test
    public void withoutAnAddressTheRemoteClosesAndUnbindsNothing() {
        // With this flag, unbindService throws IllegalArgumentException, so destroy() passes only
        // if the remote never unbinds a service it did not bind.
        shadowOf(RuntimeEnvironment.getApplication()).setUnbindServiceShouldThrowIllegalArgument(true);
        ActivityController<FireTvRemoteActivity> remote = Robolectric.buildActivity(FireTvRemoteActivity.class).setup();
        assertTrue(remote.get().isFinishing());
        remote.destroy();
    }

    @Test
    public void nothingOnPort5555ShowsConnectionFailed() {
        // dialogs is a static list; it is cleared so that an entry from an earlier test cannot
        // satisfy the wait.
        ConnectionFailedTask.dialogs.clear();
        // No server is started on this address, so the ADB connection on port 5555 fails.
        FireTvRemoteActivity remote = open("127.0.0.29");
        TestDevices.waitFor("the failure dialog", () -> !ConnectionFailedTask.dialogs.isEmpty());
        // The remote stays open and shows the dialog instead of finishing.
        assertFalse(remote.isFinishing());
        assertEquals("Connection Failed", ConnectionFailedTask.dialogs.get(0).title);
    }
}
