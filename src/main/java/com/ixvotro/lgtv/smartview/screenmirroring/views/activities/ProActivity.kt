/*
 * Shows the subscription screen, with a monthly and a yearly plan, a continue button and terms and
 * privacy links. createBinding inflates the layout and looks up each required view, failing with
 * the name of the first missing one. initViews may start loading an interstitial ad for
 * non-premium users, sets "1month" as the default plan and opens a billing connection whose setup
 * listener receives this activity. setupListeners attaches a numbered ProClickListener to each
 * tappable view. The billing client, product details, selected plan and ad are exposed as plain
 * fields through @JvmField.
 */
package com.ixvotro.lgtv.smartview.screenmirroring.views.activities

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import com.ixvotro.lgtv.smartview.screenmirroring.R
import com.ixvotro.lgtv.smartview.screenmirroring.base.BaseActivity
import com.ixvotro.lgtv.smartview.screenmirroring.general.AppConstants
import com.ixvotro.lgtv.smartview.screenmirroring.general.ApplicationClass
import app.listeners.BillingSetupListener
import app.listeners.AdLoadCallback
import app.activity.handlers.BillingListener
import app.activity.handlers.ProClickListener
import app.device.rpc.ViewFinder
import ui.binding.ProBinding
import ads.InterstitialAd
import billing.BillingConnection
import discovery.PurchaseOptions
import adrequest.AdRequest
import adrequest.AdRequestBuilder

class ProActivity : BaseActivity<ProBinding>() {

    @JvmField var adBillingClient: BillingConnection? = null
    @JvmField var monthlyProductDetails: y4.l_2? = null
    @JvmField var yearlyProductDetails: y4.l_2? = null
    @JvmField var selectedPlan: String = ""
    @JvmField var interstitialAd: InterstitialAd? = null


    /**
     * purchaseListener is the one passed to the billing connection in initViews;
     * purchaseUpdateListener is a separate instance of the same class.
     */
    val purchaseListener = BillingListener(this)
    @JvmField val purchaseUpdateListener = BillingListener(this)

    override fun createBinding(): ProBinding {
        val view = layoutInflater.inflate(R.layout.activity_pro, null, false)
        // Tracks the id being looked up so the first missing view can be reported
        var missingId = R.id.cvContinue
        // Each lookup returns from run as soon as a view is absent, leaving missingId at that
        // view's id; only when every view is found does the function return the binding directly.
        run {
            val cvContinue = ViewFinder.findById(view, R.id.cvContinue) as MaterialCardView? ?: return@run
            missingId = R.id.frameMonthly
            val frameMonthly = ViewFinder.findById(view, R.id.frameMonthly) as FrameLayout? ?: return@run
            missingId = R.id.frameYearly
            val frameYearly = ViewFinder.findById(view, R.id.frameYearly) as FrameLayout? ?: return@run
            missingId = R.id.ivClose
            val ivClose = ViewFinder.findById(view, R.id.ivClose) as ImageView? ?: return@run
            missingId = R.id.layoutMonth
            val layoutMonth = ViewFinder.findById(view, R.id.layoutMonth) as MaterialCardView? ?: return@run
            missingId = R.id.layoutYear
            val layoutYear = ViewFinder.findById(view, R.id.layoutYear) as MaterialCardView? ?: return@run
            // The root is cast to ScrollView without a lookup, so a layout with another root type
            // throws ClassCastException rather than the missing-view error below.
            val root = view as ScrollView
            missingId = R.id.tvAuto
            val tvAuto = ViewFinder.findById(view, R.id.tvAuto) as TextView? ?: return@run
            missingId = R.id.tvMonth
            val tvMonth = ViewFinder.findById(view, R.id.tvMonth) as TextView? ?: return@run
            missingId = R.id.tvMonthPrice
            val tvMonthPrice = ViewFinder.findById(view, R.id.tvMonthPrice) as TextView? ?: return@run
            missingId = R.id.tvMonthlyRenew
            val tvMonthlyRenew = ViewFinder.findById(view, R.id.tvMonthlyRenew) as TextView? ?: return@run
            missingId = R.id.tvPackage
            // tvPackage must be present for the binding to be built, though it is not passed to
            // ProBinding.
            ViewFinder.findById(view, R.id.tvPackage) as TextView? ?: return@run
            missingId = R.id.tvPrivacy
            val tvPrivacy = ViewFinder.findById(view, R.id.tvPrivacy) as TextView? ?: return@run
            missingId = R.id.tvTerm
            val tvTerm = ViewFinder.findById(view, R.id.tvTerm) as TextView? ?: return@run
            missingId = R.id.tvYear
            val tvYear = ViewFinder.findById(view, R.id.tvYear) as TextView? ?: return@run
            missingId = R.id.tvYearPrice
            val tvYearPrice = ViewFinder.findById(view, R.id.tvYearPrice) as TextView? ?: return@run
            missingId = R.id.tvYearlyRenew
            val tvYearlyRenew = ViewFinder.findById(view, R.id.tvYearlyRenew) as TextView? ?: return@run
            return ProBinding(
                root, cvContinue, frameMonthly, frameYearly, ivClose, layoutMonth, layoutYear,
                tvAuto, tvMonth, tvMonthPrice, tvMonthlyRenew, tvPrivacy, tvTerm, tvYear,
                tvYearPrice, tvYearlyRenew
            )
        }
        val resourceName = view.resources.getResourceName(missingId)
        // If tvTerm were absent, getResourceName would give the full name for R.id.tvTerm in
        // package:id/tvTerm form, and that name ends the message.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onBackPressed() {
        // User cannot go back from ProActivity - do nothing
    }

