package com.fenterio.chatbot.user_persona.edit

import android.content.Context
import android.text.TextWatcher
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import character.model.CharacterPlaceHolder
import com.fenterio.R
import com.fenterio.common.component.Base2Fragment
import com.fenterio.common.component.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.UserPersonaEditBinding
import fenterio.dialog.BelviViaAlertDialogModel
import dialog.ErrorDialog
import dialog.LoadingDialog
import app.extension.bindViewModel
import app.extension.collectLatestOnStart
import app.extension.collectOnStart
import app.extension.finishActivity
import extension.markRequired
import extension.onBackPressed
import app.extension.setDebouncedClickListener
import app.extension.createDialog as showDialog

@AndroidEntryPoint
class EditAlviLorFragment : Base2Fragment<UserPersonaEditBinding>() {

    val viewModel: EditAlviLorViewModel by viewModels()
    lateinit var nameTextWatcher: TextWatcher
    lateinit var ageTextWatcher: TextWatcher
    lateinit var jobTextWatcher: TextWatcher
    lateinit var personalityTextWatcher: TextWatcher
    lateinit var favoritesTextWatcher: TextWatcher
    override fun getViewModel(): EditAlviLorViewModel {
        return viewModel
    }
    override fun getLayoutResId(): Int {
        return R.layout.user_persona_edit
    }

    override fun bindViews(binding: UserPersonaEditBinding) {
        binding.viewModel = viewModel
        bindViewModel(viewModel)
        // Start from a randomly picked default preset
        val presets = CharacterPlaceHolder.defaults(requireContext())
        // Math.random() * 10 truncates to 0..9 and the modulo maps it into the preset list; with 4
        // presets a roll of 7 picks index 7 % 4 = 3.
        val alviLorPreset = presets.getOrNull((Math.random() * 10).toInt() % presets.size)
        alviLorPreset?.let {
            viewModel.alviLorPreset.value = it
        }
        // Only the name field gets the "*" marker, so it is the one shown as required.
        val label = resources.getString(R.string.user_persona_name) + "*"
        val star = markRequired(requireContext(), label)
        binding.nameLayout.title.text = star

        binding.toolbar.backArrow.setDebouncedClickListener(null) { handleBackPress() }
        // Save alone uses a 1000 ms debounce, so repeated taps within a second start only one
        // save.
        binding.toolbar.actionButton.setDebouncedClickListener(1000L) { viewModel.save() }
        binding.coverImageLayout.add.setDebouncedClickListener(null) { viewModel.addCoverImage() }
        binding.coverImageLayout.remove.setDebouncedClickListener(null) { viewModel.removeCoverImage() }

        // The returned watcher is kept so onDestroyView can remove it; null text reaches the view
        // model as an empty string.
        nameTextWatcher = binding.nameLayout.name.doAfterTextChanged {
            viewModel.onNameChanged(it?.toString().orEmpty())
        }
        // Setting the text fires the watcher above, so clearing also sends an empty name to the
        // view model.
        binding.nameLayout.clear.setDebouncedClickListener(null) { binding.nameLayout.name.text = "" }

        binding.genderLayout.male.setDebouncedClickListener(null) { viewModel.selectMale() }
        binding.genderLayout.female.setDebouncedClickListener(null) { viewModel.selectFemale() }
        binding.genderLayout.unknown.setDebouncedClickListener(null) { viewModel.selectUnknownGender() }

        ageTextWatcher = binding.ageLayout.age.doAfterTextChanged {
            viewModel.onAgeChanged(it?.toString().orEmpty())
        }
        binding.ageLayout.clear.setDebouncedClickListener(null) { binding.ageLayout.age.text = "" }

        jobTextWatcher = binding.jobLayout.job.doAfterTextChanged {
            viewModel.onJobChanged(it?.toString().orEmpty())
        }
        binding.jobLayout.clear.setDebouncedClickListener(null) { binding.jobLayout.job.text = "" }

        personalityTextWatcher = binding.personalityLayout.personality.doAfterTextChanged {
            viewModel.onPersonalityChanged(it?.toString().orEmpty())
        }
        binding.personalityLayout.clear.setDebouncedClickListener(null) {
            binding.personalityLayout.personality.text = ""
        }

        favoritesTextWatcher = binding.favoritesLayout.favorites.doAfterTextChanged {
            viewModel.onFavoritesChanged(it?.toString().orEmpty())
        }
        binding.favoritesLayout.clear.setDebouncedClickListener(null) {
            binding.favoritesLayout.favorites.text = ""
        }
    }

