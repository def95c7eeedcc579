/*
 * Builds the custom-persona page: it wires the aliased toolbar binding's avatar, name, gender,
 * age, job, personality and favorites sections to click handlers and text watchers, and mirrors
 * its own view model into a creator view model owned by the parent fragment. onBindingCreated
 * attaches the views and prefills a random placeholder title, and observeState then copies each
 * custom flow into a creator input whenever it emits. The five text watchers live in fields from
 * onBindingCreated until onDestroyView removes them, so the binding must have been created before
 * the view is destroyed.
 */
package com.fenterio.chatbot.user_persona.create

import app.ui.callbacks.FragmentActionHandler
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import app.callbacks.DispatchingFunction1
import app.callbacks.LambdaDispatcher
import app.callbacks.UiEventHandler
import com.fenterio.R
import app.databinding.ToolbarBinding3 as ToolbarBinding
import app.databinding.AvatarBinding7
import app.databinding.EditTextBinding3
import app.databinding.InputFieldBinding3
import app.databinding.InputFieldBinding5
import app.databinding.InputFieldBinding6
import app.databinding.PlayerControlsBinding
import app.databinding.SearchFieldBinding
import chatbot.universe.detail.ClickActionHandler
import app.dispatch.ChatBotActionFunction
import app.dispatch.ChatBotReactionFunction
import app.dispatch.ClickAction
import app.dispatch.SwitchFunction2
import app.extension.textWithStars
import app.extension.collectLatestOnStart
import app.extension.setDebouncedClickListener
import app.callbacks2.ActionHandler
import character.model.CharacterPlaceHolder
import app.ui.persona.CustomPersonaViewModel
import chatbot.ui.handlers.FieldTextWatcherA
import chatbot.ui.handlers.FieldTextWatcherB
import chatbot.ui.handlers.FragmentTextWatcher
import chatbot.ui.handlers.PersonaPriceTextWatcher
import chatbot.ui.handlers.SwitchableFragmentTextWatcher

/**
 * The generic argument is the aliased ToolbarBinding3; the extension getters at the end of the
 * file give its sections and views role names.
 */
class CreateAlviLorCustomFragment : Hilt_CreateAlviLorCustomFragment<ToolbarBinding>() {

    /**
     * Set once in onBindingCreated and read in onDestroyView; reading any of these five lateinit
     * fields before it is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var nameTextWatcher: SwitchableFragmentTextWatcher
    private lateinit var ageTextWatcher: PersonaPriceTextWatcher
    private lateinit var jobTextWatcher: FieldTextWatcherA
    private lateinit var personalityTextWatcher: FieldTextWatcherB
    private lateinit var favoritesTextWatcher: FragmentTextWatcher

    override fun getLayoutResId(): Int = R.layout.fragment_create_user_persona_custom

    /**
     * Scoped to this fragment, so the custom view model survives configuration changes but not the
     * fragment itself.
     */
    private val customViewModels: Lazy<CustomPersonaViewModel> = viewModels()

    /**
     * Scoped to the parent fragment through requireParentFragment, so any child asking the same
     * parent for CreateAlviLorViewModel gets this same instance; it is resolved on first read,
     * which throws if the fragment has no parent by then.
     */
    private val collectionSequence: Lazy<CreateAlviLorViewModel> = viewModels(ownerProducer = { requireParentFragment() })

    companion object {
        const val NO_ID = 0
    }

    private fun getPersonaViewModel(): CreateAlviLorViewModel = collectionSequence.value

    fun getViewModel(): CustomPersonaViewModel = customViewModels.value

    /**
     * Returns the same fragment-scoped instance as getViewModel, for the base class.
     */
    override fun getViewModel2() = getViewModel()

    /** The name the section text watchers (chatbot.ui.handlers) read the VM under. */
    val viewModel: CustomPersonaViewModel @JvmName("viewModel") get() = getViewModel()

