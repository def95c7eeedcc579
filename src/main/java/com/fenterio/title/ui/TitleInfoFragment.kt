/*
 * Shows a title's info panel, bound to the TitleViewModel it shares with the hosting activity.
 * When the binding is created, the title text gets a watcher and a debounced tap that opens the
 * writer's profile, the icon toggles expansion, and the whole layout passes taps to a
 * ScreenActionHandler. observeState rebuilds the sale-type chips on each saleTypeLive value while
 * the fragment is started. On a bundle-extras result it shows those extras as a notice and
 * rechecks sign-in.
 */
package com.fenterio.title.ui

import androidx.lifecycle.asFlow
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import app.profile2.ProfileInput
import app.databinding.TitleStatusBinding
import app.databinding.TextBinding
import app.extension.collectOnCreated
import app.extension.collectOnStart
import app.extension.setDebouncedClickListener
import app.extension.showNotice
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import app.title.detail.TitleInfoTextWatcher
import app.title2.TitleViewModel
import app.extension.dpToPx
import com.fenterio.common.component.Base2Fragment
import com.fenterio.common.component.LauncherFragment
import com.fenterio.R
import app.dialog.ScreenActionHandler

class TitleInfoFragment : Base2Fragment<TitleStatusBinding>() {

    override fun getViewModel2(): TitleViewModel {
        // Resolves the shared model on its first call, so the fragment must already be attached to
        // its activity.
        return viewModelDelegate.value
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_title_info
    }

    override fun TitleStatusBinding.onBindingCreated() {
        val titleStatusBinding: TitleStatusBinding = this

        // Hands the model to the layout's data-binding expressions.
        titleStatusBinding.setViewModel(getViewModel2())
        titleStatusBinding.titleText.addTextChangedListener(TitleInfoTextWatcher(this@TitleInfoFragment, titleStatusBinding))
        titleStatusBinding.iconView.setDebouncedClickListener(null) { getViewModel2().toggleExpand() }
        titleStatusBinding.constraintLayout.setDebouncedClickListener(null, ScreenActionHandler(this@TitleInfoFragment, 25))
        titleStatusBinding.titleText.setDebouncedClickListener(null) {
            showProfile()
        }
    }

    /** The writer's name: opens the writer's profile (navigation at the call site). */
    private fun showProfile() {
        // Uses the user id of the title item in the model's input.
        profileLauncher.launch(ProfileInput(getViewModel2().input.titleItem.userId))
    }

    override fun observeState(lifecycleOwner: LifecycleOwner) {
        super.observeState(lifecycleOwner)
        getViewModel2().saleTypeLive.asFlow().collectOnStart(lifecycleOwner) { x ->
            binding!!.chipGroup.removeAllViews()
            x?.forEach {
                val t = TextBinding.inflate(LayoutInflater.from(requireContext()))
                t.text = "#$it"
                binding!!.chipGroup.addView(t.root)
            }
        }

        results.collectOnCreated(lifecycleOwner) { y ->
            when (y) {
                is LauncherFragment.LauncherAction.BundleExtras -> {
                    val bundle = y.bundle
                    showNotice { putAll(bundle) }
                    // Sign-in status is rechecked after each such result.
                    getViewModel2().checkSignInStatus()
                }
                else -> {
                }
            }
        }
    }

    // The view model is shared with the hosting activity
    // The title screen created it with its arguments; this child reads the same instance.
    private val viewModelDelegate: Lazy<TitleViewModel> = activityViewModel()

    fun updateExpandState() {
        val isTxtCopyDirection = getViewModel2().orderLive.value == true
        val targetAlpha = if (isTxtCopyDirection) 1.0f else 0.0f
        val botMargin = if (isTxtCopyDirection) 7.dpToPx() else 0.dpToPx()

        // Nothing changes unless orderLive is true; then expansion toggles, and the icon gets a
        // vertical bias of 1.0 (bottom) and a 7dp bottom margin.
        if (isTxtCopyDirection) {
            getViewModel2().toggleExpand()
            val expandView = binding!!.iconView
            val layoutParams = expandView.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.verticalBias = targetAlpha
            layoutParams.bottomMargin = botMargin
            // Assigning the params back makes the view request a new layout.
            expandView.layoutParams = layoutParams
        }
    }

}
