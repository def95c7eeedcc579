/*
 * Drives the offerwall campaign screen. onViewCreated gets the shared NStationManager, registers
 * OfferwallReceiver for two broadcast actions and reads prefs, then either shows a privacy prompt
 * or calls initViews. initViews wires the tabs, list, top button and scroll listener, starts a
 * background task and sends a visit request. requestAds shows a modal progress dialog and sends an
 * ad request whose result goes to a ResultDispatcher. initViews needs campaignProvider and prefs,
 * which onViewCreated assigns before calling it.
 */
package app.offerwall.screen

import ads.AdCampaign
import android.app.Dialog
import android.content.Context
import android.content.IntentFilter
import android.content.SharedPreferences
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks3.ResultDispatcher
import holder.Wrapper as CampaignCallback
import androidx.core.content.ContextCompat
import app.dispatch2.BackgroundTask
import app.dispatch2.CancelDispatcher
import app.dispatch2.LikeClickListener
import app.integration.RemoteConfigAdapter
import json.JsonParams
import app.offerwall.net.RequestBuilder
import app.privacy.PrivacyCallback
import app.product.list.ProductAdapter
import app.receiver.DisplayType
import app.receiver.NStationManager
import app.receiver.NStationUtils
import app.text.BaseWorkerBridge.Companion.typeAdapterInstance
import app.ui.callbacks.ClickDispatcher2
import com.google.android.material.tabs.TabLayout
import com.fenterio.R
import com.mitetix.nstation.ui.fragment.LinearLayoutManagerWrapper
import dialog.PromptDialog

class OfferwallFragment : Fragment() {
    /**
     * Stays null until initViews runs; OfferwallReceiver checks for null before it requests ads.
     */
    var adapter: ProductAdapter? = null
    var containerLayout: LinearLayout? = null
    var titleView: TextView? = null
    var subtitleView: TextView? = null
    /**
     * Set by requestAds and dismissed in onDestroy if it is still showing.
     */
    var loadingDialog: Dialog? = null

    lateinit var tabLayout: TabLayout
    private lateinit var requestButton: TextView
    lateinit var topButton: ImageView
    private lateinit var campaignProvider: NStationManager
    lateinit var prefs: SharedPreferences

    /**
     * TabSelectionListener hands the first-tab lists to the adapter for position 0 and the
     * second-tab lists for any other position.
     */
    var firstTabItems: ArrayList<AdCampaign> = arrayListOf()
    var secondTabItems: ArrayList<AdCampaign> = arrayListOf()
    var firstTabBanners: ArrayList<AdCampaign> = arrayListOf()
    var secondTabBanners: ArrayList<AdCampaign> = arrayListOf()
    var firstTabHeaders: ArrayList<AdCampaign> = arrayListOf()
    var secondTabHeaders: ArrayList<AdCampaign> = arrayListOf()

    /**
     * Registered in onViewCreated and unregistered in onDestroy.
     */
    private val receiver = OfferwallReceiver(this)

