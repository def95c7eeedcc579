/*
 * Shows the explore settings sheet. Each sort, gender and filter control forwards its click to the
 * view model, and the confirm button asks the view model to finish. The finished setting comes
 * back through confirmedSetting. observeState collects it, sends it as a fragment result and then
 * pops the parent fragment manager's back stack, the same way a back press does.
 */
package com.fenterio.main.explore.ui

import com.fenterio.R
import android.content.Context
import androidx.fragment.app.viewModels
import app.extension.handleBackPress
import app.extension.setDebouncedClickListener
import app.ui.callbacks.UiActionLambda
import app.ui.callbacks.ViewActionHandler
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ReasonSelectBinding
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.LifecycleOwner
import app.explore.CharacterFilter
import app.explore.ExploreOrder
import app.explore.ExploreSetting
import app.extension.collectOnStart
import kotlinx.coroutines.flow.filterNotNull
import explore.ExploreSettingViewModel

@AndroidEntryPoint
class ExploreSettingFragment : Hilt_ExploreSettingFragment<ReasonSelectBinding>() {

    override fun getLayoutResId(): Int = R.layout.fragment_explore_setting

    /**
     * The viewModels delegate creates the view model lazily on first access and scopes it to this
     * fragment, so the base class and the binding share one instance.
     */
    override fun getViewModel2() = viewModel
    val viewModel by viewModels<ExploreSettingViewModel>()


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Back presses pop the parent fragment manager's stack, so back and confirm leave the
        // sheet the same way.
        handleBackPress { parentFragmentManager.popBackStack() }
    }


    override fun ReasonSelectBinding.onBindingCreated() {
        // Inside this binding extension a bare viewModel would resolve to the binding's own
        // variable, which setViewModel only fills on the next line, so the fragment's instance is
        // taken explicitly.
        val viewModel = this@ExploreSettingFragment.viewModel
        setViewModel(viewModel)
        closeButton.setDebouncedClickListener(null, ViewActionHandler(this@ExploreSettingFragment, 6))

        // Sort order (the options the binding checks for each order)
        option8.setDebouncedClickListener(null) { viewModel.setSortMode(ExploreOrder.PLAYED) }
        option6.setDebouncedClickListener(null) { viewModel.setSortMode(ExploreOrder.LIKED) }
        option5.setDebouncedClickListener(null) { viewModel.setSortMode(ExploreOrder.REVIEWS) }
        option7.setDebouncedClickListener(null) { viewModel.setSortMode(ExploreOrder.NONE) }

        // Gender filter
        header.firstIconView.setDebouncedClickListener(null) { viewModel.toggleGenderFemale() }
        header.secondIconView.setDebouncedClickListener(null, UiActionLambda(this@ExploreSettingFragment, 6))
        header.thirdIconView.setDebouncedClickListener(null) { viewModel.toggleGenderOther() }

        // Multi-image filter: most images first is the descending order, least first ascending
        option1.setDebouncedClickListener(null) { viewModel.setFilterMode(CharacterFilter.ALL) }
        option3.setDebouncedClickListener(null) { viewModel.setFilterMode(CharacterFilter.DESC) }
        option2.setDebouncedClickListener(null) { viewModel.setFilterMode(CharacterFilter.ASC) }
        option4.setDebouncedClickListener(null) { viewModel.setFilterMode(CharacterFilter.NONE) }

        // Confirm only tells the view model; nothing closes here until confirmedSetting emits a
        // value.
        confirmButton.setDebouncedClickListener(null) { viewModel.confirm() }
    }

    // A confirmed setting goes to the tabs under "KEY_EXPLORE_SETTING" (NavigationFragment listens) and the sheet closes
    // (ExploreFragment put it on the activity's back stack; no nav host holds it, so back and close pop that stack too).
    override fun observeState(owner: LifecycleOwner) {
        super.observeState(owner)
        // filterNotNull skips null values, so the sheet only sends a result and closes once a
        // setting has actually been confirmed.
        viewModel.confirmedSetting.filterNotNull().collectOnStart(owner) { setting ->
            setFragmentResult("KEY_EXPLORE_SETTING", bundleOf(ExploreSetting::class.java.simpleName to setting))
            // The bundle key is the simple class name, so whoever reads the result must use that
            // same name; popping afterwards removes this sheet from the parent stack.
            parentFragmentManager.popBackStack()
        }
    }
}
