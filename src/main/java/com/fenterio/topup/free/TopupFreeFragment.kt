package com.fenterio.topup.free

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner as Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import button.OfferWallButton
import com.fenterio.common.autoCleared
import com.fenterio.common.component.Base2Fragment
import adapter.DiffListAdapter as BaseListAdapter
import com.fenterio.common.model.OfferWallType
import com.fenterio.topup.main.TopupViewModel
import com.igaworks.adpopcorn.Adpopcorn
import com.igaworks.adpopcorn.renewal.ApRewardStyle
import com.tnkfactory.ad.TnkAdConfig
import com.tnkfactory.ad.TnkOfferwall
import app.receiver.CrashFilter
import app.receiver.CrashHandler
import app.databinding.TopUpFreeBaseBinding as TopupFreeBaseBinding
import app.bundle2.SpacingItemDecoration
import app.extension.collectOnStart
import app.extension.setClickableSpan
import kr.co.cyvevia.sdk.offerwall.core.PointClickAd
import kr.co.cyvevia.sdk.offerwall.core.events.PackageReceiver
import app.chatbot.callbacks2.UiClickHandler
import maf.Async
import monitoring.SentrySetup
import app.offerwall.placement.PlacementBinder
import prefs.PrefManager
import app.region.FeatureFlags
import app.region.LanguageCode
import app.chatbot.flow.CustomTypefaceSpan
import storage.PreferenceStorage
import com.fenterio.R

/**
 * Free top-up screen: picks which offerwall buttons to show from the language, then sets up each
 * offerwall SDK once a user id is known.
 */
class TopupFreeFragment : Base2Fragment<TopupFreeBaseBinding>() {
    private lateinit var tnkOfferWall: TnkOfferwall

    override fun getLayoutResId(): Int = R.layout.fragment_top_up_free

    val viewModel: TopupFreeViewModel by viewModels()
    override fun getViewModel2() = viewModel

    private val mainViewModel: TopupViewModel by viewModels(ownerProducer = { requireParentFragment() })

    private val placementHolder by lazy { PlacementBinder(this) }

    private val topUpFreeButtonAdapter: BaseListAdapter by autoCleared { BaseListAdapter(this) }

    private var packageReceiver: PackageReceiver? = null

    override fun TopupFreeBaseBinding.onBindingCreated() {
        val binding = this
        binding.setViewModel(viewModel)
        binding.scroll.setOnTouchListener(UiClickHandler(this))

        binding.recyclerView.apply {
            adapter = topUpFreeButtonAdapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                SpacingItemDecoration(
                    requireContext(),
                    spacing = R.dimen.spacing8
                )
            )
        }

        val builder = SpannableStringBuilder()
        builder.append(binding.titleText.text.toString())

        val appendText = resources.getString(R.string.common_input_manage_point)
        val indexOfAppendText = binding.titleText.text.toString().indexOf(appendText)
        // This is the exclusive end index of the span, not a size. For example, a 6-char string
        // found at index 14 gives a span of 14..20.
        val sizeOfAppendText = indexOfAppendText + appendText.length
        setClickableSpan(
            spannableString = builder,
            clickableSpan = CustomTypefaceSpan(
                context = requireContext(),
                typeface = R.font.notosanskr_medium
            ),
            startPosition = indexOfAppendText,
            endPosition = sizeOfAppendText
        )

        viewModel.let {
            val code = it.settings.languageCode.value
            // Offerwalls shown depend on the current language
            val eligible2: List<OfferWallType> =
                if (!LanguageCode.isKorean(code) && (LanguageCode.isJapanese(code) || LanguageCode.isChinese(code) || LanguageCode.isEnglish(code) && FeatureFlags.isEnabled())) {
                    listOf(OfferWallType.MAF)
                } else {
                    listOf(
                        OfferWallType.NAS,
                        OfferWallType.TNK,
                        OfferWallType.AdPopCorn,
                        OfferWallType.PointClick,
                        OfferWallType.MAF
                    )
                }

            // Ids come from enum ordinals, so reordering OfferWallType changes button ids. Order
            // follows list position, e.g. TNK is order 1 in the full list.
            it.mutableItemsFlow.value =
                eligible2.mapIndexed { index, type ->
                    OfferWallButton.ButtonItem(
                        id = type.ordinal.toString(),
                        order = index,
                        value = type
                    )
                }
        }

        // The builder was filled from the title's earlier text, so the span offsets match this
        // replacement text.
        binding.titleText.text = SpannedString(builder)

