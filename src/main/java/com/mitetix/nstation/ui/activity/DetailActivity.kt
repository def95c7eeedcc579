/*
 * Shows the detail screen for one ad campaign passed in the launching intent, reports that it was
 * viewed, and starts the reward flow when the reward button is tapped. onCreate fills the lateinit
 * state (preferences, campaign and the shared NStationManager) before the views and the view event
 * read it. A broadcast with action action_detail_finish, or a new intent flagged
 * finish_sdk_activities, closes the screen. onResume sets this activity's entry in
 * NStationUtils.activityVisibility to true, and onDestroy sets it back to false.
 */
package com.mitetix.nstation.ui.activity

import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import ads.AdInfo
import androidx.core.text.parseAsHtml
import app.offerwall.net.RequestBuilder
import app.receiver.NStationManager
import app.receiver.NStationUtils
import app.ui.CallbackAdapter
import app.webview2.DetailCloseReceiver
import com.bumptech.glide.Glide
import com.fenterio.R
import insets.TagKilla
import java.util.Locale

class DetailActivity : AppCompatActivity() {

    private lateinit var spf: SharedPreferences
    lateinit var tvJoin: TextView
    lateinit var camp: AdInfo
    /**
     * Created with this activity when the activity is constructed; registered at the end of
     * onCreate and unregistered in onDestroy.
     */
    private val closeReceiver = DetailCloseReceiver(this)
    lateinit var cp: NStationManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail)
        setTagKilla()
        // Must run before initializeViews and postViewEvent, which read spf and camp;
        // setupClickListeners may come first because its handlers only fire after onCreate
        // returns.
        setExtra()
        setupClickListeners()
        initializeViews()
        postViewEvent()
        registerReceiver()
    }

    override fun onResume() {
        super.onResume()
        // Re-binds the shared manager to this activity each time the activity returns to the
        // front.
        cp.init(this)
        // Stays true while the activity is paused or stopped, because only onDestroy sets it back
        // to false.
        NStationUtils.activityVisibility[DetailActivity::class.java.name] = true
    }

    private fun setExtra() {
        spf = getSharedPreferences("NStationSDK", MODE_PRIVATE)
        val campaignFromIntent = IntentCompat.getParcelableExtra(intent, "INTENT_CAMP_PARCELABLE", AdInfo::class.java)
        // The intent must carry an AdInfo under INTENT_CAMP_PARCELABLE; without one this throws
        // and the screen never shows.
        camp = campaignFromIntent!!
        // Reuses the stored manager instance, or creates one and stores it so that later calls
        // here get the same instance.
        val registrar = NStationManager.instance ?: NStationManager().also { NStationManager.instance = it }
        this.cp = registrar
        registrar.init(this)
    }

    private fun setTagKilla() {
        val content = window.decorView.findViewById<View>(android.R.id.content)
        val killa = TagKilla()
        ViewCompat.setOnApplyWindowInsetsListener(content, killa)
        ViewCompat.requestApplyInsets(content)
    }

    private fun setupClickListeners() {
        (findViewById<View>(R.id.tv_toolbar_title) as TextView).setText(R.string.detail_title)
        findViewById<View>(R.id.iv_nb).setOnClickListener { finish() }
        findViewById<View>(R.id.tv_reward).setOnClickListener { setReward() }
    }

    private fun postViewEvent() {
        val requestBuilder = RequestBuilder(spf)
        // Only the first creative is used, so ctv must be non-null and non-empty.
        val promo = camp.ctv!![0]
        requestBuilder.requestUrl = "${requestBuilder.host}/view"
        requestBuilder.httpMethod = "GET"
        requestBuilder.callback = CallbackAdapter(this)
        requestBuilder.params["mkey"] = requestBuilder.mediaKey
        requestBuilder.params["mckey"] = requestBuilder.mediaCampaignKey
        requestBuilder.params["userid"] = requestBuilder.userId
        requestBuilder.params["campid"] = camp.campId
        requestBuilder.params["ctvid"] = promo.promoType
        requestBuilder.execute()
    }

    private fun initializeViews(){
        val footerVisible = spf.getBoolean("PREFER_FOOTER_VISIBILITY", true)

        val ivPromoDefault = findViewById<ImageView>(R.id.iv_promo)
        val ivPromoWebp = findViewById<ImageView>(R.id.iv_promo_webp)
        val tvAdName = findViewById<TextView>(R.id.tv_ad_name)
        val tvDesc = findViewById<TextView>(R.id.tv_desc)

        findViewById<View>(R.id.footer).isVisible = footerVisible
        ivPromoWebp.isGone = true

        // The image source falls through in order: a non-empty promoUrl, or else a non-empty
        // promoTitle, loads into iv_promo; if both are empty, iv_promo is hidden and promoBody
        // loads into the webp view instead. Neither promoUrl nor promoTitle may be null.
        when {
            camp.ctv!![0].promoUrl!!.isNotEmpty() -> {
                Glide.with(this).load(NStationUtils.addCacheKey(camp.ctv!![0].promoUrl)).into(ivPromoDefault)
            }

            camp.ctv!![0].promoTitle!!.isNotEmpty() -> {
                Glide.with(this).load(NStationUtils.addCacheKey(camp.ctv!![0].promoTitle)).into(ivPromoDefault)
            }
            else -> {
                ivPromoDefault.isGone = true
                ivPromoWebp.isVisible = true
                Glide.with(this).load(NStationUtils.addCacheKey(camp.ctv!![0].promoBody)).into(ivPromoWebp)
            }
        }

        tvAdName.text = camp.title!!.parseAsHtml()

        tvJoin = findViewById(R.id.tv_join)

        val font_color = ContextCompat.getColor(this, R.color.text_primary)
        // A missing decimal preference is passed on as -1.
        val price = NStationUtils.formatPrice(spf.getInt("PREFER_PRICE_DECIMAL", -1), camp.rewardPrice)

        // Builds HTML from the reward text followed by the price and price mark in bold, large,
        // primary-coloured text; for example, a price of 500 with mark P reads 500P.
        tvDesc.text = (
                "${camp.rewardDesc}<font color=\"$font_color\"> <big> <b>${String.format(Locale.KOREA,"%s%s",price,camp.priceMark)}<b> <big> </font>"
                ).parseAsHtml()

        tvJoin.text = camp.cta

        (findViewById<View>(R.id.tv_caution) as TextView).text = camp.joinDesc!!.parseAsHtml()

        // notice
        val isTrusted =   spf.getString("PREFER_NOTICE_CONTENTS",null)
        (findViewById<View>(R.id.debugCaution) as TextView).text = isTrusted.orEmpty().parseAsHtml()
    }

    private fun setReward() {
        // Any value other than exactly "0", null included, opens the in-SDK web view, whose
        // onFinish closes this screen; only "0" hands the tracking URL to NStationClient instead.
        if (camp.webViewSdkConnEnabled != "0") {
           WebBuilder(
               this.baseContext,
               object :
                   WebViewDetailCallback {
                   override fun onFinish() {
                       finish()
                   }
               }).apply {
                   setDetailWebView()
               }
        }  else {
            NStationClient.instance
                .doReward(this,camp.trackingUrl)
        }
    }

    // Broadcast Receiver 등록
    private fun registerReceiver() {
        val filter = IntentFilter("action_detail_finish")
        // The receiver is exported, so broadcasts with this action from outside the app also close
        // the screen.
        ContextCompat.registerReceiver(this, closeReceiver, filter, ContextCompat.RECEIVER_EXPORTED)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Any other new intent is ignored, and the current campaign stays on screen.
        if (intent?.getBooleanExtra("finish_sdk_activities", false) == true) {
            finish()
        }
    }

    override fun onDestroy() {
        unregisterReceiver(closeReceiver) // Receiver 등록 해제
        // cp.config may not be registered, and the IllegalArgumentException thrown in that case
        // is ignored.
        try {
            unregisterReceiver(cp.config)
        } catch (e: IllegalArgumentException) {
        }
        NStationUtils.activityVisibility[DetailActivity::class.java.name] = false
        super.onDestroy()
    }

}
