/*
 * Drives a remote-control screen that sends Android key events over a shell connection held by a
 * background service. initViews starts the service and then handles the launching intent.
 * onNewIntent reads the host and port, then either binds to the service or reuses or opens a
 * connection through connectTo. sendKeyEvent writes an input keyevent command to the current
 * connection and gives haptic feedback. The connection callbacks clear the pending progress
 * dialog, and onDestroy releases the connection, unbinds and dismisses any failure dialogs.
 */
package com.ixvotro.lgtv.smartview.screenmirroring.views.activities

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.StrictMode
import android.os.Vibrator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixvotro.lgtv.smartview.screenmirroring.R
import com.ixvotro.lgtv.smartview.screenmirroring.base.BaseActivity
import com.ixvotro.lgtv.smartview.screenmirroring.service.AdbShellService
import adbconnection.Connection
import adbconnection.ConnectionListener
import adbutil.CryptoUtils
import adbshell.ServiceBinder
import callbacks.ServiceConnectionImpl
import app.crypto.CryptoConfig
import ui.binding.FireTvRemoteBinding
import app.dialog.listeners.ConnectionFailedTask
import app.dialog.listeners.ProgressDialogTask
import app.activity.handlers.FireTvKeyClickListener
import tasks.ConnectTask
import vibration.VibrationUtils
import app.device.rpc.ViewFinder as ViewLookup
import java.io.IOException

class FireTvRemoteActivity : BaseActivity<FireTvRemoteBinding>(), ConnectionListener {

    /**
     * Current shell connection; replaced through connectTo and released on a new intent or on
     * destroy.
     */
    var connection: Connection? = null
    /**
     * Checked in onNewIntent: while it is null the activity binds to the service instead of
     * connecting.
     */
    var serviceBinder: ServiceBinder? = null
    /**
     * Non-null only while a new connection attempt is pending. connectTo sets it, and onConnected
     * or onConnectionFailed clears it. onDestroy uses it to detect an attempt that never finished.
     */
    var connectDialog: ProgressDialogTask? = null
    var ipAddress: String? = null
    /**
     * Becomes -1 in onNewIntent when the intent has no Port extra.
     */
    var port = 0

    var vibrator: Vibrator? = null
    var serviceIntent: Intent? = null
    /**
     * Holds the result of bindService, so onDestroy unbinds only when binding was accepted.
     */
    var serviceBound = false
    /**
     * Emptied after every key event sent.
     */
    val commandBuffer = StringBuilder()

    val serviceConnection = ServiceConnectionImpl(3, this)

