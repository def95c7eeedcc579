/*
 * Shows an edit form for a persona and forwards each change to EditAlviLorViewModel. In
 * onBindingCreated, five text inputs are wired to the view model's change handlers, and their
 * clear buttons, the gender taps and the save and cover-image buttons are wired too. observeState
 * then reacts to the view model: one-shot events show errors or publish results and finish the
 * activity, and two state flows drive the save button and the cover-image text. The five watchers
 * are stored when the view is bound and must be removed in onDestroyView before the base class
 * tears the view down.
 */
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
import app.databinding.AlviLorEditBinding8 as UserPersonaEditBinding
import fenterio.dialog.BelviViaAlertDialogModel
import dialog.ErrorDialog
import app.extension.bindViewModel
import app.extension.collectLatestOnStart
import app.extension.collectOnStart
import app.extension.finishActivity
import app.extension.textWithStars
import app.extension.handleBackPress as addBackPressedCallback
import app.extension.setDebouncedClickListener
import app.extension.createDialog as showDialog
import app.dispatch2.ActionDispatcher

@AndroidEntryPoint
class EditAlviLorFragment : Hilt_EditAlviLorFragment<UserPersonaEditBinding>() {

    /**
     * Scoped to this fragment by viewModels(), and getViewModel2 returns this same instance to the
     * base class.
     */
    val viewModel: EditAlviLorViewModel by viewModels()
    /**
     * These lateinit watchers are assigned only in onBindingCreated, and onDestroyView reads all
     * five, so reading any of them before binding throws UninitializedPropertyAccessException.
     */
    lateinit var nameTextWatcher: TextWatcher
    lateinit var ageTextWatcher: TextWatcher
    lateinit var jobTextWatcher: TextWatcher
    lateinit var personalityTextWatcher: TextWatcher
    lateinit var favoritesTextWatcher: TextWatcher
    override fun getViewModel2(): EditAlviLorViewModel {
        return viewModel
    }
    override fun getLayoutResId(): Int {
        return R.layout.fragment_edit_user_persona
    }

    override fun UserPersonaEditBinding.onBindingCreated() {
        // Qualified so the fragment's property is used instead of any viewModel member reachable
        // through the binding receiver.
        val viewModel = this@EditAlviLorFragment.viewModel
        val binding = this
        binding.setViewModel(viewModel)
        bindViewModel(viewModel)
        // Start from a randomly picked default preset
        val presets = CharacterPlaceHolder.defaults(requireContext())
        // The index is a random digit 0..9 taken modulo the list size, so a draw of 0.73 gives 7
        // and, with 3 presets, index 7 % 3 = 1.
        val alviLorPreset = presets.getOrNull((Math.random() * 10).toInt() % presets.size)
        alviLorPreset?.let {
            viewModel.placeHolder.value = it
        }
        // The asterisk is appended before textWithStars formats the whole label.
        val label = resources.getString(R.string.user_persona_name) + "*"
        binding.birthdayField.labelView.text = label.textWithStars(requireContext())

        // Builds an ActionDispatcher for this fragment with argument 10 and invokes it immediately
        // on each tap.
        binding.saveButton.titleView.setDebouncedClickListener(null) { ActionDispatcher(this@EditAlviLorFragment, 10)() }
        // Save passes 1000L as its debounce argument, where every other listener here passes null.
        binding.saveButton.subtitleView.setDebouncedClickListener(1000L) { viewModel.save() }
        binding.countryField.editButton.setDebouncedClickListener(null) { viewModel.removeCoverImage() }

        // doAfterTextChanged returns the watcher it installs, and that watcher is kept so
        // onDestroyView can remove it, while a null Editable is sent as an empty string.
        nameTextWatcher = binding.birthdayField.inputView.doAfterTextChanged {
            viewModel.onNameChanged(it?.toString().orEmpty())
        }
        // setText("") also triggers the watcher above, so clearing reaches the view model as
        // onNameChanged("").
        binding.birthdayField.iconView.setDebouncedClickListener(null) { binding.birthdayField.inputView.setText("") }

        // Each of the three phoneField areas selects one gender option: male, female or unknown.
        binding.phoneField.containerLayout.setDebouncedClickListener(null) { viewModel.selectMale() }
        binding.phoneField.editLayout.setDebouncedClickListener(null) { viewModel.selectFemale() }
        binding.phoneField.footerLayout.setDebouncedClickListener(null) { viewModel.selectUnknownGender() }

        ageTextWatcher = binding.nameField.nameInput.doAfterTextChanged {
            viewModel.onAgeChanged(it?.toString().orEmpty())
        }
        binding.nameField.primaryButton.setDebouncedClickListener(null) { binding.nameField.nameInput.setText("") }

        jobTextWatcher = binding.genderField.editText.doAfterTextChanged {
            viewModel.onJobChanged(it?.toString().orEmpty())
        }
        binding.genderField.imageView.setDebouncedClickListener(null) { binding.genderField.editText.setText("") }

        personalityTextWatcher = binding.bioField.nameEdit.doAfterTextChanged {
            viewModel.onPersonalityChanged(it?.toString().orEmpty())
        }
        binding.bioField.closeImage.setDebouncedClickListener(null) {
            binding.bioField.nameEdit.setText("")
        }

        favoritesTextWatcher = binding.emailField.nameEditText.doAfterTextChanged {
            viewModel.onFavoritesChanged(it?.toString().orEmpty())
        }
        binding.emailField.avatarView.setDebouncedClickListener(null) {
            binding.emailField.nameEditText.setText("")
        }
    }