    override fun ToolbarBinding.onBindingCreated() {
        // Gives the binding this fragment's custom view model before any listener or watcher is
        // attached.
        setViewModel(this@CreateAlviLorCustomFragment.getViewModel())

        // Prefill with a randomly picked placeholder
        val configList = CharacterPlaceHolder.defaults(requireContext())
        // Picks an index from 0 to 9 and wraps it by the list size: with four placeholders and a
        // random value of 0.73, 7 % 4 gives index 3; with more than ten entries only the first ten
        // can ever be chosen.
        configList.getOrNull((Math.random() * 10).toInt() % configList.size)?.let {
            this@CreateAlviLorCustomFragment.getViewModel().titleState.value = it
        }

        // Appends an asterisk to the label before textWithStars formats it.
        val label = resources.getString(R.string.custom) + "*"
        binding!!.nameLayout.title.text = label.textWithStars(requireContext())

        with(avatarLayout) {
            // Each click handler gets this fragment plus a numeric code; the clear buttons below
            // also get this binding as a third argument.
            add.setDebouncedClickListener(null, FragmentActionHandler(this@CreateAlviLorCustomFragment, 10))
            remove.setDebouncedClickListener(null, ActionHandler(this@CreateAlviLorCustomFragment, 11))
        }

        // Each watcher is built, attached inside apply and then stored, so onDestroyView can
        // remove the very same instance.
        nameTextWatcher = SwitchableFragmentTextWatcher(this@CreateAlviLorCustomFragment, 1).apply {
            nameLayout.name.addTextChangedListener(this)
        }
        nameLayout.clear.setDebouncedClickListener(null, SwitchFunction2(1, this@CreateAlviLorCustomFragment, this@onBindingCreated))

        with(genderLayout) {
            male.setDebouncedClickListener(null, DispatchingFunction1(this@CreateAlviLorCustomFragment, 7))
            female.setDebouncedClickListener(null, LambdaDispatcher(this@CreateAlviLorCustomFragment, 9))
            unknown.setDebouncedClickListener(null, UiEventHandler(this@CreateAlviLorCustomFragment, 9))
        }

        ageTextWatcher = PersonaPriceTextWatcher(this@CreateAlviLorCustomFragment, 1).apply {
            ageLayout.age.addTextChangedListener(this)
        }
        ageLayout.clear.setDebouncedClickListener(null, ClickActionHandler(1, this@CreateAlviLorCustomFragment, this@onBindingCreated))

        jobTextWatcher = FieldTextWatcherA(this@CreateAlviLorCustomFragment, 1).apply {
            jobLayout.job.addTextChangedListener(this)
        }
        jobLayout.clear.setDebouncedClickListener(null, ChatBotActionFunction(5, this@CreateAlviLorCustomFragment, this@onBindingCreated))

        personalityTextWatcher = FieldTextWatcherB(this@CreateAlviLorCustomFragment, 1).apply {
            personalityLayout.personality.addTextChangedListener(this)
        }
        personalityLayout.clear.setDebouncedClickListener(null, ChatBotReactionFunction(5, this@CreateAlviLorCustomFragment, this@onBindingCreated))

        favoritesTextWatcher = FragmentTextWatcher(this@CreateAlviLorCustomFragment, 1).apply {
            favoritesLayout.favorites.addTextChangedListener(this)
        }
        favoritesLayout.clear.setDebouncedClickListener(null, ClickAction(3, this@CreateAlviLorCustomFragment, this@onBindingCreated))
    }

