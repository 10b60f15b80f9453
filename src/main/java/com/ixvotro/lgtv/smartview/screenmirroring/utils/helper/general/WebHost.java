/*
 * Serves local files on the Wi-Fi network. startServer creates a MediaServer for the device's
 * Wi-Fi IP and passes it this WebHost. putFile then stores a file path under a random eight-digit
 * token and builds the URL to fetch it from the server's address, port and token. putFile reads
 * server directly, so startServer must have created it first.
 */
package com.ixvotro.lgtv.smartview.screenmirroring.utils.helper.general;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

import webserver.MediaServer;

import java.security.SecureRandom;
import java.util.HashMap;

public class WebHost {

    public static Context context;
    public static WebHost instance;
    public MediaServer server;
    public HashMap files;

    /**
     * True for null, for text that is empty after trimming, or for the word null in any letter
     * case; startServer uses it to reject an IP string that was never filled in.
     */
    public static boolean isBlank(String str) {
        return str == null
                || str
                .trim()
                .equals("")
                || str
                .trim()
                .toLowerCase()
                .equalsIgnoreCase("null");
    }

    public static String generateToken() {
        // pow is 10,000,000, so nextInt returns 0 to 89,999,999 and the sum falls in 10,000,000 to
        // 99,999,999, always exactly eight digits.
        int pow = (int) Math.pow(10.0d, 7.0d);
        return String.valueOf(
                new SecureRandom()
                        .nextInt(pow * 9) + pow
        );
    }

    public WebHost(Context context) {
        // Static, so every WebHost uses whichever Context was passed most recently.
        WebHost.context = context;
    }

    public final void startServer(){
        // Does nothing once server is set, so repeated calls create at most one server per
        // instance.
        if(this.server == null){
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mWifi = manager.getActiveNetworkInfo();
            boolean isWifi = false;
            // The server may start only when the active network is available, connected and
            // reports the type name WIFI.
            if(mWifi == null || !mWifi.isAvailable() || !mWifi.isConnected() || !mWifi.getTypeName().equals("WIFI")){

                Log.e("WebHost","Wifi Not Available");
            }else{
                isWifi = true;
                Log.e("WebHost","Wifi Available");
            }
            if(isWifi){
                String localIp = "";
                try {
                    WifiManager manager1 = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                    if(manager1 != null){
                        int ip = manager1.getConnectionInfo().getIpAddress();
                        // getIpAddress packs the address with its first octet in the lowest byte,
                        // so masking from the low byte upward prints the octets in dotted order.
                        localIp = String.format("%d.%d.%d.%d",ip & 0xFF, ip >> 8 & 0xFF, ip >> 16 & 0xFF, ip >> 24 & 0xFF);
                    }
                }catch (Exception e){
                    // On any failure localIp stays empty, isBlank rejects it, and no server is
                    // created.
                    e.printStackTrace();
                }

                if(!isBlank(localIp)){
                    this.server = new MediaServer(this,localIp);
                }
            }
        }
    }

    public final String putFile(String filePath) {
        if (files == null)
            files = new HashMap();

        String token;
        // Draws again until the token is not yet a key, so no two registered paths share a token.
        do {
            token = generateToken();
        } while (files.containsKey(token));

        files.put(token, filePath);
        Log.i("WebHost",token);
        Log.i("WebHost","putFile: port" + (server.socket == null ? -1 :server.socket.getLocalPort()));
        // A null socket puts port -1 into the URL.
        return "http://" + server.address + ":" + (server.socket == null ? -1 :server.socket.getLocalPort()) + "/_DOE/" + token;
    }


}