    fun initViews(view: View) {
        // The request button is set up only when the activity's layout has txt_ns_title; in that
        // case the activity's subtitle is hidden.
        activity?.findViewById<TextView>(R.id.txt_ns_title)?.let {
            requestButton = requireActivity().findViewById(R.id.request_button)
            requestButton.visibility = View.VISIBLE
            requestButton.setOnClickListener(ClickDispatcher2(this, 7))
            requireActivity().findViewById<TextView>(R.id.txt_ns_title_sub).visibility = View.GONE
        }

        tabLayout = view.findViewById(R.id.tabLayout)
        val tabLayoutLine: View = view.findViewById(R.id.line_tab_layout)

        val rvProduct = view.findViewById<RecyclerView>(R.id.rv_product_list)
        // Orientation 1 is vertical, not reversed.
        rvProduct.layoutManager = LinearLayoutManager(context, 1, false)

        containerLayout = view.findViewById(R.id.no_ads_container)
        titleView = view.findViewById(R.id.no_ads_title)
        subtitleView = view.findViewById(R.id.no_ads_subtitle)

        // Relies on campaignProvider, which onViewCreated assigns before initViews can run.
        adapter = ProductAdapter(requireContext(), campaignProvider)

        // Tabs show when the preference is missing; the selection listener is attached only when
        // the tabs are visible.
        if (prefs.getBoolean("PREFER_PURCHASE_BENEFITS_VISIBILITY", true)) {
            tabLayoutLine.visibility = View.VISIBLE
            tabLayout.visibility = View.VISIBLE
            tabLayout.addOnTabSelectedListener(TabSelectionListener(this))
        } else {
            tabLayoutLine.visibility = View.GONE
            tabLayout.visibility = View.GONE
        }

        rvProduct.adapter = adapter
        // Replaces the plain LinearLayoutManager set above with the wrapper, keeping vertical,
        // non-reversed layout.
        rvProduct.layoutManager = LinearLayoutManagerWrapper(context, LinearLayoutManager.VERTICAL, false)

        topButton = view.findViewById(R.id.topButton)
        topButton.setOnClickListener(LikeClickListener(2, rvProduct, this))
        // ScrollListener shows or hides topButton as the list moves.
        rvProduct.addOnScrollListener(ScrollListener(this))

        // The task runs on a new thread, with a CampaignCallback bound to this fragment.
        Thread(BackgroundTask(6, context, CampaignCallback(this, 6))).start()

        // Report the visit to the ad server
        val request = RequestBuilder(requireContext().getSharedPreferences("NStationSDK", Context.MODE_PRIVATE))
        // The visit request goes to the host's /visit path and its reply is handled by a
        // RemoteConfigAdapter.
        val callback = RemoteConfigAdapter()
        request.requestUrl = "${request.host}/visit"
        request.httpMethod = "GET"
        request.callback = callback
        val params = request.params
        params["mkey"] = request.mediaKey
        params["mckey"] = request.mediaCampaignKey
        params["userid"] = request.userId
        params["adid"] = request.adId
        // The OS name is fixed; the OS version and device model come from Build.
        params["os"] = "android"
        params["osver"] = Build.VERSION.RELEASE
        params["devmodel"] = Build.MODEL

        request.execute()
    }


