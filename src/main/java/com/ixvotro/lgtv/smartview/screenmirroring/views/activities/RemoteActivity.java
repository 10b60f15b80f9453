/*
 * Runs a TV remote-control screen. It inflates the layout and checks that all its buttons exist,
 * gives each button a click listener that carries a fixed integer, and sends key commands to the
 * connected TV. Commands take one of two paths: sendHomeKey uses the Connect SDK KeyControl
 * capability of AppConstants.connectedDevice, while sendRemoteKey writes a JSON
 * "ms.remote.control" message over a TLS WebSocket. onResume opens that socket only when the
 * network is up and AppConstants.isPlaying is true, and onPause closes it, so WebSocket key sends
 * work only between those two callbacks. The static fields in AppConstants decide whether a
 * command is sent or the user is routed to ScreenCast.
 */
package com.ixvotro.lgtv.smartview.screenmirroring.views.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import security.TrustOnFirstUseManager;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.capability.KeyControl;
import com.ixvotro.lgtv.smartview.screenmirroring.R;
import com.ixvotro.lgtv.smartview.screenmirroring.base.BaseActivity;
import com.ixvotro.lgtv.smartview.screenmirroring.general.AppConstants;
import com.ixvotro.lgtv.smartview.screenmirroring.views.ScreenCast;

import app.activity.handlers.RemoteKeyClickListener;
import app.activity.handlers.RemoteMenuClickListener;
import app.activity.handlers.WebSocketMessageListener;
import app.device.rpc.ViewFinder;
import app.listeners.DeviceIpHostnameVerifier;

import keys.SamsungKeys;

import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;

import ui.binding.ActivityRemoteBinding;

public final class RemoteActivity extends BaseActivity<ActivityRemoteBinding> {
    public static final int NO_REQUEST = 0;

    /**
     * Holds the socket opened by the most recent onResume that found both network and isPlaying;
     * it stays null until then. onPause closes the socket but keeps the reference, so a non-null
     * value does not mean the socket is open. OkHttp's send on a closing or closed socket returns
     * false and does not throw.
     */
    public WebSocket webSocket;

