/*
 * Android bound service that acts as the connection listener for ADB shell sessions and tracks
 * open connections in a map keyed by host and port. A connection enters the map on connect and
 * leaves on disconnect or on a data error. After either removal, the service stops itself once no
 * connection remains. Failed connection attempts and received data are ignored here, and clients
 * reach the service through the binder returned from onBind.
 */
package com.ixvotro.lgtv.smartview.screenmirroring.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.FireTvRemoteActivity;

import adbshell.AdbShell;
import adbshell.ServiceBinder;

import java.io.IOException;
import java.util.HashMap;

import app.crypto.CryptoConfig;

import adbconnection.Connection;
import adbconnection.ConnectionListener;

public class AdbShellService extends Service implements ConnectionListener {
    public final ServiceBinder binder;
    public final AdbShell adbShell;

    /**
     * Keys are connectionKey strings, so a second connection to the same host and port replaces
     * the first.
     */
    public final HashMap connections = new HashMap();

    public AdbShellService() {
        this.binder = new ServiceBinder(this);
        // Reads the activity's static state; the value itself is not used.
        boolean connecting = FireTvRemoteActivity.isConnecting;
        // The binder and AdbShell both receive this service before the constructor finishes.
        this.adbShell = new AdbShell(this);
    }

    public static String connectionKey(Connection connection) {
        // Joins host and port with a colon, so host h and port 5555 become "h:5555".
        return connection.host + ":" + connection.port;
    }

    @Override
    public final void onDataError(Connection connection, IOException exception) {
        // Removing a key that is not present does nothing, but the empty check still runs and can
        // stop the service.
        this.connections.remove(connectionKey(connection));
        if (this.connections.isEmpty()) {
            stopSelf();
        }
    }

    @Override
    public final void onDataReceived(byte[] data) {
    }

    @Override
    public final void onDisconnected(Connection connection) {
        this.connections.remove(connectionKey(connection));
        if (this.connections.isEmpty()) {
            stopSelf();
        }
    }

    @Override
    public final CryptoConfig getCryptoConfiguration() {
        return null;
    }

    @Override
    public final void onConnectionFailed(Connection connection, Exception exception) {
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return this.binder;
    }

    @Override
    public final void onConnected(Connection connection) {
        this.connections.put(connectionKey(connection), connection);
    }
}
