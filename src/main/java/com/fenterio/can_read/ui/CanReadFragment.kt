/*
 * Acts as a screen with an empty layout that decides whether a chapter may be read, using the sale
 * type and purchase passed in its arguments. Depending on those, it loads through
 * CanReadViewModel, asks for a purchase, or closes. observeState turns view-model events into
 * alert dialogs, a blocking error, a sign-in prompt, or a PreloadFragment that fetches the
 * chapter's media before onChapterRead fires. A child back-stack listener is added in
 * onViewCreated and removed in onDestroyView, and any dialog still showing is dismissed there too.
 */
package com.fenterio.can_read.ui

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LifecycleOwner
import app.bundle.emptyBundle
import canread.CanReadViewModel
import com.fenterio.common.component.Base2Fragment
import com.fenterio.common.model.ChapterBundle
import com.fenterio.common.model.MyPurchase
import com.fenterio.common.model.SaleType
import com.fenterio.preload.PreloadFragment
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PlaceholderBinding
import app.extension.bindViewModel
import app.extension.navigateBack as closeScreen
import app.extension.collectOnStart
import app.extension.getSerializableArg
import app.extension.toFullString as serializeOrNull
import app.extension.setColorRes
import app.extension.showBlockingError
import app.extension.addFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.fragment.BackStackChangeListener
import app.fragment.CanReadCallbacks as CanReadListener
import org.joda.time.DateTime
import org.joda.time.chrono.ISOChronology
import com.fenterio.R

@AndroidEntryPoint
class CanReadFragment : Base2Fragment<PlaceholderBinding>() {
    
    var listener: CanReadListener? = null
    
    private var backStackChangeListener: BackStackChangeListener? = null
    
    override fun getLayoutResId(): Int = R.layout.empty
    
    /**
     * titleId and chapterId come from the arguments and are passed as null when missing.
     */
    val viewModel: CanReadViewModel by viewModel { parametersOf(arguments?.getString("titleId"), arguments?.getString("chapterId")) }
    override fun getViewModel2() = viewModel
    
    private val chapterBundle by lazy {
        arguments?.getSerializableArg(ChapterBundle.Read::class)
    }
    
    private val purchaseState: MyPurchase? by lazy {
        arguments?.getSerializableArg(MyPurchase::class)
    }
    
    private val saleTypeState: SaleType? by lazy {
        arguments?.getSerializableArg(SaleType::class)
    }
    
    override fun PlaceholderBinding.onBindingCreated() {
        bindViewModel(viewModel)
        // Without a sale type the screen closes. Free-only chapters load directly. Paid chapters
        // need a collection purchase, or a rental that has not expired; with no purchase at all,
        // the purchase flow is shown.
        when (saleTypeState) {
            null -> closeScreen()
            SaleType.ONLY_FREE -> viewModel.load()
            else -> {
                when (purchaseState?.code) {
                    null -> viewModel.showPurchase()
                    MyPurchase.Code.COLLECTION -> {
                        viewModel.load()
                    }
                    MyPurchase.Code.FREE_CHARGE_RENTAL, MyPurchase.Code.RENTAL -> {
                        val expireAt = purchaseState?.expireAt
                        val chronology = ISOChronology.getInstance()
                        // This is the current time in ISO chronology, turned into the form that
                        // expireAt is compared against.
                        val nowDate = DateTime(System.currentTimeMillis(), chronology).serializeOrNull()
                        // A rental stays readable while its expiry date is after today.
                        when {
                            // If the current time cannot be serialized, the screen closes instead
                            // of guessing whether the rental is still valid.
                            nowDate == null -> closeScreen()
                            // A rental with no expiry date falls through to showPurchase.
                            expireAt != null && expireAt.compareTo(nowDate) > 0 -> viewModel.load()
                            else -> viewModel.showPurchase()
                        }
                    }
                }
            }
        }
    }
    