    override fun createBinding(): FireTvRemoteBinding {
        val view = layoutInflater.inflate(R.layout.activity_fire_tv_remote, null, false)
        // Last looked-up id, reported when a required view is missing
        var viewId = R.id.exitBtn
        // Same labelled do-while(false) pattern: the first missing view breaks out with viewId
        // naming it, and success returns from inside the block.
        lookup@ do {
            val exitBtn = ViewLookup.findChildViewById(view, viewId) as FrameLayout? ?: break@lookup
            viewId = R.id.hdmiBtn
            val hdmiBtn = ViewLookup.findChildViewById(view, viewId) as FrameLayout? ?: break@lookup
            viewId = R.id.inputBtn
            val inputBtn = ViewLookup.findChildViewById(view, viewId) as FrameLayout? ?: break@lookup
            viewId = R.id.ivBack
            val ivBack = ViewLookup.findChildViewById(view, viewId) as ImageView? ?: break@lookup
            viewId = R.id.ivDialPad
            // Views like this one are looked up only to confirm they exist and are not passed to
            // the binding.
            ViewLookup.findChildViewById(view, viewId) as ImageView? ?: break@lookup
            viewId = R.id.ivDown
            val ivDown = ViewLookup.findChildViewById(view, viewId) as ImageView? ?: break@lookup
            viewId = R.id.ivHome
            val ivHome = ViewLookup.findChildViewById(view, viewId) as FrameLayout? ?: break@lookup
            viewId = R.id.ivKeyboard
            val ivKeyboard = ViewLookup.findChildViewById(view, viewId) as FrameLayout? ?: break@lookup
            viewId = R.id.ivLeft
            val ivLeft = ViewLookup.findChildViewById(view, viewId) as ImageView? ?: break@lookup
            viewId = R.id.ivMute
            val ivMute = ViewLookup.findChildViewById(view, viewId) as FrameLayout? ?: break@lookup
            viewId = R.id.ivNav
            ViewLookup.findChildViewById(view, viewId) as ImageView? ?: break@lookup
            viewId = R.id.ivNext
            val ivNext = ViewLookup.findChildViewById(view, viewId) as FrameLayout? ?: break@lookup
            viewId = R.id.ivPlayPause
            val ivPlayPause = ViewLookup.findChildViewById(view, viewId) as FrameLayout? ?: break@lookup
            viewId = R.id.ivPower
            val ivPower = ViewLookup.findChildViewById(view, viewId) as FrameLayout? ?: break@lookup
            viewId = R.id.ivPrevious
            val ivPrevious = ViewLookup.findChildViewById(view, viewId) as FrameLayout? ?: break@lookup
            viewId = R.id.ivReload
            val ivReload = ViewLookup.findChildViewById(view, viewId) as FrameLayout? ?: break@lookup
            viewId = R.id.ivReturn
            val ivReturn = ViewLookup.findChildViewById(view, viewId) as FrameLayout? ?: break@lookup
            viewId = R.id.ivRight
            val ivRight = ViewLookup.findChildViewById(view, viewId) as ImageView? ?: break@lookup
            viewId = R.id.ivSource
            val ivSource = ViewLookup.findChildViewById(view, viewId) as FrameLayout? ?: break@lookup
            viewId = R.id.ivUp
            val ivUp = ViewLookup.findChildViewById(view, viewId) as ImageView? ?: break@lookup
            viewId = R.id.ivVolDown
            val ivVolDown = ViewLookup.findChildViewById(view, viewId) as FrameLayout? ?: break@lookup
            viewId = R.id.ivVolUp
            val ivVolUp = ViewLookup.findChildViewById(view, viewId) as FrameLayout? ?: break@lookup
            viewId = R.id.llButtons
            ViewLookup.findChildViewById(view, viewId) as ConstraintLayout? ?: break@lookup
            viewId = R.id.llDialPad
            ViewLookup.findChildViewById(view, viewId) as LinearLayout? ?: break@lookup
            viewId = R.id.sourceBtn
            val sourceBtn = ViewLookup.findChildViewById(view, viewId) as FrameLayout? ?: break@lookup
            viewId = R.id.tv0
            ViewLookup.findChildViewById(view, viewId) as LinearLayout? ?: break@lookup
            viewId = R.id.tv1
            ViewLookup.findChildViewById(view, viewId) as LinearLayout? ?: break@lookup
            viewId = R.id.tv2
            ViewLookup.findChildViewById(view, viewId) as LinearLayout? ?: break@lookup
            viewId = R.id.tv3
            ViewLookup.findChildViewById(view, viewId) as LinearLayout? ?: break@lookup
            viewId = R.id.tv4
            ViewLookup.findChildViewById(view, viewId) as LinearLayout? ?: break@lookup
            viewId = R.id.tv5
            ViewLookup.findChildViewById(view, viewId) as LinearLayout? ?: break@lookup
            viewId = R.id.tv6
            ViewLookup.findChildViewById(view, viewId) as LinearLayout? ?: break@lookup
            viewId = R.id.tv7
            ViewLookup.findChildViewById(view, viewId) as LinearLayout? ?: break@lookup
            viewId = R.id.tv8
            ViewLookup.findChildViewById(view, viewId) as LinearLayout? ?: break@lookup
            viewId = R.id.tv9
            ViewLookup.findChildViewById(view, viewId) as LinearLayout? ?: break@lookup
            viewId = R.id.tvOk
            val tvOk = ViewLookup.findChildViewById(view, viewId) as TextView? ?: break@lookup
            // The root must be a LinearLayout or this cast throws.
            return FireTvRemoteBinding(
                view as LinearLayout, exitBtn, hdmiBtn, inputBtn, ivBack, ivDown, ivHome,
                ivKeyboard, ivLeft, ivMute, ivNext, ivPlayPause, ivPower, ivPrevious, ivReload,
                ivReturn, ivRight, ivSource, ivUp, ivVolDown, ivVolUp, sourceBtn, tvOk
            )
        } while (false)
        // getResourceName gives the full package:type/name form of the missing id for the message.
        val resourceName = view.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initViews() {
        vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // Allows all operations on this thread without StrictMode reports, so disk or network work
        // started from the UI thread is not flagged.
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())

        val preferences = getSharedPreferences("fireTvPref", Context.MODE_PRIVATE)
        val isConnectFirstTime = preferences.getBoolean("isConnectFirstTime", true)

        // serviceIntent must be set before onNewIntent below, because binding uses it. The service
        // is started and not just bound, so it keeps running after an unbind until it is stopped.
        serviceIntent = Intent(this, AdbShellService::class.java)
        applicationContext.startService(serviceIntent)

        // Handles the launching intent the same way as any later one.
        onNewIntent(intent)
    }