    override fun observeState(viewLifecycleOwner: LifecycleOwner) {
        super.observeState(viewLifecycleOwner)
        // Every event is handled in turn, while the two state flows below use the latest-value
        // collector.
        viewModel.events.collectOnStart(viewLifecycleOwner) { effect ->
            when (effect) {
                // The persona could not be loaded (no id, or the fetch failed): nothing to edit.
                EditAlviLorViewModel.ViewEffect.LoadFailure -> {
                    dialog = showDialog { ErrorDialog() }
                }
                is EditAlviLorViewModel.ViewEffect.SavedEffect -> {
                    // Two results are published before the activity closes: a refresh flag, and
                    // the saved id with the updated persona stored as a Serializable.
                    setFragmentResult("KEY_REFRESH_MY_TAB_CHILD_FRAGMENT", bundleOf("KEY_REFRESH" to true))
                    val bundle = bundleOf().apply {
                        putString("KEY_UPDATE_USER_PERSONA_ID", effect.id)
                        putSerializable("AlviLor", effect.updatedAlviLor)
                    }
                    setFragmentResult("KEY_UPDATE_USER_PERSONA", bundle)
                    finishActivity()
                }
                is EditAlviLorViewModel.ViewEffect.FailUpdate -> {
                    dialog = showDialog { ErrorDialog() }
                }
            }
        }
        // The save button's subtitle view is enabled only while enableSend emits true.
        viewModel.enableSend.collectLatestOnStart(viewLifecycleOwner) { isEnabled ->
            binding!!.saveButton.subtitleView.isEnabled = isEnabled
        }
        // With no cover image the text reads the image label followed by the optional label in
        // parentheses, and otherwise it shows the change string.
        viewModel.coverImage.collectLatestOnStart(viewLifecycleOwner) { image ->
            binding!!.countryField.nameView.setText(
                if (image == null) {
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
        // When isDiff is true, a discard-confirmation dialog event is sent and the screen stays
        // open, and otherwise the activity finishes immediately.
        if (viewModel.isDiff.value) {
            viewModel.sendEvent(
                BaseViewModel.Event.BelviViaAlertDialog(
                    BelviViaAlertDialogModel(
                        titleRes = R.string.common_alert_dialog_discard_change_title,
                        messageRes = R.string.common_alert_dialog_discard_change_description,
                        positiveTitleRes = R.string.common_discard,
                    ),
                ),
            )
            return
        }

        finishActivity()
    }

    fun setAlviLorId(id: String) {
        // Replaces the whole arguments bundle with one holding only this id.
        arguments = bundleOf("KEY_USER_PERSONA_ID" to id)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered on attach so back presses go through handleBackPress instead of leaving
        // directly.
        addBackPressedCallback { handleBackPress() }
    }

    override fun onDestroyView() {
        // Detach the watchers before the base class releases the binding
        binding!!.birthdayField.inputView.removeTextChangedListener(nameTextWatcher)
        binding!!.nameField.nameInput.removeTextChangedListener(ageTextWatcher)
        binding!!.genderField.editText.removeTextChangedListener(jobTextWatcher)
        binding!!.bioField.nameEdit.removeTextChangedListener(personalityTextWatcher)
        binding!!.emailField.nameEditText.removeTextChangedListener(favoritesTextWatcher)
        // The base class runs last, after all five watchers have been detached.
        super.onDestroyView()
    }
}