    override fun observeState(owner: LifecycleOwner) {
        super.observeState(owner)
        viewModel.eventFlow2.collectOnStart(owner) { event ->
            when (event) {
                is CanReadViewModel.Event2.LoadFailed -> {
                    // The dialog is stored so onDestroyView can dismiss it. With no context,
                    // nothing is shown and dialog becomes null.
                    dialog = context?.let { context ->
                        val builder = AlertDialog.Builder(context, R.style.AlertDialogTheme)
                        builder.setMessage(R.string.error_something_went_wrong)
                        builder.setPositiveButton(R.string.i_see, null)
                        builder.show().also { alert ->
                            val messageView = alert.findViewById<TextView>(android.R.id.message)
                            if (messageView != null) {
                                messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                                messageView.setColorRes(R.color.alert_message)
                            }
                        }
                    }
                }
                is CanReadViewModel.Event2.Loaded -> {
                    val bundle = event.bundle
                    // onChapterRead is not called here. It waits until the preload fragment
                    // reports back.
                    val onLoaded = { listener?.onChapterRead?.invoke(event.bundle) }
                    val preloadFragment = PreloadFragment()
                    val imagePaths = bundle.images.filter { !it.isAnimated }.mapNotNull { it.path }
                    // Each step copies the current arguments into a new Bundle and adds one key,
                    // so images, audios and animates build up together. Example: two static images
                    // and one animated image give "images" two paths and "animates" one. Entries
                    // with a null path are dropped.
                    preloadFragment.arguments = Bundle(preloadFragment.arguments ?: emptyBundle()).apply {
                        putStringArray("images", imagePaths.toTypedArray())
                    }
                    val audioPaths = bundle.audios.mapNotNull { it.path }
                    preloadFragment.arguments = Bundle(preloadFragment.arguments ?: emptyBundle()).apply {
                        putStringArray("audios", audioPaths.toTypedArray())
                    }
                    val animatedPaths = bundle.images.filter { it.isAnimated }.mapNotNull { it.path }
                    preloadFragment.arguments = Bundle(preloadFragment.arguments ?: emptyBundle()).apply {
                        putStringArray("animates", animatedPaths.toTypedArray())
                    }
                    // The chapter is reported as read only when the preload fragment delivers its
                    // result.
                    preloadFragment.resultCallback = PreloadFragment.ResultCallbackHolder { onLoaded() }
                    // The preload fragment is added to the activity's fragment manager, not this
                    // fragment's child manager.
                    activity?.supportFragmentManager?.addFragment(fragment = preloadFragment)
                }
                is CanReadViewModel.Event2.PurchaseCompleted -> {
                    dialog = context?.let { context ->
                        val builder = AlertDialog.Builder(context, R.style.AlertDialogTheme)
                        builder.setMessage(R.string.purchase_completed)
                        builder.setPositiveButton(R.string.i_see, null)
                        builder.show().also { alert ->
                            val messageView = alert.findViewById<TextView>(android.R.id.message)
                            if (messageView != null) {
                                messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                                messageView.setColorRes(R.color.alert_message)
                            }
                        }
                    }
                }
                is CanReadViewModel.Event2.Blocked -> {
                    showBlockingError(event.error, true)
                }
                CanReadViewModel.Event2.ShowPurchase -> {
                    // When the sign-in result arrives, the parent back stack is popped, which
                    // leaves this screen.
                    showSignInDialog(
                        true,
                        onResult = {
                            parentFragmentManager.popBackStack()
                        }
                    )
                }
            }
        }
    }
    
    override fun onDestroyView() {
        // Dismissing here keeps a dialog raised by an event from outliving the view.
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
        }
        // The listener is removed and cleared before super, so the next onViewCreated registers a
        // fresh one and no listener stays attached to the child manager.
        backStackChangeListener?.let { childFragmentManager.removeOnBackStackChangedListener(it) }
        backStackChangeListener = null
        super.onDestroyView()
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is kept in backStackChangeListener so the matching removal in onDestroyView
        // can find it.
        childFragmentManager.addOnBackStackChangedListener(BackStackChangeListener().also { backStackChangeListener = it })
    }
}
