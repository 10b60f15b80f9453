/*
 * Reacts to Connect SDK events for a device chosen on the cast screen. Once the device is ready,
 * it closes the pairing dialogs and stores the device and its IP address in AppConstants. For a
 * service whose id contains "dlna", it points a shared Retrofit client at port 8001 of that
 * address, shows a non-cancelable wait dialog and requests the device's info, passing the dialog
 * to ScreenCastConnectCallback. Other services go to openRemoteOrFinish. Pairing requests build
 * either a confirm dialog or a code-entry dialog on the screen, then post a runnable to the UI
 * thread.
 */
package app.listeners

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.InputType
import android.view.Window
import android.view.inputmethod.InputMethodManager
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.device.ConnectableDeviceListener
import com.connectsdk.service.DeviceService
import com.connectsdk.service.command.ServiceCommandError
import com.ixvotro.lgtv.smartview.screenmirroring.R
import com.ixvotro.lgtv.smartview.screenmirroring.general.AppConstants
import com.ixvotro.lgtv.smartview.screenmirroring.views.ScreenCast
import network.ApiClient
import api.TvApiService
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class DeviceConnectListener(val screen: ScreenCast) : ConnectableDeviceListener {

    override fun onDeviceReady(connectableDevice: ConnectableDevice) {
        val screenCast = screen
        // Dismissal is skipped while the activity is finishing, and any exception here is only
        // printed, so the connection setup below still runs.
        try { 
            val dialog = screenCast.dialog 
            if (dialog != null && dialog.isShowing) { if (!screenCast.isFinishing) dialog.dismiss() }
            val dialogPairing = screenCast.dialog2
            if (dialogPairing != null && dialogPairing.isShowing) { if (!screenCast.isFinishing) dialogPairing.dismiss() }
        } catch (e: Exception) { e.printStackTrace() }
        
        AppConstants.connectedDevice = connectableDevice
        // The web cast screen shows the connected device's address as its title.
        AppConstants.deviceIp = connectableDevice.ipAddress
        val serviceId = connectableDevice.serviceId
        if (serviceId != null && serviceId.contains("dlna", ignoreCase = true)) {
            AppConstants.lastPath = "http://" + connectableDevice.ipAddress + ":8001/"
            val progressDialog = Dialog(screenCast)
            val window = progressDialog.window
            if (window != null) window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            progressDialog.setContentView(R.layout.please_wait_dialog)
            // The user cannot cancel the wait dialog, and it is handed to the callback below along
            // with the screen.
            progressDialog.setCancelable(false)
            if (!screenCast.isFinishing) progressDialog.show()
            val path = AppConstants.lastPath
            // The Retrofit instance is built again only for another device's address
            if (ApiClient.retrofit?.baseUrl()?.toString() != path) {
                // The check compares the full base URL string, so reconnecting to the same address
                // keeps the existing client; a new one gets 120-second call, connect and read
                // timeouts and body-level logging through the shared ApiClient.httpBuilder.
                ApiClient.retrofit = Retrofit.Builder().baseUrl(path).addConverterFactory(GsonConverterFactory.create()).client(ApiClient.httpBuilder.callTimeout(120, TimeUnit.SECONDS).connectTimeout(120, TimeUnit.SECONDS).readTimeout(120, TimeUnit.SECONDS).addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY }).build()).build()
            }
            // The info request is queued asynchronously, and its result goes to
            // ScreenCastConnectCallback together with the screen and the wait dialog.
            ApiClient.retrofit?.create(TvApiService::class.java)?.getInfo()?.enqueue(ScreenCastConnectCallback(screenCast, progressDialog))
        } else {
            screenCast.openRemoteOrFinish()
        }
    }

    /**
     * Connection failure, disconnection and capability updates are ignored by this listener.
     */
    override fun onConnectionFailed(connectableDevice: ConnectableDevice, serviceCommandError: ServiceCommandError) {}
    override fun onDeviceDisconnected(connectableDevice: ConnectableDevice) {}
    override fun onPairingRequired(device: ConnectableDevice?, deviceService: DeviceService, pairingType: DeviceService.PairingType) { 
        when (pairingType) { 
            // The first-screen dialog only asks the user to confirm on the TV; it is stored in
            // screen.dialog, which onDeviceReady dismisses, and ScreenCastSearchRunnable with mode
            // 2 is posted to the UI thread.
            DeviceService.PairingType.FIRST_SCREEN -> { screen.dialog = android.app.AlertDialog.Builder(screen).setTitle(screen.getString(R.string.pairing_with_smart_tv)).setMessage(screen.getString(R.string.confirm_the_connection_on_your_tv)).setPositiveButton(screen.getString(R.string.ok), null).setNegativeButton(screen.getString(R.string.cancel), PairingCancelListener()).create() 
                   if (!screen.isFinishing) screen.runOnUiThread(ScreenCastSearchRunnable(screen, 2)) } 
            DeviceService.PairingType.PIN_CODE, DeviceService.PairingType.MIXED -> { val editText = android.widget.EditText(screen).apply { inputType = InputType.TYPE_CLASS_TEXT; requestFocus() }
                     val inputMethodManager = screen.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                     // The submit listener gets the device, the entry field and the keyboard
                     // manager, and the cancel listener gets the same manager and field; the
                     // dialog is kept in dialog2, which onDeviceReady also dismisses.
                     screen.dialog2 = android.app.AlertDialog.Builder(screen).setTitle(screen.getString(R.string.enter_your_pairing_code_from_your_smart_tv)).setView(editText).setPositiveButton("Ok", PairingCodeSubmitListener(device, editText, inputMethodManager)).setNegativeButton("Cancel", PairingCodeCancelListener(inputMethodManager, editText)).create()
                     if (!screen.isFinishing) screen.runOnUiThread(ScreenUpdateRunnable(screen, 18, inputMethodManager)) }
            else -> {}
        } 
    }
    override fun onCapabilityUpdated(connectableDevice: ConnectableDevice, added: List<String>, removed: List<String>) {}
}