    override fun initViews() {
        val baseActivity = this
        val binding = binding
        val manager = baseActivity.sessionManager

        // appOpenAdsEnabled is switched off before the load, so the interstitial is requested at
        // most once while the flag stays off, and later visits show the close button at once.
        if (manager != null && !manager.isPremium() && (baseActivity.application as ApplicationClass).appOpenAdsEnabled
        ) {
            (baseActivity.application as ApplicationClass).appOpenAdsEnabled = false
            InterstitialAd.load(baseActivity, baseActivity.getString(R.string.adMobInten), AdRequest(AdRequestBuilder()),
                AdLoadCallback(baseActivity, 1)
            )

            // The close icon keeps its space in the layout while hidden, so the other views do not
            // shift.
            binding.ivClose.visibility = View.INVISIBLE
        } else {
            binding.ivClose.visibility = View.VISIBLE
        }

        AppConstants.enabled


        selectedPlan = "1month"
        // query1 keeps the extras of query and turns pending support on; the two checks below
        // throw IllegalArgumentException for a null listener or for pending support turned off,
        // and with these values neither fires.
        var query = PurchaseOptions(1)
        query.pendingEnabled = true
        var query1 = PurchaseOptions(true, query.extras)
        val listener: BillingListener? = purchaseListener
        if (listener == null) throw IllegalArgumentException(("Please provide a valid listener for purchases updates."))
        if (!query1.pendingEnabled) throw IllegalArgumentException("Pending purchases for one-time products must be supported.")
        adBillingClient = BillingConnection(query1, this, listener)

        // BillingSetupListener in mode 1 receives this activity and is given the result of the
        // connection setup.
        adBillingClient!!.startConnection(BillingSetupListener(baseActivity,1))
        // The text is built from tvMonthPrice as it stands when initViews runs and does not follow
        // later changes to that view.
        binding.tvAuto.text = "Plan auto-renews for ${binding.tvMonthPrice.text.toString()} until cancelled"
    }

    override fun setupListeners() = with(binding) {
        // All six listeners share this activity, and the number from 0 to 5 is what tells
        // ProClickListener which view was tapped.
        ivClose.setOnClickListener(ProClickListener(this@ProActivity,0))
        layoutMonth.setOnClickListener(ProClickListener(this@ProActivity,1))
        layoutYear.setOnClickListener(ProClickListener(this@ProActivity,2))
        cvContinue.setOnClickListener(ProClickListener(this@ProActivity,3))
        tvTerm.setOnClickListener(ProClickListener(this@ProActivity,4))
        tvPrivacy.setOnClickListener(ProClickListener(this@ProActivity,5))
    }

    override fun setupObservers() = Unit

    companion object {
        const val DEFAULT_VALUE = 0
        const val STATE_DEFAULT = 0
        const val PRO_FLAG = 0
    }
}
