/*
 * Application subclass that starts a local web host at launch when the network check passes,
 * tracks the started activity for app-open ads, applies the saved night mode, and initialises
 * Connect SDK discovery. It registers itself for activity callbacks and as a ProcessLifecycleOwner
 * observer. onActivityStarted records the activity, and the process-level onStart uses it to show
 * or load an app-open ad for non-premium users. networkConnected is shared between onCreate and
 * the getWebHost getter, which restarts the server whenever the flag is false.
 */
package com.ixvotro.lgtv.smartview.screenmirroring.general

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import bc.AppOpenAdManager
import bc.OnShowAdCompleteListener
import com.connectsdk.discovery.DiscoveryManager
import com.connectsdk.service.DIALService
import com.ixvotro.lgtv.smartview.screenmirroring.db.SessionManager
import com.ixvotro.lgtv.smartview.screenmirroring.utils.helper.general.WebHost

class ApplicationClass : Application(), Application.ActivityLifecycleCallbacks,
    DefaultLifecycleObserver {

    var sessionManager: SessionManager? = null

    private var webHost: WebHost? = null
    /**
     * WebHost.instance is read only while webHost is null. The first read while networkConnected
     * is false sets the flag before restarting the server. A failed start clears it, so the next
     * read tries again.
     */
    val getWebHost: WebHost?
        get() {
            if (webHost == null) {
                synchronized(WebHost::class.java) {
                    synchronized(WebHost::class.java) {
                        if (WebHost.instance == null) {
                            WebHost.instance = WebHost(this@ApplicationClass)
                        }
                        webHost = WebHost.instance
                    }
                }
            }
            // Example: if onCreate found no Wi-Fi, the flag is false and the first getWebHost read
            // restarts the server. Later reads skip this block until a failed restart clears the
            // flag.
            if (!networkConnected) {
                networkConnected = true
                try {
                    // Any existing server is stopped and dropped before startServer. A failure
                    // while stopping is only logged, and startServer still runs.
                    if (webHost?.server != null) {
                        try {
                            webHost?.server?.stop()
                            webHost?.server=null
                        } catch (e2: Exception) {
                            e2.printStackTrace()
                        }
                    }
                    webHost?.startServer()
                    webHost?.server?.start()

                } catch (e: Exception) {
                    e.printStackTrace()
                    networkConnected = false
                }
            }
            return webHost
        }
    /**
     * Starts as onCreate's network check result. Outside onCreate, only a failed restart in
     * getWebHost sets it back to false. A later loss of connectivity never clears it.
     */
    var networkConnected = false
    lateinit var appOpenAdManager: AppOpenAdManager
    private var currentActivity: Activity? = null
     var appOpenAdsEnabled = true

    override fun attachBaseContext(context: Context) {
        attachContext(context)
        MultiDex.install(context)
    }

    override fun onStart(owner: LifecycleOwner) {
        val x = currentActivity
        // isPremium() must return exactly false. A null sessionManager gives null, so no ad is
        // shown or loaded.
        if (x != null && sessionManager?.isPremium() == false) {
            // With no ad ready, it requests a load for the recorded activity instead of showing
            // anything.
            if (appOpenAdManager.isAdAvailable()) {
                appOpenAdManager.showAdIfAvailable(
                    x,
                    object : OnShowAdCompleteListener {
                        // Nothing runs after the ad completes.
                        override fun onShowAdComplete() { }
                    })
            } else { appOpenAdManager.loadAd(x) }
        }
    }


    override fun onCreate() {
        super<Application>.onCreate()
        sessionManager = SessionManager(applicationContext)
        registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this@ApplicationClass)
        appOpenAdManager = AppOpenAdManager(this@ApplicationClass)
         // A new WebHost is built here directly, so webHost is already set and the getter does not
         // fall back to WebHost.instance.
         webHost = WebHost(this)
        networkConnected = isNetworkAvailable(this)
        if (networkConnected) {
            networkConnected = true
            try {
                // Same stop-then-restart as in getWebHost, but a failure here leaves
                // networkConnected true, so getWebHost will not retry it.
                if (webHost?.server != null) {
                    try {
                        webHost?.server?.stop()
                        webHost?.server=null
                    } catch (e2: Exception) {
                        e2.printStackTrace()
                    }
                }
                webHost?.startServer()
                webHost?.server?.start()

            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else { networkConnected = false }

        // A getDarkTheme() result of null or false both take the light branch.
        if (sessionManager?.getDarkTheme() == true) {
            AppConstants.isSearching = true
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        } else {
            AppConstants.isSearching = false
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }

        // The DIAL app is registered before DiscoveryManager is initialised.
        DIALService.registerApp("Levak")
        DiscoveryManager.init(this@ApplicationClass)

    }

    /**
     * super.attachBaseContext runs before MultiDex.install, so the application has its base
     * context when MultiDex installs.
     */
    private fun attachContext(newBase: Context) { super.attachBaseContext(newBase)
        MultiDex.install(this@ApplicationClass)
    }
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    /**
     * While an ad is showing, newly started activities are not recorded. Otherwise the last
     * started activity is kept, and nothing here clears it.
     */
    override fun onActivityStarted(activity: Activity) { if (!appOpenAdManager.isShowingAd()) { currentActivity = activity } }
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    override fun onCreate(owner: LifecycleOwner) {}
    override fun onResume(owner: LifecycleOwner) {}
    override fun onPause(owner: LifecycleOwner) {}
    override fun onStop(owner: LifecycleOwner) {}
    override fun onDestroy(owner: LifecycleOwner) {}

    /**
     * Android calls onTerminate only in emulated environments. On devices the process is killed
     * without it.
     */
    override fun onTerminate() {
        try {
            if (webHost?.server != null) {
                webHost?.server?.stop()
                webHost?.server = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onTerminate()
    }

    companion object { private fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = connectivityManager.activeNetwork
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
        } else {
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            // Below API 23, any connected network counts. On newer versions only a Wi-Fi transport
            // counts.
            activeNetworkInfo != null && activeNetworkInfo.isConnected
        }
    }
    }
}
