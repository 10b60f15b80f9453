/*
 * Runs one jmdns operation, chosen by an opcode, against a JmdnsManager and its JmdnsService;
 * JmdnsExplorer posts these tasks to the main thread. When the manager has not started, every
 * branch only logs. Opcode 0 stops and tears down, 1 adds the service listener, 2 removes it and
 * marks the search stopped, 3 clears caches, and any other value flushes the DiscoveryManager2
 * cache.
 */
package app.mdns;

import cast.discovery.DiscoveryManager2;

import core.AbstractBase;

import app.device.rpc.DeviceRegistry;
import app.device.rpc.ViewFinder;

import discovery.DiscoverableService;
import discovery.DiscoveryHandler;
import discovery.RegistrarContext;
import discovery.DiscoverableChangeCallback;

import java.io.IOException;

import cymeren.task.TimerEvent;

public final class JmdnsTask implements Runnable {
	public final int opcode;
	public final JmdnsManager manager;

	public JmdnsTask(JmdnsManager manager, int opcode) {
		this.opcode = opcode;
		this.manager = manager;
	}

	@Override
	public void run() {
		switch (opcode) {
			case 0: {
				JmdnsManager jmdnsManager = this.manager;
				if (!jmdnsManager.started) {
					AbstractBase.logInfo("JmdnsManager", "Ignoring stop, already stopped.", null);
					return;
				}
				JmdnsService jmdns = (JmdnsService) this.manager.service;
				// Clearing these makes the next createService after a restart count as changed and
				// advance the sequence.
				jmdns.lastDevice = null;
				jmdns.lastSnapshot = null;
				try {
					jmdns.jmdns.unregisterAllServices();
				} catch (Exception e) {
					AbstractBase.logError("JmdnsManager", "failed unregistering service", e);
				}
				try {
					AbstractBase.logInfo("JmdnsManager", "Stopping JMDNS", null);
					((javax.jmdns.JmDNS) jmdns.jmdns).close();
				} catch (IOException e) {
					AbstractBase.logError("JmdnsManager", "Failed to stop JMDNS", e);
					AbstractBase.reportMetric("JMDNS_STOP_FAILURE", TimerEvent.COUNTER, 1.0d);
				} finally {
					// The multicast lock is released whether or not close succeeded.
					jmdns.releaseMulticastLock();
				}
				DiscoveryHandler router = jmdns.router;
				DeviceRegistry local = jmdns.localDevice;
				ViewFinder.explorerStopped(jmdns.explorer, router, local);
				// clearCache needs both jmdns and the listener, so it must run before jmdns is set
				// to null. flush needs only the listener, which is kept.
				jmdns.clearCache();
				jmdns.jmdns = null;
				jmdns.router = null;
				jmdns.snapshotSource = null;
				jmdns.localDevice = null;
				jmdns.flush();
				// Cleared last, so later tasks for this manager only log until a new start.
				jmdnsManager.started = false;
				return;
			}
			case 1: {
				if (!this.manager.started) {
					AbstractBase.logError("JmdnsManager", "Out of Order search call. This should not happen", null);
					return;
				} else {
					((JmdnsService) this.manager.service).registerListener();
					return;
				}
			}
			case 2: {
				if (!this.manager.started) {
					AbstractBase.logError("JmdnsManager", "Out of Order stopSearch call. This should not happen", null);
					return;
				} else {
					JmdnsService jmdnsService = (JmdnsService) this.manager.service;
					jmdnsService.getClass();
					try {
						if (jmdnsService.registeredType != null) {
							jmdnsService.jmdns.removeServiceListener(jmdnsService.registeredType, jmdnsService.listener);
							jmdnsService.registeredType = null;
						}
					} catch (Exception e) {
						AbstractBase.logError("JmdnsManager", "failed removing service listener", e);
					}
					// Uses the same cast as JmdnsExplorer.resume, so it fails when the router is
					// not a DiscoveryManager2.
					RegistrarContext router = (RegistrarContext) ((DiscoveryManager2) jmdnsService.router).first;
					router.getClass();
					DiscoverableService explorer = jmdnsService.explorer;
					String label = explorer.getLabel();
					router.explorerSearches.markStopped(label);
					// Code 1 reports that this explorer's search stopped, while resume submits the
					// same callback with 0.
					router.submit(new DiscoverableChangeCallback(explorer, 1));
					return;
				}
			}
			case 3: {
				if (!this.manager.started) {
					AbstractBase.logError("JmdnsManager", "Out of Order clearDiscoveredCache call. This should not happen", null);
					return;
				} else {
					((JmdnsService) this.manager.service).clearCache();
					return;
				}
			}
			default: {
				if (!manager.started) {
					AbstractBase.logError("JmdnsManager", "Out of Order clearCacheForDiscoveryManager2 call. This should not happen", null);
					return;
				}
				JmdnsServiceListener jmdnsServiceListener = ((JmdnsService) this.manager.service).listener;
				// Has the same body as JmdnsService.flush and runs under the listener's monitor.
				synchronized (jmdnsServiceListener) {
					jmdnsServiceListener.manager.clearCacheForDiscoveryManager2();
				}
				return;
			}
		}
	}
}