    override fun setupListeners() {
        // Each listener gets a distinct index from 0 to 15, and that index selects its action.
        binding.apply {
            ivBack.setOnClickListener(FireTvKeyClickListener(this@FireTvRemoteActivity, 0))

            ivDown.setOnClickListener(FireTvKeyClickListener(this@FireTvRemoteActivity, 7))

            ivUp.setOnClickListener(FireTvKeyClickListener(this@FireTvRemoteActivity, 8))

            ivLeft.setOnClickListener(FireTvKeyClickListener(this@FireTvRemoteActivity, 9))

            ivRight.setOnClickListener(FireTvKeyClickListener(this@FireTvRemoteActivity, 10))

            tvOk.setOnClickListener(FireTvKeyClickListener(this@FireTvRemoteActivity, 11))

            ivPrevious.setOnClickListener(FireTvKeyClickListener(this@FireTvRemoteActivity, 12))

            ivNext.setOnClickListener(FireTvKeyClickListener(this@FireTvRemoteActivity, 13))

            ivPlayPause.setOnClickListener(FireTvKeyClickListener(this@FireTvRemoteActivity, 14))

            ivReturn.setOnClickListener(FireTvKeyClickListener(this@FireTvRemoteActivity, 15))

            ivHome.setOnClickListener(FireTvKeyClickListener(this@FireTvRemoteActivity, 1))

            ivSource.setOnClickListener(FireTvKeyClickListener(this@FireTvRemoteActivity, 2))

            ivVolUp.setOnClickListener(FireTvKeyClickListener(this@FireTvRemoteActivity, 3))

            ivVolDown.setOnClickListener(FireTvKeyClickListener(this@FireTvRemoteActivity, 4))

            ivKeyboard.setOnClickListener(FireTvKeyClickListener(this@FireTvRemoteActivity, 5))

            ivMute.setOnClickListener(FireTvKeyClickListener(this@FireTvRemoteActivity, 6))
        }
    }

    override fun setupObservers() {
    }

