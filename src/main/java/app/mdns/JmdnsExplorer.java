/*
 * Adapts the mDNS transport to the discovery framework by turning each lifecycle call into a task
 * posted to the main thread against one lazily created JmdnsManager. JmdnsTask opcodes carry stop
 * (0), listener registration (1), listener removal (2), cache clearing (3) and the other cache
 * flush (4). Start goes through a DispatchRunnable instead.
 */
package app.mdns;

import android.content.Context;

import cast.discovery.DiscoveryManager2;

import core.AbstractBase;

import device.Description;
import app.device.rpc.Device;
import app.device.rpc.DeviceRegistry;

import discovery.DiscoverableService;
import discovery.DiscoveryHandler;
import discovery.RegistrarContext;
import discovery.DiscoverableChangeCallback;

import dispatch.DispatchRunnable;

import cymeren.task.ConnectivityFlags;
import cymeren.task.ThreadUtils;

public final class JmdnsExplorer implements DiscoverableService {
	public final Context context;
	public JmdnsManager manager;
	public volatile DiscoveryHandler router;
	public volatile DeviceRegistry registrar;
	public volatile boolean enabled = true;

	public JmdnsExplorer(Context context) {
		this.context = context;
		this.enabled = true;
	}

	@Override
	public String getLabel() {
		return "mdns";
	}

	@Override
	public String getTransportId() {
		return "inet";
	}

	@Override
	public void pause() {
		JmdnsManager mgr = getManager();
		mgr.getClass();
		// Opcode 1 adds the service listener, and JmdnsTask ignores it until the manager has
		// started.
		ThreadUtils.postToMainThread("JmdnsManager_srch", new JmdnsTask(mgr, 1));
	}

	@Override
	public void resume() {
		// This expects the attached router to be a DiscoveryManager2 whose first is a
		// RegistrarContext. It fails before attach has run.
		RegistrarContext registrar = (RegistrarContext) ((DiscoveryManager2) router).first;
		registrar.submit(new DiscoverableChangeCallback(this, 0));
	}

	@Override
	public void attach(DiscoveryHandler router, RegistrarContext registrar) {
		this.router = router;
		this.registrar = registrar;
		startIfEnabled();
	}

	@Override
	public void onStarted() {
		JmdnsManager mgr = getManager();
		Device local = AbstractBase.getLocalDevice();
		mgr.getClass();
		// Posts two tasks bound to the same manager, one carrying the local device and one
		// carrying the local description, in this order.
		ThreadUtils.postToMainThread("JmdnsManager_rstSrch",
				new androidx.appcompat.widget.j_2(mgr, 11, local));
		JmdnsManager mgr2 = getManager();
		Description local2 = AbstractBase.getLocalDescription();
		mgr2.getClass();
		ThreadUtils.postToMainThread("JmdnsManager_addDR",
				new androidx.appcompat.widget.j_2(mgr2, 12, local2));
	}

	@Override
	public void stopSearch() {
		JmdnsManager mgr = getManager();
		mgr.getClass();
		ThreadUtils.postToMainThread("JmdnsManager_stopSrch",
				new JmdnsTask(mgr, 2));
	}

	@Override
	public synchronized void startSearch() {
		JmdnsManager mgr = getManager();
		mgr.getClass();
		// Opcode 3 clears both the discovered-record cache and the jmdns cache through
		// JmdnsService.clearCache.
		ThreadUtils.postToMainThread("JmdnsManager_clrCache",
				new JmdnsTask(mgr, 3));
	}

	@Override
	public void onTimeout() {
	}

	@Override
	public void refresh() {
		JmdnsManager mgr = getManager();
		mgr.getClass();
		// Opcode 4 falls to JmdnsTask's default branch, which flushes the listener's cache for
		// DiscoveryManager2.
		ThreadUtils.postToMainThread("JmdnsManager_clrCacheDM2",
				new JmdnsTask(mgr, 4));
	}

	@Override
	public void onNetworkEvent(ConnectivityFlags event) {
		AbstractBase.logDebug("JmdnsExplorer", "onNetworkEvent " + event.toString(),
				null);
		// A Wi-Fi or Ethernet link starts discovery, and losing it stops discovery.
		if (event.wifiEth) {
			startIfEnabled();
		} else {
			stop();
		}
	}

	public synchronized void startIfEnabled() {
		if (enabled) {
			JmdnsManager mgr = getManager();
			DiscoveryHandler router = this.router;
			// router and registrar are read at this point, so a start posted before attach carries
			// nulls.
			DeviceRegistry registrar = this.registrar;
			mgr.getClass();
			ThreadUtils.postToMainThread("JmdnsManager_start",
					new DispatchRunnable(mgr, router, registrar, 9));
		} else {
			AbstractBase.logDebug("JmdnsExplorer",
					"JmdnsExplorer is not enabled. Skipping start", null);
		}

	}

	@Override
	public synchronized void stop() {
		if (enabled) {
			JmdnsManager mgr = getManager();
			mgr.getClass();
			ThreadUtils.postToMainThread("JmdnsManager_stop", new JmdnsTask(
					mgr, 0));
		} else {
			AbstractBase.logDebug("JmdnsExplorer",
					"JmdnsExplorer is not enabled - stop ignored.", null);
		}

	}

	public synchronized JmdnsManager getManager() {
		// The manager is created under the explorer's lock, so concurrent callers share a single
		// manager.
		if (manager == null) {
			manager = new JmdnsManager(context, this);
		}

		return manager;
	}
}