    /**
     * Returns true when a de-targeted package is installed, or when target packages
     * are listed and none of them is installed.
     */
    fun isCampaignExcluded(jsonParams: JsonParams): Boolean {
        // De-targeting is checked first: the first installed entry ends the scan. For example,
        // with detargetpackage ["a", "b"] and only "b" installed, campid is removed and the result
        // is true. Each entry is cast with as String, so a non-string entry throws.
        if (jsonParams.values.containsKey("detargetpackage")) {
            val configArray = jsonParams.getArray("detargetpackage")

            for (i in 0..<configArray.items.size) {
                if (NStationUtils.isPackageInstalled(requireContext().packageManager, configArray.get(i) as String)) {
                    try {
                        // Failure to remove campid is ignored; the result is still true.
                        jsonParams.remove("campid")
                    } catch (_: Exception) {
                    }

                    configArray.get(i).toString()
                    return true
                }
            }
        }

        // Reached only when no de-targeted package is installed or the key is absent.
        if (jsonParams.values.containsKey("targetpackage")) {
            val configArray = jsonParams.getArray("targetpackage")

            // An empty target list keeps the campaign and leaves campid in place.
            if (configArray.items.size < 1) {
                return false
            }

            var isPackageInstalled = false

            // Every entry is checked; one installed package is enough. With targetpackage ["x",
            // "y"] and only "y" installed, the result is false.
            for (i in 0..<configArray.items.size) {
                if (NStationUtils.isPackageInstalled(requireContext().packageManager, configArray.get(i) as String)) {
                    isPackageInstalled = true
                }
            }

            if (!isPackageInstalled) {
                try {
                    jsonParams.remove("campid")
                } catch (_: Exception) { }

                configArray.toString()
                return true
            }
        }

        // No key present, or every check passed: the campaign is kept.
        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_offerwall, container, false)
    }

    override fun onDestroy() {
        // The fragment's own receiver is unregistered directly; the manager's config receiver is
        // unregistered inside a catch for IllegalArgumentException, which Android throws when that
        // receiver is not registered.
        receiver.let{
            requireContext().unregisterReceiver(it)
        }
        val provider = campaignProvider
        val context = requireContext()
        try {
            context.unregisterReceiver(provider.config)
        } catch (_: IllegalArgumentException) {
        }

        if (loadingDialog != null && loadingDialog!!.isShowing) {
            loadingDialog!!.dismiss()
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()

        // Stop the header banner's auto-scroll
        if (adapter != null && adapter!!.headerHolder != null && adapter!!.headerHolder!!.itemStyle != null) {
            adapter!!.headerHolder!!.itemStyle!!.autoScroll = false
            adapter!!.headerHolder!!.itemStyle!!.autoScrollHandler.removeCallbacks(adapter!!.headerHolder!!.itemStyle!!.autoScrollStep)
        }
    }

    override fun onResume() {
        super.onResume()

        // typeAdapterInstance is a shared companion value; requestAds reads it to decide whether
        // to send a campaign count.
        typeAdapterInstance = DisplayType.OFFERWALL
        val provider = campaignProvider
        val context = requireContext()
        // The manager is initialised on every resume as well as in onViewCreated.
        provider.init(context)

        // Restart the header banner's auto-scroll
        if (adapter != null && adapter!!.headerHolder != null && adapter!!.headerHolder!!.itemStyle != null) {
            // Sets the flag and posts the first step after autoScrollInterval milliseconds.
            adapter!!.headerHolder!!.itemStyle!!.autoScroll = true
            adapter!!.headerHolder!!.itemStyle!!.autoScrollHandler.postDelayed(adapter!!.headerHolder!!.itemStyle!!.autoScrollStep, adapter!!.headerHolder!!.itemStyle!!.autoScrollInterval)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        typeAdapterInstance = DisplayType.OFFERWALL

        // The manager is created once, on first need, and the same instance is reused afterwards.
        if (NStationManager.instance == null) {
            NStationManager.instance = NStationManager()
        }
        val manager = NStationManager.instance!!
        campaignProvider = manager

        manager.init(requireContext())

        // The filter matches both actions OfferwallReceiver handles. With RECEIVER_NOT_EXPORTED,
        // broadcasts from other apps cannot reach it.
        IntentFilter("action_list_change").apply {
            addAction("ACTION_LIST_NOTIFICATION")
        }.let {
            ContextCompat.registerReceiver(requireContext(), receiver, it, ContextCompat.RECEIVER_NOT_EXPORTED)
        }

        prefs = requireContext().getSharedPreferences("NStationSDK", Context.MODE_PRIVATE)

        // Both flags default to false, so the prompt shows only when the popup is enabled and the
        // user has not agreed yet.
        val privacyPopup = prefs.getBoolean("PREFER_PRIVACY_POPUP", false)
        val privacyAgree = prefs.getBoolean("PREFER_PRIVACY_AGREE", false)

        if (privacyPopup && !privacyAgree) {
            PromptDialog(requireContext(), PrivacyCallback(this, view)).show()
        } else {
            initViews(view)
        }
    }

    fun requestAds() {
        // Does nothing when the fragment is not attached.
        if (context == null) return

        loadingDialog = Dialog(requireContext()).apply {
            // ColorDrawable(0) is fully transparent, so only the ProgressBar is visible.
            window!!.setBackgroundDrawable(ColorDrawable(0))
            setContentView(ProgressBar(requireContext()))
            // Outside taps do not close the dialog; a cancel, such as the back key, goes to
            // CancelDispatcher.
            setCanceledOnTouchOutside(false)
            setOnCancelListener(CancelDispatcher(this@OfferwallFragment, 1))
            show()
        }

        val request = RequestBuilder(requireContext().getSharedPreferences("NStationSDK", Context.MODE_PRIVATE))
        // "phone" is the telephony service; the SIM operator name becomes the carrier parameter.
        val telephonyManager = context!!.getSystemService("phone") as TelephonyManager
        val simOperatorName = telephonyManager.simOperatorName!!
        val callback = ResultDispatcher(this, 9)
        request.requestUrl = "${request.host}/req"
        request.httpMethod = "GET"
        request.callback = callback
        val params = request.params
        params["mkey"] = request.mediaKey
        params["mckey"] = request.mediaCampaignKey
        params["userid"] = request.userId
        params["adid"] = request.adId

        // An age of -1 means unset, and the parameter is left out.
        if (request.age != -1) {
            params["age"] = request.age
        }

        params["gender"] = request.gender
        params["carrier"] = simOperatorName

        // The carousel asks for at most five campaigns
        if (typeAdapterInstance == DisplayType.CAROUSEL) {
            val carouselCampaignNumber = request.carouselCampaignNumber
            params["count"] = if (carouselCampaignNumber <= 5) carouselCampaignNumber else 5
        }

        request.execute()
    }
}