    fun sendKeyEvent(keyCode: Int) {
        // trimIndent drops the blank first and last lines, so keyCode 3 becomes "input keyevent 3"
        // followed by a newline that ends the shell command line.
        val command = """
            input keyevent $keyCode
            
            """.trimIndent()

        // With no connection the command is dropped, but the buffer reset and the vibration still
        // happen.
        connection?.send(command)

        commandBuffer.setLength(0)

        // From API 26 a VibrationEffect is used; older devices get the deprecated fixed 50 ms
        // pulse.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator?.vibrate(VibrationUtils.createDefaultEffect())
        } else {
            @Suppress("DEPRECATION")
            vibrator?.vibrate(50L)
        }
    }

    fun connectTo(port: Int, host: String?): Connection? {
        // Existing connections are keyed as host:port; for example, host h and port 5555 give
        // "h:5555". A connection found here is only attached to this activity.
        var connection = serviceBinder?.service?.connections?.get("$host:$port") as Connection?

        if (connection == null) {
            // A null host with no cached connection makes this return null.
            if (host != null) {
                // The message text comes from the ipAddress field, which onNewIntent passes in as
                // host.
                val message = "Connecting to $ipAddress:$port"
                val task = ProgressDialogTask(this, message)
                runOnUiThread(task)

                connectDialog = task

                // Requires serviceBinder to be set at this point. The new connection is attached
                // both to the service and to this activity.
                val service = serviceBinder!!.service
                connection = Connection(service.adbShell, host, port)
                service.adbShell.attach(connection, service)

                serviceBinder?.service?.adbShell?.attach(connection, this)

                // Connecting runs on a new thread, so the UI thread is not blocked while it
                // proceeds.
                Thread(ConnectTask(11, connection)).start()
            }
        } else {
            serviceBinder?.service?.adbShell?.attach(connection, this)
        }

        return connection
    }

    override fun onConnected(connection: Connection?) {
        // Runs the pending dialog task once more on its own activity's UI thread, then clears it
        // so onDestroy no longer sees a pending attempt.
        connectDialog?.let { it.activity.runOnUiThread(it) }
        connectDialog = null
    }

    override fun onConnectionFailed(connection: Connection?, exception: Exception) {
        val dialog = connectDialog!!
        dialog.activity.runOnUiThread(dialog)
        connectDialog = null

        // Shows the failure with the exception's message, which may be null.
        runOnUiThread(ConnectionFailedTask(this, exception.message))
    }

    override fun onDestroy() {
        // Connection cleanup runs only when both a service binder and a connection exist.
        if (serviceBinder != null && connection != null) {
            if (connection!!.keepAlive) {
                // The notification id is the connection key's hash code plus a fixed offset. Only
                // keep-alive connections have theirs cancelled here.
                val notif = AdbShellService.connectionKey(connection!!).hashCode() + 12111
                (serviceBinder!!.service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(notif)
            }

            // Stops the service when its connection map is empty, checked before this connection
            // is released.
            if (serviceBinder!!.service.connections.isEmpty()) {
                serviceBinder!!.service.stopSelf()
            }

            serviceBinder!!.release(connection, this)
        }

        // A dialog still set means the attempt never reported back, so the connection is closed
        // here.
        if (connectDialog != null) {
            CryptoUtils.closeConnection(connection)
        }

        if (serviceBound) {
            unbindService(serviceConnection)
        }

        // Failure dialogs live in a shared static list; dismissing and clearing them keeps them
        // from outliving this activity.
        for (dialog in ConnectionFailedTask.dialogs) {
            dialog.dialog.dismiss()
        }

        ConnectionFailedTask.dialogs.clear()

        super.onDestroy()
    }

    override fun onDataReceived(data: ByteArray?) {
    }

    override fun onDataError(connection: Connection?, exception: IOException?) {
    }

    override fun getCryptoConfiguration(): CryptoConfig {
        // Read from this app's private files directory.
        return CryptoUtils.readCryptoConfiguration(filesDir)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        ipAddress = intent.getStringExtra("IP")
        // -1 marks a missing Port extra, and a missing host or port finishes the activity.
        port = intent.getIntExtra("Port", -1)

        if (ipAddress != null && port != -1) {
            // The title shows the target, for example "h:5555".
            title = ipAddress + ":" + port

            if (serviceBinder == null) {
                // Flag 0 binds without creating the service, so this relies on the start in
                // initViews.
                serviceIntent?.let { serviceBound = bindService(it, serviceConnection, 0) }
            } else {
                if (connection != null) {
                    // The previous connection is released before a new one is looked up or opened.
                    serviceBinder!!.release(connection, this)
                }

                connection = connectTo(port, ipAddress)
            }

        } else {
            finish()
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

    }

    companion object {
        @JvmField
        var isConnecting = false
    }
}