    override fun observeState(viewLifecycleOwner: LifecycleOwner) {
        super.observeState(viewLifecycleOwner)
        viewModel.state.collectOnStart(viewLifecycleOwner) { effect ->
            when (effect) {
                is EditAlviLorViewModel.ViewEffect.ShowLoadingEffect -> {
                    dialog = showDialog { LoadingDialog(requireContext()) }
                }
                is EditAlviLorViewModel.ViewEffect.SavedEffect -> {
                    // Both results are set before finishActivity runs: one asks for a refresh, the
                    // other carries the saved id and persona.
                    setFragmentResult("KEY_REFRESH_MY_TAB_CHILD_FRAGMENT", bundleOf("KEY_REFRESH" to true))
                    val bundle = bundleOf().apply {
                        putString("KEY_UPDATE_USER_PERSONA_ID", effect.id)
                        putSerializable("AlviLor", effect.alviLor)
                    }
                    setFragmentResult("KEY_UPDATE_USER_PERSONA", bundle)
                    finishActivity()
                }
                is EditAlviLorViewModel.ViewEffect.ShowErrorEffect -> {
                    dialog = showDialog { ErrorDialog() }
                }
            }
        }
        // The save button follows the view model's enabled state on every emission.
        viewModel.enabled.collectLatestOnStart(viewLifecycleOwner) { isEnabled ->
            binding!!.toolbar.actionButton.isEnabled = isEnabled
        }
        viewModel.coverImage.collectLatestOnStart(viewLifecycleOwner) { image ->
            binding!!.coverImageLayout.add.setText(
                if (image == null) {
                    // With no cover image the button reads image plus "(optional)"; once one is
                    // set it reads "change".
                    getString(
                        R.string.common_image
                    ) +
                            "(" +
                            getString(
                                R.string.common_optional
                            ) +
                            ")"
                } else {
                    getString(R.string.change)
                }
            )
        }
    }

    fun handleBackPress() {
        // While flag is true, back shows the discard alert and returns without closing; otherwise
        // the activity finishes at once.
        if (viewModel.flag.value) {
            viewModel.sendEvent(
                BaseViewModel.Event.BelviViaAlertDialog(
                    BelviViaAlertDialogModel(
                        titleTextRes = R.string.common_alert_dialog_discard_change_title,
                        descriptionRes = R.string.common_alert_dialog_discard_change_description,
                        positiveButtonTextRes = R.string.common_discard,
                    ),
                ),
            )
            return
        }

        finishActivity()
    }

    fun setAlviLorId(id: String) {
        // This replaces the whole arguments bundle, and it has to be called before the fragment's
        // state is saved, or setArguments throws.
        arguments = bundleOf("KEY_USER_PERSONA_ID" to id)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered in onAttach, so system back goes through handleBackPress as soon as the
        // fragment is attached.
        onBackPressed { handleBackPress() }
    }

    override fun onDestroyView() {
        // Detach the watchers before the base class releases the binding
        binding!!.nameLayout.name.removeTextChangedListener(nameTextWatcher)
        binding!!.ageLayout.age.removeTextChangedListener(ageTextWatcher)
        binding!!.jobLayout.job.removeTextChangedListener(jobTextWatcher)
        binding!!.personalityLayout.personality.removeTextChangedListener(personalityTextWatcher)
        binding!!.favoritesLayout.favorites.removeTextChangedListener(favoritesTextWatcher)
        super.onDestroyView()
    }
}
