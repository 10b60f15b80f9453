/*
 * Handles the HTTP reply from a TV before casting. If the reply describes a device with a
 * non-empty name, it opens a secure WebSocket to the device's remote-control channel. That
 * socket's TLS setup keeps the TV certificate through TrustOnFirstUseManager and checks the host
 * with DeviceIpHostnameVerifier. Its replies go to ScreenCastWebSocketListener, along with the
 * same dialog and ScreenCast. Every other outcome clears AppConstants.isPlaying and dismisses the
 * dialog if the activity is still alive. Non-200 codes stop there, while a 200 reply without a
 * usable name and a network failure go on to openRemoteOrFinish.
 */
package app.listeners;

import android.app.Dialog;
import android.os.Build;

import com.connectsdk.device.ConnectableDevice;
import kotlin.jvm.internal.Intrinsics;
import com.ixvotro.lgtv.smartview.screenmirroring.general.AppConstants;
import com.ixvotro.lgtv.smartview.screenmirroring.views.ScreenCast;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import security.TrustOnFirstUseManager;
import text.StringFormatter;

public final class ScreenCastConnectCallback implements Callback<ResponseBody> {
    public final Dialog dialog;
    public final ScreenCast screenCast;

    public ScreenCastConnectCallback(ScreenCast screenCast, Dialog dialog) {
        this.screenCast = screenCast;
        this.dialog = dialog;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        try {
            String encodedName;
            Intrinsics.checkNotNullParameter(call, "call");
            Intrinsics.checkNotNullParameter(response, "response");
            int code = response.code();
            Dialog dialog = this.dialog;
            ScreenCast screenCast = this.screenCast;
            // Only status 200 is parsed; any other status just resets isPlaying and dismisses the
            // dialog, without calling openRemoteOrFinish.
            if (code == 200) {
                Object body = response.body();
                Intrinsics.checkNotNull(body);
                String json = ((ResponseBody) body).string();
                JSONObject jSONObject = new JSONObject(json);
                // The reply must hold both a device key and a top-level name key. Each failed
                // check resets isPlaying, dismisses the dialog and then calls openRemoteOrFinish,
                // unless the activity is finishing.
                if (jSONObject.has("device")) {
                    if (jSONObject.has("name")) {
                        String name = jSONObject.getString("name");
                        Intrinsics.checkNotNullExpressionValue(name, "name");
                        if (name.length() > 0) {
                            String ipAddress = null;
                            // java.util.Base64 exists only from API 26, so older devices send a
                            // fixed pre-encoded value instead of the encoded name from the reply.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                screenCast.getClass();
                                Charset charset = StandardCharsets.UTF_8;
                                Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
                                byte[] bytes = name.getBytes(charset);
                                Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                                // Example: the name ab becomes bytes 0x61 0x62 and encodes to
                                // YWI=, which is placed after name= in the URL.
                                encodedName = Base64.getEncoder().encodeToString(bytes);
                            } else {
                                encodedName = "Y29tLnNtYXJ0dHYudW5pdmVyc2FsLnNtYXJ0LnJlbW90ZQ==";
                            }
                            StringBuilder sb = new StringBuilder("wss://");
                            boolean enabled = AppConstants.enabled;
                            ConnectableDevice connectableDevice = AppConstants.connectedDevice;
                            if (connectableDevice != null) {
                                ipAddress = connectableDevice.getIpAddress();
                            }
                            String url = StringFormatter.appendAllAndBuild(sb, ipAddress, ":8002/api/v2/channels/samsung.remote.control?name=", encodedName);
                            // The TV's certificate is kept on first use and must match later; the host must match the connected device's IP.
                            TrustOnFirstUseManager trustManager = new TrustOnFirstUseManager(screenCast);
                            // A fresh TLS context is set up with the single TrustOnFirstUseManager
                            // and a new SecureRandom. The same manager is also handed to the
                            // OkHttp builder alongside the socket factory it backs.
                            SSLContext instance = SSLContext.getInstance("TLS");
                            instance.init(null, new TrustManager[]{trustManager}, new SecureRandom());
                            OkHttpClient.Builder builder = new OkHttpClient.Builder();
                            SSLSocketFactory socketFactory = instance.getSocketFactory();
                            Intrinsics.checkNotNullExpressionValue(socketFactory, "sslContext.socketFactory");
                            // The read timeout is 1000 milliseconds. The socket is stored in
                            // screenCast.webSocket so ScreenCastWebSocketListener can close it
                            // once the token arrives.
                            screenCast.webSocket = builder.sslSocketFactory(socketFactory, trustManager).readTimeout(1000, TimeUnit.MILLISECONDS).hostnameVerifier(new DeviceIpHostnameVerifier(0)).build().newWebSocket(new Request.Builder().url(url).build(), new ScreenCastWebSocketListener(screenCast, dialog));
                            return;
                        }
                        boolean enabled = AppConstants.enabled;
                        AppConstants.isPlaying = false;
                        // A finishing activity returns here, skipping both the dialog and
                        // openRemoteOrFinish.
                        if (screenCast.isFinishing()) {
                            return;
                        }
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    } else {
                        boolean enabled = AppConstants.enabled;
                        AppConstants.isPlaying = false;
                        if (screenCast.isFinishing()) {
                            return;
                        }
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                } else {
                    boolean enabled = AppConstants.enabled;
                    AppConstants.isPlaying = false;
                    if (screenCast.isFinishing()) {
                        return;
                    }
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
                screenCast.openRemoteOrFinish();
            } else {
                boolean enabled = AppConstants.enabled;
                AppConstants.isPlaying = false;
                if (!screenCast.isFinishing() && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions, such as IOException from string() or JSONException from parsing,
            // are rethrown unwrapped through sneakyThrow, so they escape onResponse although it
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(th, "t");
        ScreenCast screenCast = this.screenCast;
        // Network failures are ignored once the activity is finishing. Otherwise source is set to
        // other before openRemoteOrFinish, a step no onResponse path takes.
        if (!screenCast.isFinishing()) {
            Dialog dialog = this.dialog;
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            boolean enabled = AppConstants.enabled;
            AppConstants.isPlaying = false;
            screenCast.source = "other";
            screenCast.openRemoteOrFinish();
        }
    }

    /** Rethrows any throwable, checked ones included, without wrapping it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
