/*
 * Finds TVs on the local network with the Connect SDK and lists them in a RecyclerView. initViews
 * creates the adapter over the shared devices list. It then creates an RSA key pair in the files
 * directory when none is found, launches a DiscoveryTask coroutine, schedules a one-shot refresh
 * after 20 seconds, and registers this activity as a DiscoveryManager listener before starting
 * discovery. Added devices are wrapped in a ScreenCastModel and handed to a runnable on the main
 * looper, and removed devices are matched by friendly name. updateEmptyState keeps the list's
 * visibility in step with the list size, and onDestroy undoes the timer, task and discovery set up
 * in initViews.
 */
package com.ixvotro.lgtv.smartview.screenmirroring.views;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.discovery.CapabilityFilter;
import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.discovery.DiscoveryManagerListener;
import com.connectsdk.service.command.ServiceCommandError;
import com.ixvotro.lgtv.smartview.screenmirroring.R;
import com.ixvotro.lgtv.smartview.screenmirroring.adapter.ScreenCastAdapter;
import com.ixvotro.lgtv.smartview.screenmirroring.base.BaseActivity;
import com.ixvotro.lgtv.smartview.screenmirroring.model.ScreenCastModel;
import com.ixvotro.lgtv.smartview.screenmirroring.utils.helper.extensions.AdapterClickListener;
import com.ixvotro.lgtv.smartview.screenmirroring.utils.helper.extensions.AppExtKt;
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.FireTvRemoteActivity;

import app.listeners.DeviceConnectListener;
import app.listeners.ScreenCastClickListener;
import app.listeners.DiscoveryTask;
import app.listeners.ScreenCastSearchRunnable;

import app.bus.ConsentCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.security.KeyPairGenerator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import adbutil.CryptoUtils;

import app.device.rpc.ViewFinder;

import okhttp3.WebSocket;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import app.crypto.CryptoConfig;

import app.tasks.TaskRunner;

import app.concurrent.UiActionLambda;

import ui.binding.ScreenCastBinding;

import app.consent.ConsentManagerCompanion;

public final class ScreenCast extends BaseActivity<ScreenCastBinding> implements DiscoveryManagerListener {

    public static final int INITIAL_POSITION = 0;

    /**
     * Index into devices read by openRemoteOrFinish when source is "other"; it must then be a
     * valid index, or get throws IndexOutOfBoundsException.
     */
    public int currentPosition;
    /**
     * Only the value "other" makes openRemoteOrFinish open the remote screen; any other value
     * finishes the activity.
     */
    public String source;

    public Handler handler;
    public ScreenCastSearchRunnable refreshTask;
    public AlertDialog dialog;
    public AlertDialog dialog2;
    public WebSocket webSocket;
    /**
     * Raw list whose elements are cast to ScreenCastModel on read. initViews replaces it and gives
     * the new instance to the adapter, so any later reassignment would leave the adapter on the
     * old list.
     */
    public ArrayList devices = new ArrayList();
    public ScreenCastAdapter adapter;
    /**
     * A state of 2 means running: it is set just before launch, and both initViews and onDestroy
     * cancel the task only in that state.
     */
    public DiscoveryTask discoveryTask;

    public final DeviceConnectListener deviceListener = new DeviceConnectListener(this);

