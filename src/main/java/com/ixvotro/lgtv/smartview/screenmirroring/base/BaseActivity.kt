/*
 * Sets up a generic base activity that builds a view binding, applies a stored app language to the
 * base context, and offers shared helpers for navigation, external links, prepared and shown
 * dialogs, and a network check. onCreate fixes the call order: the binding is created and set as
 * the content view, then sessionManager is built, and only then do the subclass hooks run as
 * views, listeners, observers, so each hook can use both fields. attachBaseContext runs before
 * onCreate and swaps in a context whose configuration carries the chosen locale. The companion
 * network check counts only Wi-Fi on API 23 and later, and any connected network below that.
 */
package com.ixvotro.lgtv.smartview.screenmirroring.base

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.StrictMode
import android.provider.Settings
import android.view.View
import android.view.Window
import com.ixvotro.lgtv.smartview.screenmirroring.R
import com.ixvotro.lgtv.smartview.screenmirroring.db.SessionManager
import com.ixvotro.lgtv.smartview.screenmirroring.utils.helper.extensions.setOnSingleClick
import com.ixvotro.lgtv.smartview.screenmirroring.utils.helper.general.MyContextWrapper
import com.ixvotro.lgtv.smartview.screenmirroring.utils.helper.general.SharedPreference
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.WebCastActivity
import com.ixvotro.lgtv.smartview.screenmirroring.views.dialogs.FileDetailDialog
import com.ixvotro.lgtv.smartview.screenmirroring.views.dialogs.StopCastingDialog
import androidx.appcompat.app.AppCompatActivity as HostActivity
import java.io.File
import java.util.Locale
import androidx.viewbinding.ViewBinding

abstract class BaseActivity<B : ViewBinding> : HostActivity() {
    /**
     * Lateinit, so reading it before onCreate assigns it from createBinding throws.
     */
    lateinit var  binding: B
    lateinit var sessionManager: SessionManager
    abstract fun createBinding(): B
    abstract fun initViews()
    abstract fun setupListeners()
    abstract fun setupObservers()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = createBinding()
        setContentView(binding.root)
        // An empty builder replaces the process-wide VM policy with one that detects nothing,
        // clearing any VM-level checks such as file URI exposure.
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())

        sessionManager = SessionManager(this@BaseActivity)
        initViews()
        setupListeners()
        setupObservers()
    }
//  ------------------------------------------------------------------------------------ Navigations Starts Here --------------------------------------------------------------------------------->

    fun navigateTo(activityClass: Class<*>) {
        startActivity(Intent(this, activityClass))
    }

    fun navigateToAndFinish(activityClass: Class<*>) {
        startActivity(Intent(this, activityClass))
        // Finishing right after starting drops this activity from the back stack, so Back from the
        // new screen does not return here.
        finish()
    }
    override fun attachBaseContext(newBase: Context) {
        // A null language falls back to "en". A missing or empty stored language leaves the system
        // locale untouched.
        val language = SharedPreference.instance.getLanguage(newBase)?:"en"
        val resources = newBase.resources
        val configuration = resources.configuration
        val locale = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            configuration.locales[0]
        } else {
            configuration.locale
        }

        // Only the language part is compared. Example: stored "fr" on an en-US device replaces the
        // locale, while stored "en" on the same device leaves it as it is.
        if (language != "" && locale.language != language) {
            val newLocale = Locale(language)
            Locale.setDefault(newLocale)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) configuration.setLocale(newLocale) else configuration.locale =
                newLocale
        }

        // From API 24 a new context carries the changed configuration. Older versions update
        // newBase's own resources in place and keep newBase.
        val context = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            newBase.createConfigurationContext(configuration)
        } else {
            @Suppress("DEPRECATION")
            newBase.resources.updateConfiguration(configuration, newBase.resources.displayMetrics)
            newBase
        }
        super.attachBaseContext(MyContextWrapper(context))

    }


    fun openExternalLink(link: String){
        // Any exception from starting the intent, such as no app able to handle the link, is
        // printed and swallowed, so the caller gets no signal.
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
//    ------------------------------------------------------------------------------------- Navigations ends Here ----------------------------------------------------------------------------------->
fun showPleaseWaitDialog(onComplete: (Dialog) -> Unit) {
    val dialog = Dialog(this)
    try { dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) } catch (e: Exception) { e.printStackTrace() }
    // Android requires the no-title feature to be requested before setContentView, so this order
    // must stay.
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setContentView(R.layout.please_wait_dialog)
    onComplete(dialog)
}
fun showAdLoadingDialog(onComplete: (Dialog) -> Unit) {
    val dialog = Dialog(this)
    try { dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) } catch (e: Exception) { e.printStackTrace() }
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setContentView(R.layout.ad_loading)
    // Not cancelable, so Back cannot close it and the caller that received it must dismiss it.
    dialog.setCancelable(false)
    onComplete(dialog)
}
    companion object {
        @JvmStatic
        fun isNetworkAvailable(context: Context): Boolean {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val network = connectivityManager.activeNetwork
                val capabilities = connectivityManager.getNetworkCapabilities(network)
                // Example: a device on mobile data only has capabilities without the Wi-Fi
                // transport, so the result is false. With no active network the capabilities are
                // null, which also gives false.
                capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
            } else {
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                activeNetworkInfo?.isConnected == true
            }
        }
    }
    fun openWebCastActivity(pushKey: String) {
        val myIntent = Intent(this@BaseActivity, WebCastActivity::class.java)
        // The receiving activity has to read the push key under this same "key" extra name.
        myIntent.putExtra("key", pushKey)
        startActivity(myIntent)
    }
    fun showFileDetailDialog(file: File) {
        val dialog = FileDetailDialog()
        dialog.file = file
        // A dialog already shown under this tag is dismissed first, so the new one replaces it
        // instead of stacking on top.
        if (supportFragmentManager.findFragmentByTag("FileDetailDialog") != null) {
            (supportFragmentManager.findFragmentByTag("FileDetailDialog") as FileDetailDialog).dismissDialog(false, false)
        }

        try {
            // show can throw, for example after the activity state is saved. The catch logs the
            // error and removes the dialog if it was already added.
            dialog.show(supportFragmentManager, "FileDetailDialog")
        } catch (e: Exception) {
            e.printStackTrace()
            if (dialog.isAdded) {
                dialog.dismissDialog(false, false)
            }
        }
    }

    fun showStopCastingDialog() {
        val dialog = StopCastingDialog()
        if (supportFragmentManager.findFragmentByTag("StopCastingDialog") != null) {
            (supportFragmentManager.findFragmentByTag("StopCastingDialog") as StopCastingDialog).dismissDialog(false, false)
        }

        try {
            // Made non-cancelable before show, so it can only close from its own code.
            dialog.isCancelable = false
            dialog.show(supportFragmentManager, "StopCastingDialog")
        } catch (e: Exception) {
            e.printStackTrace()
            if (dialog.isAdded) {
                dialog.dismissDialog(false, false)
            }
        }
    }

    /**
     * Unlike the two builders above, this dialog is shown at once. Connect opens the Wi-Fi
     * settings screen and closes the dialog, and Cancel only closes it.
     */
    fun showNoNetworkDialog() {
        val dialog = Dialog(this)
        try { dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) } catch (e: Exception) { e.printStackTrace() }
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.network_not_availble)
        dialog.findViewById<View>(R.id.btnCancel).setOnSingleClick { dialog.dismiss() }
        dialog.findViewById<View>(R.id.btnConnect).setOnSingleClick {
            startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            dialog.dismiss()
        }
        dialog.show()
    }
}
