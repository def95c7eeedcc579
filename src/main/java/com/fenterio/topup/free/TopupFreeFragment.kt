/*
 * Shows a list of offerwall buttons and, once the signed-in user's id is known, sets up each
 * offerwall SDK for that user. onBindingCreated picks the offerwall types from the display
 * language and writes them to the view model's items, which observeState feeds back into the list
 * adapter. At each start, the main view model's user id is copied into the selection. When that id
 * is non-null, a SuccessUpdate event runs the NStation, TNK, AdPopcorn, PointClick and MAF
 * set-ups, and each set-up raises its own initialised flag. Tapping a row calls openOfferwall, and
 * onDestroyView releases the package receiver registered during set-up.
 */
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
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.offerwall.adapter.ButtonItem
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
import maf.Async
import monitoring.SentrySetup
import app.offerwall.placement.TnkPlacementBinder
import prefs.PrefManager
import app.region.FeatureFlags
import app.region.LanguageCode
import app.chatbot.flow.CustomTypefaceSpan
import app.chatbot.flow.ConditionEvaluator
import com.mitetix.nstation.ui.activity.NStationActivity
import storage.PreferenceStorage
import com.fenterio.R
import kotlinx.coroutines.flow.flow
import app.dispatch2.ActionDispatcher
import androidx.lifecycle.ViewModelStoreOwner

class TopupFreeFragment : Base2Fragment<TopupFreeBaseBinding>() {
    /**
     * Assigned a new instance on every SuccessUpdate that has a user id, so it must not be read
     * before the first such event.
     */
    private lateinit var tnkOfferWall: TnkOfferwall

    override fun getLayoutResId(): Int = R.layout.fragment_top_up_free

    val viewModel: TopupFreeViewModel by viewModels()
    override fun getViewModel2() = viewModel

    /**
     * Scoped to the store owner returned by this ActionDispatcher call, not to this fragment's own
     * store.
     */
    private val mainViewModel: TopupViewModel by viewModels(ownerProducer = { ActionDispatcher(this, 19)() as ViewModelStoreOwner })

    /**
     * Created on first use with the hosting activity, so it may only be touched while the fragment
     * is attached.
     */
    private val placementHolder by lazy { TnkPlacementBinder(requireActivity()) }

    /**
     * The adapter is released with the view, and a row click passes the row's OfferWallType to
     * openOfferwall.
     */
    private val topUpFreeButtonAdapter: BaseListAdapter<ButtonItem> by autoCleared { BaseListAdapter(ButtonItem.Helper(ConditionEvaluator { item, _, _ -> openOfferwall(item.value) })) }

    /**
     * Non-null once registration has been attempted for the current view; onDestroyView resets it.
     */
    private var packageReceiver: PackageReceiver? = null

    override fun TopupFreeBaseBinding.onBindingCreated() {
        val binding = this
        // Gives the layout's data binding the view model, which the container's visibility and
        // other bound fields read.
        binding.setViewModel(viewModel)

        binding.recyclerView.apply {
            adapter = topUpFreeButtonAdapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                SpacingItemDecoration(
                    requireContext(),
                    bottomSpacingId = R.dimen.spacing8
                )
            )
        }