    override fun observeState(owner: LifecycleOwner) {
        super.observeState(owner)

        getViewModel().descriptionFlow.collectLatestOnStart(owner) {
            // A null avatar value shows the add-avatar prompt marked optional; any other value
            // shows the success text.
            binding!!.avatarLayout.add.text = if (it == null) {
                "${getString(R.string.add_avatar)}(${getString(R.string.optional)})"
            } else {
                getString(R.string.successfully)
            }
        }

        // The same flow is collected a second time here, so the avatar value reaches the persona
        // view model independently of the button text. The creator lists its inputs in this page's order and its
        // submit (and canSubmit) reads descriptionFlow as the persona's name: the avatar goes first, the name second.
        getViewModel().descriptionFlow.collectLatestOnStart(owner) { getPersonaViewModel().nameInput.value = it }

        // Each remaining flow is copied into one creator input on every emission: nameFlow feeds
        // descriptionInput, tagFlow feeds occupationInput, hobbyFlow feeds personalityInput and
        // occupationFlow feeds appearanceInput.
        getViewModel().nameFlow.collectLatestOnStart(owner) { getPersonaViewModel().descriptionInput.value = it }

        getViewModel().genderFlow.collectLatestOnStart(owner) { getPersonaViewModel().genderInput.value = it }

        // The value is converted with toString before it is stored; a null value stays null
        // through the safe call.
        getViewModel().bioFlow.collectLatestOnStart(owner) { getPersonaViewModel().ageInput.value = it?.toString() }

        getViewModel().tagFlow.collectLatestOnStart(owner) { getPersonaViewModel().occupationInput.value = it }

        getViewModel().hobbyFlow.collectLatestOnStart(owner) { getPersonaViewModel().personalityInput.value = it }

        getViewModel().occupationFlow.collectLatestOnStart(owner) { getPersonaViewModel().appearanceInput.value = it }
    }

    override fun onDestroyView() {
        // Detaches the watchers stored in onBindingCreated before super.onDestroyView runs,
        // reading the views through binding!!, which throws if binding is already null.
        binding!!.nameLayout.name.removeTextChangedListener(nameTextWatcher)
        binding!!.ageLayout.age.removeTextChangedListener(ageTextWatcher)
        binding!!.jobLayout.job.removeTextChangedListener(jobTextWatcher)
        binding!!.personalityLayout.personality.removeTextChangedListener(personalityTextWatcher)
        binding!!.favoritesLayout.favorites.removeTextChangedListener(favoritesTextWatcher)

        super.onDestroyView()
    }
}

// The sections of the binding the mapper builds for fragment_create_user_persona_custom (ToolbarBinding3), by the
// layout each include binds, and their views by role: the section's text field, its clear icon, its label; the
// image section's text is the add button and its badge the remove button; gender by the selection state its
// binding sets (next = male, play = female, previous = unknown).
private val ToolbarBinding.avatarLayout get() = imageBinding
private val ToolbarBinding.nameLayout get() = navIcon
private val ToolbarBinding.genderLayout get() = genderBinding
private val ToolbarBinding.ageLayout get() = ageBinding
private val ToolbarBinding.jobLayout get() = jobBinding
private val ToolbarBinding.personalityLayout get() = personalityBinding
private val ToolbarBinding.favoritesLayout get() = favoritesBinding
private val AvatarBinding7.add get() = nameText
private val AvatarBinding7.remove get() = badgeImage
private val InputFieldBinding6.title get() = label
private val InputFieldBinding6.name get() = inputField
private val InputFieldBinding6.clear get() = clearButton
private val PlayerControlsBinding.male get() = nextButton
private val PlayerControlsBinding.female get() = playButton
private val PlayerControlsBinding.unknown get() = previousButton
/**
 * The clear getters share one name across several binding classes; Kotlin picks the one that
 * matches the receiver type, so each section's clear resolves to a different view.
 */
private val InputFieldBinding3.age get() = editText
private val InputFieldBinding3.clear get() = imageView
private val InputFieldBinding5.job get() = editText
private val InputFieldBinding5.clear get() = iconView
private val SearchFieldBinding.personality get() = inputField
private val SearchFieldBinding.clear get() = clearIcon
private val EditTextBinding3.favorites get() = input
private val EditTextBinding3.clear get() = clearButton