    @Override
    public ActivityRemoteBinding createBinding() {
        // Inflates with no parent and attachToRoot false. The root is later cast to LinearLayout,
        // so the layout's top element must be a LinearLayout, or that cast throws
        // ClassCastException.
        View inflate = getLayoutInflater().inflate(R.layout.activity_remote, null, false);

        // i always holds the ID of the view being looked up. When a lookup returns null, the
        // nested ifs are skipped and the code after them uses i to name that first missing view.
        int i = R.id.exitBtn;
        // Each lookup is nested inside the previous one's success, so the lookups stop at the
        // first null result and the views after it are never queried.
        FrameLayout exitBtn = ViewFinder.findView(inflate, i);
        if (exitBtn != null) {
            i = R.id.hdmiBtn;
            FrameLayout hdmiBtn = ViewFinder.findView(inflate, i);
            if (hdmiBtn != null) {
                i = R.id.inputBtn;
                FrameLayout inputBtn = ViewFinder.findView(inflate, i);
                if (inputBtn != null) {
                    i = R.id.ivBack;
                    ImageView ivBack = ViewFinder.findView(inflate, i);
                    if (ivBack != null) {
                        i = R.id.ivChDown;
                        ImageView ivChDown = ViewFinder.findView(inflate, i);
                        if (ivChDown != null) {
                            i = R.id.ivChUp;
                            ImageView ivChUp = ViewFinder.findView(inflate, i);
                            if (ivChUp != null) {
                                i = R.id.ivDialPad;
                                ImageView ivDialPad = ViewFinder.findView(inflate, i);
                                if (ivDialPad != null) {
                                    i = R.id.ivDisconnect;
                                    FrameLayout ivDisconnect = ViewFinder.findView(inflate, i);
                                    if (ivDisconnect != null) {
                                        i = R.id.ivDown;
                                        ImageView ivDown = ViewFinder.findView(inflate, i);
                                        if (ivDown != null) {
                                            i = R.id.ivHome;
                                            FrameLayout ivHome = ViewFinder.findView(inflate, i);
                                            if (ivHome != null) {
                                                i = R.id.ivInfo;
                                                FrameLayout ivInfo = ViewFinder.findView(inflate, i);
                                                if (ivInfo != null) {
                                                    i = R.id.ivLeft;
                                                    ImageView ivLeft = ViewFinder.findView(inflate, i);
                                                    if (ivLeft != null) {
                                                        i = R.id.ivMute;
                                                        FrameLayout ivMute = ViewFinder.findView(inflate, i);
                                                        if (ivMute != null) {
                                                            i = R.id.ivNav;
                                                            ImageView ivNav = ViewFinder.findView(inflate, i);
                                                            if (ivNav != null) {
                                                                i = R.id.ivNext;
                                                                FrameLayout ivNext = ViewFinder.findView(inflate, i);
                                                                if (ivNext != null) {
                                                                    i = R.id.ivPause;
                                                                    FrameLayout ivPause = ViewFinder.findView(inflate, i);
                                                                    if (ivPause != null) {
                                                                        i = R.id.ivPlay;
                                                                        FrameLayout ivPlay = ViewFinder.findView(inflate, i);
                                                                        if (ivPlay != null) {
                                                                            i = R.id.ivPower;
                                                                            FrameLayout ivPower = ViewFinder.findView(inflate, i);
                                                                            if (ivPower != null) {
                                                                                i = R.id.ivPrevious;
                                                                                FrameLayout ivPrevious = ViewFinder.findView(inflate, i);
                                                                                if (ivPrevious != null) {
                                                                                    i = R.id.ivReload;
                                                                                    FrameLayout ivReload = ViewFinder.findView(inflate, i);
                                                                                    if (ivReload != null) {
                                                                                        i = R.id.ivReturn;
                                                                                        FrameLayout ivReturn = ViewFinder.findView(inflate, i);
                                                                                        if (ivReturn != null) {
                                                                                            i = R.id.ivRight;
                                                                                            ImageView ivRight = ViewFinder.findView(inflate, i);
                                                                                            if (ivRight != null) {
                                                                                                i = R.id.ivSource;
                                                                                                FrameLayout ivSource = ViewFinder.findView(inflate, i);
                                                                                                if (ivSource != null) {
                                                                                                i = R.id.ivUp;
                                                                                                ImageView ivUp = ViewFinder.findView(inflate, i);
                                                                                                if (ivUp != null) {
                                                                                                i = R.id.ivVolDown;
                                                                                                FrameLayout ivVolDown = ViewFinder.findView(inflate, i);
                                                                                                if (ivVolDown != null) {
                                                                                                i = R.id.ivVolUp;
                                                                                                FrameLayout ivVolUp = ViewFinder.findView(inflate, i);
                                                                                                if (ivVolUp != null) {
                                                                                                i = R.id.llButtons;
                                                                                                // llButtons is the only ConstraintLayout here, and
                                                                                                // the binding constructor expects that type at this
                                                                                                // position.
                                                                                                ConstraintLayout llButtons = ViewFinder.findView(inflate, i);
                                                                                                if (llButtons != null) {
                                                                                                i = R.id.llDialPad;
                                                                                                LinearLayout llDialPad = ViewFinder.findView(inflate, i);
                                                                                                if (llDialPad != null) {
                                                                                                i = R.id.sourceBtn;
                                                                                                FrameLayout sourceBtn = ViewFinder.findView(inflate, i);
                                                                                                if (sourceBtn != null) {
                                                                                                i = R.id.tv0;
                                                                                                LinearLayout tv0 = ViewFinder.findView(inflate, i);
                                                                                                if (tv0 != null) {
                                                                                                i = R.id.tv1;
                                                                                                LinearLayout tv1 = ViewFinder.findView(inflate, i);
                                                                                                if (tv1 != null) {
                                                                                                i = R.id.tv2;
                                                                                                LinearLayout tv2 = ViewFinder.findView(inflate, i);
                                                                                                if (tv2 != null) {
                                                                                                i = R.id.tv3;
                                                                                                LinearLayout tv3 = ViewFinder.findView(inflate, i);
                                                                                                if (tv3 != null) {
                                                                                                i = R.id.tv4;
                                                                                                LinearLayout tv4 = ViewFinder.findView(inflate, i);
                                                                                                if (tv4 != null) {
                                                                                                i = R.id.tv5;
                                                                                                LinearLayout tv5 = ViewFinder.findView(inflate, i);
                                                                                                if (tv5 != null) {
                                                                                                i = R.id.tv6;
                                                                                                LinearLayout tv6 = ViewFinder.findView(inflate, i);
                                                                                                if (tv6 != null) {
                                                                                                i = R.id.tv7;
                                                                                                LinearLayout tv7 = ViewFinder.findView(inflate, i);
                                                                                                if (tv7 != null) {
                                                                                                i = R.id.tv8;
                                                                                                LinearLayout tv8 = ViewFinder.findView(inflate, i);
                                                                                                if (tv8 != null) {
                                                                                                i = R.id.tv9;
                                                                                                LinearLayout tv9 = ViewFinder.findView(inflate, i);
                                                                                                if (tv9 != null) {
                                                                                                i = R.id.tvOk;
                                                                                                TextView tvOk = ViewFinder.findView(inflate, i);
                                                                                                if (tvOk != null) {
                                                                                                    // Reached only when all forty child views were
                                                                                                    // found. The argument order must match the
                                                                                                    // ActivityRemoteBinding constructor, because many
                                                                                                    // neighbouring parameters share a type (FrameLayout,
                                                                                                    // ImageView, LinearLayout). A swap would still
                                                                                                    // compile but would bind the wrong view to a field.
                                                                                                    return new ActivityRemoteBinding((LinearLayout) inflate, exitBtn, hdmiBtn, inputBtn, ivBack, ivChDown, ivChUp, ivDialPad, ivDisconnect, ivDown, ivHome, ivInfo, ivLeft, ivMute, ivNav, ivNext, ivPause, ivPlay, ivPower, ivPrevious, ivReload, ivReturn, ivRight, ivSource, ivUp, ivVolDown, ivVolUp, llButtons, llDialPad, sourceBtn, tv0, tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tvOk);
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full "package:type/entry" form. For example, if ivBack were
        // missing, i would still equal R.id.ivBack and the message would end with the package name
        // followed by ":id/ivBack".
        String resourceName = inflate.getResources().getResourceName(i);
        // Failing here means that a layout edit which drops or renames any of these IDs crashes at
        // inflation, instead of producing a binding with null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Left empty; every view is wired in setupListeners.
     */
    @Override
    public void initViews() {

    }

    /**
     * Sends Home through the Connect SDK, not the WebSocket, so it needs only
     * AppConstants.connectedDevice and ignores isPlaying. With no network a dialog is shown, and
     * with no device the user is sent to ScreenCast.
     */
    public void sendHomeKey() {
        if (isNetworkAvailable(this)) {

            // The device is read once into a local, so a concurrent change to the static field
            // cannot make it null between the check and getCapability.
            ConnectableDevice connectableDevice = AppConstants.connectedDevice;
            if (connectableDevice == null) {
                navigateTo(ScreenCast.class);
                return;
            }

            // A null capability means the device offers no KeyControl, and the press is dropped
            // with no feedback to the user.
            KeyControl capability = connectableDevice.getCapability(KeyControl.class);
            if (capability != null) {
                // Passing null as the response listener means the command's success or failure is
                // never reported back.
                capability.home(null);
            }

        } else {
            showNoNetworkDialog();
        }
    }


    /**
     * remoteKey is an index that SamsungKeys.keyCode turns into the key string sent to the TV. The
     * checks run in this order: network, then AppConstants.isPlaying, then a non-null socket, and
     * only when all pass is a message written.
     */
    public void sendRemoteKey(int remoteKey) {
        // Recording happens before any check, so a key is recorded even when nothing is sent
        // because the network is down or no session is playing.
        SamsungKeys.record("samsungRemoteKeys", remoteKey);

        if (isNetworkAvailable(this)) {
            // isPlaying is the same flag onResume checks before opening the socket. When it is
            // false there is no socket for this session, so the user is routed to ScreenCast
            // instead.
            if (AppConstants.isPlaying) {
                try {
                    // The field is copied to a local, so the null check and the send use the same
                    // socket even if onResume replaces the field meanwhile.
                    WebSocket webSocket = this.webSocket;
                    // Null when no resume has yet found both network and isPlaying; the press is
                    // then skipped silently.
                    if (webSocket != null) {
                        // Builds the message by concatenation. The only variable part is
                        // DataOfCmd, the string from SamsungKeys.keyCode, placed between quotes
                        // without escaping, so that string must contain no quote or backslash for
                        // the JSON to stay valid.
                        String jsonString = "{\n" +
                                "    \"params\": {\n" +
                                "        \"Cmd\": \"Click\",\n" +
                                "        \"Option\": \"false\",\n" +
                                "        \"TypeOfRemote\": \"SendRemoteKey\",\n" +
                                "        \"DataOfCmd\": \"" + SamsungKeys.keyCode(remoteKey) + "\"\n" +
                                "    },\n" +
                                "    \"method\": \"ms.remote.control\"\n" +
                                "}";
                        // send only queues the text for OkHttp to write on its own thread. Its
                        // boolean result, false for a closing or closed socket, is ignored here.
                        webSocket.send(jsonString);
                    }
                } catch (Exception e) {
                    // Any exception from building or queuing the message is printed and swallowed,
                    // so a failed send never reaches the user.
                    e.printStackTrace();
                }

            } else {
                navigateTo(ScreenCast.class);
            }
        } else {
            showNoNetworkDialog();
        }
    }

    /**
     * On every resume while a session is playing, builds a new TLS WebSocket to the connected TV.
     * onPause closes it, so each resume/pause pair owns one socket.
     */
    @Override
    public void onResume() {
        // The try also covers super.onResume. Checked exceptions from SSLContext.getInstance and
        // init, such as NoSuchAlgorithmException or KeyManagementException, are rethrown unchanged
        // through sneakyThrow rather than declared.
        try {
            super.onResume();
            if (isNetworkAvailable(this)) {
                if (AppConstants.isPlaying) {
                    // The same TrustOnFirstUseManager instance goes both to the SSLContext and to
                    // OkHttp below. OkHttp requires the trust manager passed with a socket factory
                    // to be the X509TrustManager that factory uses.
                    TrustOnFirstUseManager trustManager = new TrustOnFirstUseManager(this);
                    SSLContext sslContext = SSLContext.getInstance("TLS");
                    // Key managers are null, so no client certificate is offered. Whether the
                    // server's certificate is accepted depends only on trustManager.
                    sslContext.init(
                            null,
                            new TrustManager[]{trustManager},
                            new SecureRandom()
                    );
                    ConnectableDevice connectedDevice = AppConstants.connectedDevice;
                    // The host is the device's IP address, and AppConstants.deviceName is appended
                    // as the token value as-is. If connectedDevice is null, string concatenation
                    // puts the text null in the host position.
                    String socketUrl = "wss://" + (connectedDevice != null ? connectedDevice.getIpAddress() : null)
                            + ":8002/api/v2/channels/samsung.remote.control?token="
                            + AppConstants.deviceName;

                    OkHttpClient.Builder secureBuilder = new OkHttpClient.Builder().sslSocketFactory(
                            sslContext.getSocketFactory(),
                            trustManager
                    );

                    // The read timeout is in milliseconds, so this value is one second.
                    long readTimeoutMillis = 1000;
                    // The default hostname check is replaced by DeviceIpHostnameVerifier, so that
                    // class decides whether the certificate must match the IP address in the URL.
                    OkHttpClient.Builder clientBuilder = secureBuilder.readTimeout(readTimeoutMillis, TimeUnit.MILLISECONDS).hostnameVerifier(new DeviceIpHostnameVerifier(1));

                    // Each resume builds a new client and socket and overwrites the field. Frames
                    // from the TV go to WebSocketMessageListener, and newWebSocket returns before
                    // the handshake completes.
                    webSocket = clientBuilder.build().newWebSocket(new Request.Builder().url(socketUrl).build(), new WebSocketMessageListener());
                }
            } else {
                // With no network, no socket is created, and the field keeps whatever it held
                // before.
                showNoNetworkDialog();
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns; writing throw in front of it only tells the compiler that
            // the method ends here.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // onResume opens a new socket.
        if (webSocket != null) {
            // 1000 is the WebSocket normal-closure status; no reason text is sent.
            webSocket.close(1000, null);
        }
    }

    /**
     * Each button gets a new listener built only from this activity and a fixed integer, so two
     * buttons given the same number and listener type would get identical listeners.
     * RemoteKeyClickListener and RemoteMenuClickListener have separate number ranges: 0 on
     * inputBtn and 0 on exitBtn are handled by different listener types.
     */
    @Override
    public void setupListeners() {

        // inputBtn, sourceBtn and hdmiBtn take 0, 11 and 22. The other RemoteKeyClickListener
        // buttons take 1 to 29 with 11 and 22 skipped, so each value from 0 to 29 is used exactly
        // once.
        getBinding().inputBtn
                .setOnClickListener(
                        new RemoteKeyClickListener(
                                this,
                                0
                        )
                );


        getBinding().sourceBtn
                .setOnClickListener(
                        new RemoteKeyClickListener(
                                this,
                                11
                        )
                );

        getBinding().hdmiBtn
                .setOnClickListener(
                        new RemoteKeyClickListener(
                                this,
                                22
                        )
                );

        // The menu-style buttons use RemoteMenuClickListener with the values 0 to 6, each used
        // once, in the order they appear here.
        getBinding().exitBtn
                .setOnClickListener(
                        new RemoteMenuClickListener(this,0)
                );
        getBinding().ivBack
                .setOnClickListener(
                        new RemoteMenuClickListener(this, 1)
                );
        getBinding().ivNav
                .setOnClickListener(
                        new RemoteMenuClickListener(this, 2)
                );
        getBinding().ivDialPad
                .setOnClickListener(
                        new RemoteMenuClickListener(this, 3)
                );
        getBinding().ivPower
                .setOnClickListener(
                        new RemoteMenuClickListener(this, 4)
                );
        // ivDisconnect is a FrameLayout, not an ImageView; setOnClickListener is defined on View,
        // so the listener type does not depend on the view class.
        getBinding().ivDisconnect
                .setOnClickListener(
                        new RemoteMenuClickListener(this, 5)
                );
        getBinding().ivReturn
                .setOnClickListener(
                        new RemoteMenuClickListener(this, 6)
                );


        // ivSource takes 1 while sourceBtn takes 11, so the two source controls pass different
        // numbers to the same listener type.
        getBinding().ivSource
                .setOnClickListener(
                        new RemoteKeyClickListener(
                                this,
                                1
                        )
                );


        getBinding().ivInfo
                .setOnClickListener(
                        new RemoteKeyClickListener(
                                this,
                                2
                        )
                );
        getBinding().ivHome
                .setOnClickListener(
                        new RemoteKeyClickListener(
                                this,
                                3
                        )
                );


        getBinding().ivUp
                .setOnClickListener(
                        new RemoteKeyClickListener(
                                this,
                                4
                        )
                );
        getBinding().ivLeft
                .setOnClickListener(
                        new RemoteKeyClickListener(
                                this,
                                5
                        )
                );
        // tvOk is a TextView, yet it takes the same listener type as the image and frame buttons,
        // with 6 placed between the left (5) and right (7) arrows.
        getBinding().tvOk
                .setOnClickListener(
                        new RemoteKeyClickListener(
                                this,
                                6
                        )
                );
        getBinding().ivRight
                .setOnClickListener(
                        new RemoteKeyClickListener(
                                this,
                                7
                        )
                );
        getBinding().ivDown
                .setOnClickListener(
                        new RemoteKeyClickListener(
                                this,
                                8
                        )
                );
        // Volume and channel controls are not numbered in pairs: volume up is 9 and volume down
        // 13, channel up is 10 and channel down 12.
        getBinding().ivVolUp
                .setOnClickListener(
                        new RemoteKeyClickListener(
                                this,
                                9
                        )
                );
        getBinding().ivChUp
                .setOnClickListener(
                        new RemoteKeyClickListener(
                                this,
                                10
                        )
                );

        getBinding().ivChDown
                .setOnClickListener(
                        new RemoteKeyClickListener(
                                this,
                                12
                        )
                );
        getBinding().ivVolDown
                .setOnClickListener(
                        new RemoteKeyClickListener(
                                this,
                                13
                        )
                );
        getBinding().ivMute
                .setOnClickListener(
                        new RemoteKeyClickListener(
                                this,
                                14
                        )
                );
        // The media controls previous, play, pause and next take the consecutive values 15 to 18.
        getBinding().ivPrevious
                .setOnClickListener(
                        new RemoteKeyClickListener(
                                this,
                                15
                        )
                );
        getBinding().ivPlay
                .setOnClickListener(
                        new RemoteKeyClickListener(
                                this,
                                16
                        )
                );
        getBinding().ivPause
                .setOnClickListener(
                        new RemoteKeyClickListener(
                                this,
                                17
                        )
                );
        getBinding().ivNext
                .setOnClickListener(
                        new RemoteKeyClickListener(
                                this,
                                18
                        )
                );
        // The digit pad tv0 to tv9 maps to 19, 20 and 21, then to 23 through 29, skipping 22,
        // which hdmiBtn uses; tv3 therefore takes 23, not 22.
        getBinding().tv0
                .setOnClickListener(
                        new RemoteKeyClickListener(
                                this,
                                19
                        )
                );

        getBinding().tv1
                .setOnClickListener(
                        new RemoteKeyClickListener(
                                this,
                                20
                        )
                );

        getBinding().tv2
                .setOnClickListener(
                        new RemoteKeyClickListener(
                                this,
                                21
                        )
                );


        getBinding().tv3
                .setOnClickListener(
                        new RemoteKeyClickListener(
                                this,
                                23
                        )
                );
        getBinding().tv4
                .setOnClickListener(
                        new RemoteKeyClickListener(
                                this,
                                24
                        )
                );
        getBinding().tv5
                .setOnClickListener(
                        new RemoteKeyClickListener(
                                this,
                                25
                        )
                );
        getBinding().tv6
                .setOnClickListener(
                        new RemoteKeyClickListener
                                (this, 26
                                )
                );
        getBinding().tv7
                .setOnClickListener(
                        new RemoteKeyClickListener
                                (this, 27
                                )
                );
        getBinding().tv8
                .setOnClickListener(
                        new RemoteKeyClickListener
                                (this, 28
                                )
                );
        getBinding().tv9
                .setOnClickListener(
                        new RemoteKeyClickListener
                                (this, 29
                                )
                );
    }

    /**
     * Left empty; this screen has nothing to observe.
     */
    @Override
    public void setupObservers() {

    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so it cannot fail. At a throw site
        // such as onResume, the compiler infers T as RuntimeException, which lets a checked
        // throwable pass without a throws clause.
        throw (T) thrown;
    }

}
