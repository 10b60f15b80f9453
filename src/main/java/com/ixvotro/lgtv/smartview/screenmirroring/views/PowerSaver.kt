/*
 * Builds the power saver screen from its layout and shows the battery charge. It first checks that
 * every required view exists, then wraps them in a binding that setupListeners reads, so
 * createBinding must have run first. The battery level is read once, when the listeners are set,
 * and is not refreshed afterwards.
 */
package com.ixvotro.lgtv.smartview.screenmirroring.views

import android.os.BatteryManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import com.ixvotro.lgtv.smartview.screenmirroring.R
import com.ixvotro.lgtv.smartview.screenmirroring.base.BaseActivity
import ui.binding.PowerSaverBinding
import androidx.viewbinding.ViewBinding
import app.listeners.PowerSaverClickListener
import app.device.rpc.ViewFinder as ViewLookup

class PowerSaver : BaseActivity<PowerSaverBinding>() {

    override fun createBinding(): PowerSaverBinding {
        val view = layoutInflater.inflate(R.layout.activity_power_saver, null, false)
        // Last looked-up id, reported when a required view is missing
        var viewId = R.id.btsMenu
        // The labelled do-while(false) is a block that any missing view can break out of. Success
        // returns from inside it, so the code after it runs only on failure, with viewId holding
        // the id that failed.
        lookup@ do {
            // Looked up only to confirm it exists; the binding does not keep it.
            ViewLookup.findChildViewById(view, viewId) as ImageView? ?: break@lookup
            viewId = R.id.onback
            val onback = ViewLookup.findChildViewById(view, viewId) as ImageView? ?: break@lookup
            viewId = R.id.pbText
            val pbText = ViewLookup.findChildViewById(view, viewId) as TextView? ?: break@lookup
            viewId = R.id.powersaver
            val powersaver = ViewLookup.findChildViewById(view, viewId) as MaterialCardView? ?: break@lookup
            viewId = R.id.progressBar
            val progressBar = ViewLookup.findChildViewById(view, viewId) as ProgressBar? ?: break@lookup
            // The root must be a LinearLayout or this cast throws.
            return PowerSaverBinding(view as LinearLayout, onback, pbText, powersaver, progressBar)
        } while (false)
        val resourceName = view.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initViews() {
    }

    override fun setupListeners() {
        // Both views share one listener class, and the second argument picks which action it
        // performs.
        binding.powersaver.setOnClickListener(PowerSaverClickListener(this, 0))
        binding.onback.setOnClickListener(PowerSaverClickListener(this, 1))

        val bm = getSystemService(BATTERY_SERVICE) as BatteryManager
        // Capacity is the charge as a whole percent; for example, 73 sets the bar to 73 and the
        // label to "73%".
        val batLevel = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)

        binding.progressBar.progress = batLevel
        binding.pbText.text = "$batLevel%"
    }

    override fun setupObservers() {
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