        if (FeatureFlags.isEnabled()) {
            binding.titleText.gravity = Gravity.CENTER_VERTICAL
            binding.titleText.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        } else {
            binding.titleText.gravity = Gravity.BOTTOM
        }
    }

    override fun observeState(lifecycle: Lifecycle) {
        super.observeState(lifecycle)

        with(viewModel) {
            events.collectOnStart(lifecycle) { uiEvent ->
                when (uiEvent) {
                    TopupFreeViewModel.UiEvent.SuccessUpdate -> {
                        // NStation offerwall setup
                        userId.value?.run {
                            val context = requireContext()
                            // Both resources must hold integer text; toInt throws otherwise.
                            val mediaCode = resources.getString(R.string.nstation_mx_id).toInt()
                            val mCodeOfferWall =
                                resources.getString(R.string.nstation_mc_key_offerwall).toInt()

                            // NStation prefs are written only with a positive media code, a
                            // non-negative offerwall key and a non-empty user id. nasInitialized
                            // is still set to true when this check fails.
                            if (mediaCode >= 1 && mCodeOfferWall >= 0 && !TextUtils.isEmpty(this)) {
                                val pref =
                                    context.getSharedPreferences("NStationSDK", Context.MODE_PRIVATE)!!
                                pref.edit().apply {
                                    PrefManager.editor = this
                                    // A null value removes the stored callback parameter; this
                                    // first apply commits that removal on its own.
                                    PrefManager.editor.putString("PREFER_CB_PARAM", null)
                                        .apply()
                                    PrefManager.editor.putInt("PREFER_MKEY", mediaCode)
                                    PrefManager.editor.putInt("PREFER_MCKEY_OFFERWALL", mCodeOfferWall)
                                    PrefManager.editor.putInt("PREFER_MCKEY_CAROUSEL", -1)
                                    PrefManager.editor.putString("PREFER_USER_ID", this@run)
                                    PrefManager.editor.putInt("PREFER_APP_ICON", 0)
                                    PrefManager.editor.apply()
                                }

                                if (!io.sentry.m1.f() && !CrashFilter.enabled) {
                                    io.sentry.android.core.P.b(
                                        context,
                                        SentrySetup(2),
                                        io.sentry.android.core.l()
                                    )
                                    // Set after the first setup so later SuccessUpdate events skip
                                    // this block.
                                    CrashFilter.enabled = true
                                }

                                // The current default handler is passed to CrashHandler, so it
                                // stays in the chain. Each pass through here adds another wrapper.
                                Thread.getDefaultUncaughtExceptionHandler().run {
                                    Thread.setDefaultUncaughtExceptionHandler(
                                        CrashHandler(this)
                                    )
                                }
                            }

                            nasInitialized.value = true
                        }

                        userId.value?.run {
                            val context = requireContext()
                            // A new TnkOfferwall is built on every SuccessUpdate; the lateinit
                            // field is first assigned here.
                            tnkOfferWall = TnkOfferwall(context).apply {
                                setUserName(this@run)
                            }

                            tnkOfferWall.let { wall ->
                                // COPPA
                                wall.setCOPPA(false)

                                TnkAdConfig.setPointEffectType(4)

                                // The event is collected only while started, so binding is
                                // expected to be non-null here. The callbacks use safe calls
                                // because they may run after the view is gone.
                                placementHolder.bind(
                                    key = resources.getString(R.string.toss_key_b),
                                    container = binding!!.topUpFreePlacementView,
                                    wall = wall,
                                    onVisible = { binding?.topUpFreePlacementView?.visibility = View.VISIBLE },
                                    onClick = { binding?.topUpFreePlacementView?.visibility = View.GONE }
                                )
                            }

                            tnkInitialized.value = true
                        }

                        userId.value?.run {
                            ApRewardStyle.offerwallTitle = this@TopupFreeFragment.getString(R.string.common_premium_info)
                            Adpopcorn.setUserId(context, this)
                            adPopCornInitialized.value = true
                        }

                        userId.value?.run {
                            // The receiver is created and registered at most once per fragment
                            // instance; a registration failure is only logged.
                            if (packageReceiver == null) {
                                packageReceiver = PackageReceiver()
                                val intentFilter = IntentFilter().apply {
                                    addAction(Intent.ACTION_PACKAGE_ADDED)
                                    addAction(Intent.ACTION_PACKAGE_REMOVED)
                                    addDataScheme("package")
                                }
                                kotlin.runCatching {
                                    context?.registerReceiver(packageReceiver, intentFilter)
                                }.onFailure { exception ->
                                    exception.printStackTrace()
                                }
                            }
                            PointClickAd.init(
                                this@TopupFreeFragment.getString(R.string.pointclick_id),
                                this@run
                            )
                            pointClickInitialized.value = true
                        }

                        // VERSION_CODES.O is API 26, so this block runs only on API 27 and above.
                        // On API 26 and below mafInitialized is never set.
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
                            val context = this@TopupFreeFragment.context
                            this@TopupFreeFragment.getString(R.string.dyna_analytics_version_memento_key)
                            // Async.instance must be set before its preferences are read below.
                            Async.instance = PreferenceStorage(context)
                            userId.value?.run {
                                val editor = Async.instance.preferences.edit()
                                editor.putString("user_id", this)
                                editor.apply()
                            }
                            mafInitialized.value = true
                        }
                    }
                }
            }
            itemsFlow.collectOnStart(lifecycle) { itemWraps ->
                topUpFreeButtonAdapter.submit(itemWraps)
            }
        }

        mainViewModel.run {
            enabledFlow.collectOnStart(lifecycle = lifecycle) {
                viewModel.run {
                    // Falls back to the current user's id when no selection is emitted
                    val selected = it ?: currentUser().id
                    selection.value = selected

                    // SDK setup is triggered only when an id is available, either from the flow or
                    // from the current user.
                    if (selected != null) {
                        sendEvent(TopupFreeViewModel.UiEvent.SuccessUpdate)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // unregisterReceiver throws when the receiver was never registered or is null; runCatching
        // swallows that.
        kotlin.runCatching {
            context?.unregisterReceiver(packageReceiver)
        }
    }
}
