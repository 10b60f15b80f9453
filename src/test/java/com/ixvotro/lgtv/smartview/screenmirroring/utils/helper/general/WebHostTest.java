/*
 * Starts the app's WebHost with Wi-Fi mapped to the loopback address and one MediaStoreStandIn
 * photo. It then checks over real HTTP that the URL returned by putFile serves that photo's exact
 * bytes as image/png, and that the same URL with another eight-digit token answers 404.
 */
package com.ixvotro.lgtv.smartview.screenmirroring.utils.helper.general;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

import standin.MediaStoreStandIn;
import standin.WifiAtLoopback;

@RunWith(RobolectricTestRunner.class)
public class WebHostTest {
    private WebHost host;

    /**
     * Stops the server after each test so its port is freed; host stays null if construction
     * threw.
     */
    @After
    public void tearDown() {
        if (host != null && host.server != null) host.server.stop();
    }

    @Test
    public void servesARegisteredFileUnderItsTokenAndNothingElse() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        WifiAtLoopback.on(app);
        MediaStoreStandIn.install(app);
        File photo = MediaStoreStandIn.file("Camera", "a.png", 3000, 0);
        host = new WebHost(app);
        // Both calls are made, startServer on the host and then start on the server it exposes,
        // before any file is requested.
        host.startServer();
        host.server.start();

        String url = host.putFile(photo.getPath());
        assertEquals(true, url.matches("http://127\\.0\\.0\\.1:\\d+/_DOE/\\d{8}"));
        HttpURLConnection known = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, known.getResponseCode());
        assertEquals("image/png", known.getContentType());
        try (InputStream in = known.getInputStream()) {
            assertArrayEquals(Files.readAllBytes(photo.toPath()), in.readAllBytes());
        }

        // Keeps the scheme, host, port and "/_DOE/" prefix and swaps only the eight-digit token.
        String unknown = url.substring(0, url.lastIndexOf('/') + 1) + "12345678";
        assertEquals(404, ((HttpURLConnection) new URL(unknown).openConnection()).getResponseCode());
    }
}