        viewModel.let {
            // The language is read once, when the binding is made, so a later language change does
            // not rebuild the list.
            val code = it.userState.displayLanguageFlow.value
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

            // Each button's id is the type's ordinal and its order is its list position. In the
            // full list, NAS gets order 0 and MAF gets order 4.
            it.mutableItemsFlow.value =
                eligible2.mapIndexed { index, type ->
                    ButtonItem(
                        id = type.ordinal.toString(),
                        order = index,
                        value = type
                    )
                }
        }

    }

    override fun observeState(owner: LifecycleOwner) {
        super.observeState(owner)

        with(viewModel) {
            // Events are collected only while the owner is started, so the set-ups below run on
            // the main thread with a live view.
            events.collectOnStart(owner) { uiEvent ->
                when (uiEvent) {
                    TopupFreeViewModel.UiEvent.SuccessUpdate -> {
                        // NStation offerwall setup
                        userId.value?.run {
                            val context = requireContext()
                            // Both ids come from string resources parsed with toInt, which throws
                            // if a resource is not numeric.
                            val mediaCode = resources.getString(R.string.nstation_mx_id).toInt()
                            val mCodeOfferWall =
                                resources.getString(R.string.nstation_mc_key_offerwall).toInt()

                            // NStation is configured only when the media code is at least 1, the
                            // offerwall code is at least 0 and the user id is non-empty.
                            if (mediaCode >= 1 && mCodeOfferWall >= 0 && !TextUtils.isEmpty(this)) {
                                val pref =
                                    context.getSharedPreferences("NStationSDK", Context.MODE_PRIVATE)!!
                                pref.edit().apply {
                                    PrefManager.editor = this
                                    // The callback parameter is cleared and applied first; the
                                    // remaining keys are then written on the same editor and
                                    // applied together.
                                    PrefManager.editor.putString("PREFER_CB_PARAM", null)
                                        .apply()
                                    PrefManager.editor.putInt("PREFER_MKEY", mediaCode)
                                    PrefManager.editor.putInt("PREFER_MCKEY_OFFERWALL", mCodeOfferWall)
                                    PrefManager.editor.putInt("PREFER_MCKEY_CAROUSEL", -1)
                                    PrefManager.editor.putString("PREFER_USER_ID", this@run)
                                    PrefManager.editor.putInt("PREFER_APP_ICON", 0)
                                    PrefManager.editor.apply()
                                }

                                // CrashFilter.enabled marks that this screen has already started
                                // Sentry, so repeated events do not initialise it again.
                                if (!io.sentry.Sentry.isEnabled() && !CrashFilter.enabled) {
                                    io.sentry.android.core.SentryAndroid.init(
                                        context,
                                        io.sentry.android.core.AndroidLogger(),
                                        SentrySetup(2)
                                    )
                                    CrashFilter.enabled = true
                                }

                                // The current default handler is passed to CrashHandler, so it
                                // stays in the chain. It is wrapped only when not already a CrashHandler.
                                Thread.getDefaultUncaughtExceptionHandler().run {
                                    if (this !is CrashHandler) Thread.setDefaultUncaughtExceptionHandler(
                                        CrashHandler(this)
                                    )
                                }
                            }

                            // Set whenever a user id exists, even if the NStation gate above
                            // failed.
                            nasInitialized.value = true
                        }

                        userId.value?.run {
                            val context = requireContext()
                            // Each event builds a fresh wall for the current user and replaces any
                            // earlier instance in the field.
                            tnkOfferWall = TnkOfferwall(requireActivity()).apply {
                                setUserName(this@run)
                            }

                            tnkOfferWall.let { wall ->
                                // COPPA
                                wall.setCOPPA(false)

                                TnkAdConfig.setPointEffectType(4)

                                // The event is collected only while started, so binding is
                                // expected to be non-null here. The callbacks use safe calls
                                // because they may run after the view is gone.
                                // The placement goes into the binding's container (its visibility is the
                                // view model's enabled flag); the binder's touch/event handlers for this
                                // screen are another version's dispatcher branches, so none are passed.
                                placementHolder.bind(
                                    resources.getString(R.string.toss_key_b),
                                    binding!!.container,
                                    wall,
                                    null,
                                    null
                                )
                            }

                            tnkInitialized.value = true
                        }

                        userId.value?.run {
                            ApRewardStyle.offerwallTitle = this@TopupFreeFragment.getString(R.string.common_premium_info)
                            // Uses the fragment's context, since inside run the receiver is the id
                            // string.
                            Adpopcorn.setUserId(context, this)
                            adPopCornInitialized.value = true
                        }

                        userId.value?.run {
                            // The receiver is created and registered at most once per fragment
                            // view; a registration failure is only logged.
                            if (packageReceiver == null) {
                                packageReceiver = PackageReceiver()
                                // Only package install and removal broadcasts with the package
                                // scheme reach the receiver.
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
                            // PointClick is initialised on every event, even when the receiver was
                            // already registered.
                            PointClickAd.init(
                                this@TopupFreeFragment.getString(R.string.pointclick_id),
                                this@run
                            )
                            pointClickInitialized.value = true
                        }

                        // Strictly greater than O, so API 26 itself skips the MAF set-up.
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
                            val context = this@TopupFreeFragment.context
                            this@TopupFreeFragment.getString(R.string.dyna_analytics_version_memento_key)
                            // Each event replaces the shared Async instance with new storage
                            // before the user id is written into it.
                            Async.instance = PreferenceStorage(context)
                            userId.value?.run {
                                val editor = Async.instance.preferences.edit()
                                editor.putString("user_id", this)
                                editor.apply()
                            }
                            // Raised whenever this branch runs, whether or not a user id was
                            // stored.
                            mafInitialized.value = true
                        }
                    }
                }
            }
            // Each emitted list is handed to the diffing adapter, which updates only the rows
            // whose ids or contents changed.
            itemsFlow.collectOnStart(owner) { itemWraps ->
                topUpFreeButtonAdapter.submitList(itemWraps)
            }
        }

        mainViewModel.run {
            // The top-up screen hands no id of its own: the signed-in user's (UserState), read at
            // each start.
            flow { emit(userState.userId) }.collectOnStart(owner) {
                viewModel.run {
                    val selected = it
                    selection.value = selected

                    // A null id leaves the selection null and sends no event, so no SDK is set up
                    // until a later start sees an id.
                    if (selected != null) {
                        sendEvent(TopupFreeViewModel.UiEvent.SuccessUpdate)
                    }
                }
            }
        }
    }

    /**
     * A row opens the offerwall its type names, set up for the member at start: NStation's main screen, AdPopcorn's and
     * PointClick's offerwalls through their SDKs' entries.
     */
    private fun openOfferwall(type: OfferWallType) {
        // requireActivity throws if the fragment is detached, but clicks only arrive from an
        // attached view.
        val activity = requireActivity()
        when (type) {
            // NStation opens its activity directly and relies on the preferences written during
            // set-up.
            OfferWallType.NAS -> activity.startActivity(Intent(activity, NStationActivity::class.java))
            OfferWallType.AdPopCorn -> Adpopcorn.openOfferwall(activity)
            // Opens PointClick's offerwall with a null second argument and 0 as the third.
            OfferWallType.PointClick -> PointClickAd.showOfferwall(activity, null, 0)
            // TNK's ads show in the page's own placement (the container, bound at set-up); no file holds a TNK or MAF
            // offerwall screen or an entry that opens one.
            OfferWallType.TNK, OfferWallType.MAF -> Unit
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Failures are swallowed, including the case where nothing was registered.
        kotlin.runCatching {
            context?.unregisterReceiver(packageReceiver)
        }
        // Clearing the field lets the next view register a fresh receiver.
        packageReceiver = null
    }
}