    @Override
    public final ScreenCastBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_screen_cast, null, false);
        int id = R.id.ivReplay;
        ImageView ivReplay = (ImageView) ViewFinder.findChildView(view, R.id.ivReplay);
        if (ivReplay != null) {
            id = R.id.onback;
            ImageView onback = (ImageView) ViewFinder.findChildView(view, R.id.onback);
            if (onback != null) {
                id = R.id.scHelp;
                ImageView scHelp = (ImageView) ViewFinder.findChildView(view, R.id.scHelp);
                if (scHelp != null) {
                    id = R.id.screencastRv;
                    RecyclerView screencastRv = (RecyclerView) ViewFinder.findChildView(view, R.id.screencastRv);
                    if (screencastRv != null) {
                        id = R.id.tvWifiStatus;
                        if ((TextView) ViewFinder.findChildView(view, R.id.tvWifiStatus) != null) {
                            return new ScreenCastBinding((LinearLayout) view, ivReplay, onback, scHelp, screencastRv);
                        }
                    }
                }
            }
        }
        // Turns the numeric id of the first missing view into its resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public ScreenCast() {
        // Starts empty, so openRemoteOrFinish finishes the activity unless source is later set to
        // "other".
        source = "";
    }

    /**
     * Order matters here: the list and adapter exist before discovery starts, so device callbacks
     * always have a list to change.
     */
    @Override
    public final void initViews() {
        RecyclerView recyclerView;

        // A fresh list on each call, handed to the adapter just below.
        devices = new ArrayList();
        adapter = new ScreenCastAdapter(this, devices);

        recyclerView = getBinding().screencastRv;
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Creates an RSA key pair on first run when none is stored yet
        if (CryptoUtils.findKeyFile(getFilesDir()) == null) {
            // Both key files sit in the app's private files directory.
            File filesDir = getFilesDir();
            File publicKeyFile = new File(filesDir, "public.key");
            File privateKeyFile = new File(filesDir, "private.key");
            try {
                ConsentManagerCompanion encoder = new ConsentManagerCompanion(28);
                CryptoConfig cryptoConfig = new CryptoConfig();
                // A 2048-bit RSA pair; the key pair and the encoder are set on the config, but
                // only the key bytes are written to disk.
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
                generator.initialize(2048);
                cryptoConfig.keyPair = generator.genKeyPair();
                cryptoConfig.encoder = encoder;
                FileOutputStream privateStream = new FileOutputStream(privateKeyFile);
                FileOutputStream publicStream = new FileOutputStream(publicKeyFile);
                // getEncoded gives PKCS#8 bytes for the private key and X.509 SubjectPublicKeyInfo
                // bytes for the public key, written raw with no header.
                privateStream.write(cryptoConfig.keyPair.getPrivate().getEncoded());
                publicStream.write(cryptoConfig.keyPair.getPublic().getEncoded());
                privateStream.close();
                publicStream.close();
            } catch (Exception exception) {
            }
        }
        // On the first call the field is null and state becomes 0, so nothing is cancelled; a task
        // still running from before is cancelled before it is replaced.
        DiscoveryTask discoveryTask = this.discoveryTask;
        int state = discoveryTask != null ? discoveryTask.state : 0;

        if (state == 2 && discoveryTask != null) {
            discoveryTask.cancel();
        }

        DiscoveryTask it = new DiscoveryTask(this, this);
        this.discoveryTask = it;
        Integer[] params = new Integer[0];
        // The default dispatcher is handed to the runner along with the empty argument array,
        // separate from the Main dispatcher that launch uses below.
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        Object[] args = Arrays.copyOf(params, 0);
        // State 1 is pending and passes this check. ordinal is state minus one, so a state of 2
        // gives ordinal 1 and throws "already running", and a state of 3 gives ordinal 2 and
        // throws "already executed".
        int currentState = it.state;
        if (currentState != 1) {
            int ordinal = currentState - 1;
            if (ordinal == 1) {
                throw new IllegalStateException("Cannot execute task: the task is already running.");
            }
            if (ordinal == 2) {
                throw new IllegalStateException("Cannot execute task: the task has already been executed (a task can be executed only once)");
            }
        }
        // Marked running before launch, so a second execute or a cancel in onDestroy sees state 2.
        it.state = 2;
        // Launches the task coroutine on the main dispatcher with the default start mode
        TaskRunner block = new TaskRunner(it, dispatcher, args);
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) block);

        // The list is still empty here, so the RecyclerView starts invisible until a device
        // arrives.
        updateEmptyState();

        handler = new Handler(Looper.getMainLooper());
        refreshTask = new ScreenCastSearchRunnable(this, 0);
        // Runs once, 20000 ms (20 seconds) after setup; onDestroy removes it if it has not fired
        // yet.
        handler.postDelayed(refreshTask, 20000L);

        try {
            // Maps a device service class name to its discovery provider class name, and all three
            // here use SSDP. Each pair is loaded by name, and the inner catch skips only an entry
            // whose classes fail to load.
            Map<String, String> discoveryProviders = new HashMap<>();
            discoveryProviders.put("com.connectsdk.service.WebOSTVService", "com.connectsdk.discovery.provider.SSDPDiscoveryProvider");
            discoveryProviders.put("com.connectsdk.service.DLNAService", "com.connectsdk.discovery.provider.SSDPDiscoveryProvider");
            discoveryProviders.put("com.connectsdk.service.RokuService", "com.connectsdk.discovery.provider.SSDPDiscoveryProvider");

            for (Map.Entry<String, String> e : discoveryProviders.entrySet()) {
                try {
                    DiscoveryManager.getInstance().registerDeviceService((Class) Class.forName(e.getKey()), (Class) Class.forName(e.getValue()));
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }

            // A device must support every capability of at least one of these two filters to be
            // reported.
            CapabilityFilter videoFilter = new CapabilityFilter("MediaPlayer.Play.Video", "MediaControl.Any", "VolumeControl.UpDown");
            CapabilityFilter imageFilter = new CapabilityFilter("MediaPlayer.Display.Image");
            DiscoveryManager.getInstance().setCapabilityFilters(videoFilter, imageFilter);
            // With pairing on, services that need pairing may prompt for it when a connection is
            // made.
            DiscoveryManager.getInstance().setPairingLevel(DiscoveryManager.PairingLevel.ON);
            // The listener is added before start so that no early device events are missed.
            DiscoveryManager.getInstance().addListener(this);
            DiscoveryManager.getInstance().start();
        } catch (Exception exception) {
            // Any setup failure is shown to the user as a short toast with the exception message.
            exception.printStackTrace();
            Toast.makeText(this, exception.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void setupObservers() {
    }

    @Override
    public final void setupListeners() {
        // The same listener class serves both icons; the second argument selects which action it
        // runs.
        getBinding().scHelp.setOnClickListener(new ScreenCastClickListener(this, 0));
        getBinding().onback.setOnClickListener(new ScreenCastClickListener(this, 1));

        ImageView ivReplay = getBinding().ivReplay;

        AppExtKt.setOnSingleClick(ivReplay, new UiActionLambda(4, this));

        RecyclerView recyclerView = getBinding().screencastRv;
        // A click listener cached under the item_click_holder tag is reused, so a repeated call
        // does not create a second one; the callback is replaced on each call.
        AdapterClickListener adapterClickListener = (AdapterClickListener) recyclerView.getTag(R.id.item_click_holder);
        if (adapterClickListener == null) {
            adapterClickListener = new AdapterClickListener(recyclerView);
        }
        adapterClickListener.clickCallback = new ConsentCallback(21, this);
    }

    @Override
    public final void onDestroy() {
        // Empties the shared list before the discovery callbacks are removed below.
        devices.clear();

        ScreenCastSearchRunnable runnable = refreshTask;
        // Removes the pending 20-second refresh so it cannot run against a destroyed activity.
        if (runnable != null && handler != null) {
            handler.removeCallbacks(runnable);
        }

        DiscoveryTask task = discoveryTask;
        int state = task != null ? task.state : 0;

        // Cancels the task only while it is running (state 2), the same check initViews uses.
        if (state == 2 && task != null) {
            task.cancel();
        }

        // The discovery started in initViews stops, and no longer reports to this screen.
        DiscoveryManager.getInstance().removeListener(this);
        // Stopping the shared DiscoveryManager ends scanning for every listener, not only this
        // screen.
        DiscoveryManager.getInstance().stop();

        // The parent's teardown runs last, after this screen's own work is released.
        super.onDestroy();
    }

    public final void updateEmptyState() {
        // Uses invisible rather than gone, so the RecyclerView keeps its layout space while empty.
        if (devices.size() == 0) {
            RecyclerView recyclerView = getBinding().screencastRv;
            AppExtKt.invisible(recyclerView);
        } else {
            RecyclerView recyclerView = getBinding().screencastRv;
            AppExtKt.show(recyclerView);
        }
    }

    public final void openRemoteOrFinish() {
        // For example, with source "other" and currentPosition 0, the first device's IP and name
        // are sent along with the fixed int extra "Port" of 5555.
        if ("other".equals(source)) {
            Object device = devices.get(currentPosition);
            ScreenCastModel screenCastModel = (ScreenCastModel) device;
            Intent intent = new Intent(this, FireTvRemoteActivity.class);
            intent.putExtra("IP", screenCastModel.deviceIp);
            intent.putExtra("Port", 5555);
            intent.putExtra("Devicename", screenCastModel.name);
            startActivity(intent);
        } else {
            finish();
        }
    }

    @Override
    public void onDeviceAdded(DiscoveryManager discoveryManager, ConnectableDevice connectableDevice) {
        String name = connectableDevice.getFriendlyName();
        String model = connectableDevice.getModelName();
        String ip = connectableDevice.getIpAddress();

        // Only the friendly name, IP, model and device object come from discovery; the other
        // arguments are fixed.
        ScreenCastModel screenCastModel = new ScreenCastModel(name, ip, null, "", model, connectableDevice, 4);

        // The model is passed to a runnable posted 50 ms later on the main looper, so any list or
        // view change it makes runs on the UI thread.
        new Handler(Looper.getMainLooper()).postDelayed(new app.listeners.ScreenUpdateRunnable(this, 17, screenCastModel), 50L);
    }

    @Override
    public void onDeviceUpdated(DiscoveryManager discoveryManager, ConnectableDevice connectableDevice) {
    }

    @Override
    public void onDeviceRemoved(DiscoveryManager discoveryManager, ConnectableDevice connectableDevice) {
        Iterator iterator = devices.iterator();

        while (iterator.hasNext()) {
            ScreenCastModel screenCastModel = (ScreenCastModel) iterator.next();
            // Matches on friendly name, not IP, so two devices with the same name are not told
            // apart; Objects.equals also treats two null names as equal.
            boolean equals = Objects.equals(screenCastModel.name, connectableDevice.getFriendlyName());
            if (equals) {
                // Removing through the list and not the iterator is only safe because the method
                // returns at once, before next() is called again; only the first match is removed.
                devices.remove(screenCastModel);
                ScreenCastAdapter screenCastAdapter = adapter;
                if (screenCastAdapter != null) {
                    screenCastAdapter.notifyDataSetChanged();
                }
                updateEmptyState();
                return;
            }
        }
    }

    @Override
    public void onDiscoveryFailed(DiscoveryManager discoveryManager, ServiceCommandError serviceCommandError) {
    }
}
