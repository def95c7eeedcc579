/*
 * Drives the base-information form for a character, universe or scene, in create or update mode.
 * The form covers cover images, name, gender, age, introduction, tags and publish status.
 * applyArguments puts the asset type, mode and existing asset into the fragment arguments.
 * onBindingCreated seeds BaseInfoViewModel from a loaded asset and wires the inputs and tag lists.
 * observeState then copies each BaseInfoViewModel stream into the create or update view model
 * chosen by layoutState and mode, which live in other ViewModelStore owners so their state is
 * shared outside this fragment. Text watchers are kept in fields so onDestroyView can detach them.
 */
package com.fenterio.chatbot.assets.common.ui

import app.message.LikeAction as ItemAction
import adapter.DiffListAdapter as BaseListAdapter
import adapter.PagingAdapter as BasePagingAdapter
import app.chatbot.BaseInfoViewModel
import app.chatbot.tags.AssetsType
import app.chatbot.tags.TagItem as CreateChatBotTagItem
import app.chatbot.tags.ChatListHelper
import app.chatbot.tags.ChoiceItemHelper
import app.chatbot.tags.TagItemHelper
import app.chatbot.flow.ConditionEvaluator
import app.chatbot.tags.AssetsMode
import app.chatbot.tags.PublishStatus
import app.chatbot.tags.ChatItem as SearchTagItem
import J2.CreatePersonaViewModel
import app.chatbot.scene.CreateSceneViewModel
import app.chatbot.universe.CreateUniverseViewModel
import app.chatbot.persona.UpdatePersonaViewModel
import app.chat.message.Gender
import app.databinding.CreateChatbotDetailBinding as FragmentBaseInformationBinding
import app.databinding.AvatarBinding
import app.databinding.CensorshipEditTextBinding
import app.databinding.CensorshipEditTextBinding7
import app.databinding.ChatSearchBindingBase
import app.databinding.ChatbotImageBinding
import app.databinding.EditImageBinding
import app.databinding.FourLayoutBinding
import app.databinding.ProfileCardBinding6
import app.databinding.TextWithToolbarBinding
import app.extension.bindViewModel
import app.extension.collectOnStart
import app.extension.hideKeyboard
import app.extension.setDebouncedClickListener
import com.fenterio.chatbot.assets.update_assets.scene.UpdateSceneViewModel
import com.fenterio.chatbot.assets.update_assets.universe.UpdateUniverseViewModel
import com.fenterio.common.autoCleared
import com.fenterio.core.model.common.PersonaStatusCode
import com.fenterio.core.model.common.PersonaUpdatable
import com.fenterio.core.model.common.Scene
import com.fenterio.core.model.common.Universe
import com.fenterio.data.request.create_chatbot_assets.CoverImage
import com.fenterio.data.request.create_chatbot_assets.Status as StatusRequest
import com.fenterio.data.request.create_chatbot_assets.Tag as TagRequest
import com.google.android.flexbox.FlexboxLayoutManager

import android.text.TextWatcher

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import kotlinx.coroutines.launch
import app.capture.PhotoSource
import chatbot.ui.handlers.HandleCoverImageCoroutine
import app.ui.callbacks.ThunkDispatcher
import app.callbacks.SwitchedActionInvoker
import app.callbacks.SwitchedInvoker
import app.callbacks.SwitchedTaskInvoker
import androidx.lifecycle.ViewModelStoreOwner
import app.ui.callbacks.ClickHandler
import app.ui.fragments.FunctionDispatcher

class BaseInformationFragment : Hilt_BaseInformationFragment<FragmentBaseInformationBinding>() {
    override fun getLayoutResId(): Int = 2131558648

    /**
     * All four watchers are lateinit and assigned only in onBindingCreated; onDestroyView reads
     * every one, so it throws UninitializedPropertyAccessException if it runs before
     * onBindingCreated has set them.
     */
    lateinit var nameTextWatcher: TextWatcher
    lateinit var ageTextWatcher: TextWatcher
    lateinit var tagTextWatcher: TextWatcher
    lateinit var introductionTextWatcher: TextWatcher

    /**
     * Hands the base class the same fragment-scoped instance that the form binds to and that every
     * other view model is fed from.
     */
    override fun getViewModel2() = viewModel
    /**
     * Scoped to this fragment and holds the form state; the create and update view models below
     * only ever receive values copied from it.
     */
    val viewModel: BaseInfoViewModel by viewModels()
    /**
     * The create and update view models are resolved from other ViewModelStore owners, so they
     * outlive this fragment's view. `by viewModels` is lazy, so each ownerProducer runs only when
     * that property is first read, that is, only when its asset type and mode branch is reached.
     */
    val createPersonaViewModel: CreatePersonaViewModel by viewModels(ownerProducer = { ThunkDispatcher(this, 8)() as ViewModelStoreOwner })
    val createUniverseViewModel: CreateUniverseViewModel by viewModels(ownerProducer = { SwitchedActionInvoker(this, 2)() as ViewModelStoreOwner })
    val createSceneViewModel: CreateSceneViewModel by viewModels(ownerProducer = { SwitchedInvoker(this, 4)() as ViewModelStoreOwner })
    val updatePersonaViewModel: UpdatePersonaViewModel by viewModels(ownerProducer = { SwitchedTaskInvoker(this, 4)() as ViewModelStoreOwner })
    /**
     * requireParentFragment throws IllegalStateException when this fragment is not nested in
     * another fragment; that surfaces on first access, which includes the isPublishStatusLoaded
     * collector whatever the mode.
     */
    val updateUniverseViewModel: UpdateUniverseViewModel by viewModels(ownerProducer = { requireParentFragment() })
    val updateSceneViewModel: UpdateSceneViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * Paging list of tag search results; tapping a row adds it to the chosen tags and then resets
     * the tag input.
     */
    val searchTagAdapter: BasePagingAdapter<SearchTagItem> by autoCleared {
        BasePagingAdapter(ChatListHelper(ConditionEvaluator { item, _, _ ->
            viewModel.addTag(when (item) { is SearchTagItem.AddItem -> item.itemName; is SearchTagItem.TagChip -> item.itemName; else -> null }.orEmpty())
            // Clears the input text, nulls tagsState and sets remoteFlag to false, so the search
            // is reset after each pick.
            onClearTags()
        }))
    }

    /**
     * Chosen tags and popular tags both route clicks through onTagItemClick, so Delete and Add act
     * the same in either list.
     */
    private val tagAdapter: BaseListAdapter<CreateChatBotTagItem> by autoCleared {
        BaseListAdapter(TagItemHelper(ConditionEvaluator { item, action, _ -> onTagItemClick(item, action) }))
    }

    private val popularTagAdapter: BaseListAdapter<CreateChatBotTagItem> by autoCleared {
        BaseListAdapter(ChoiceItemHelper(ConditionEvaluator { item, action, _ -> onTagItemClick(item, action) }))
    }

    /**
     * Hides the keyboard when there is an activity and clears focus from the name, age,
     * introduction and tag inputs. It is called from the tag editor action and from touches on the
     * container. binding!! throws if the view is already destroyed.
     */
    fun onPersonaTagsCleared() {
        activity?.hideKeyboard()
        binding!!.layoutName.input.titleContainer.clearEditFocus()
        binding!!.layoutAge.age.clearFocus()
        binding!!.layoutIntroduction.input.titleContainer.clearEditFocus()
        binding!!.layoutTag.tagInput.clearEditFocus()
    }

    companion object {

        /**
         * Stores the asset type and mode under their classes' qualified names, plus only the asset
         * object that matches assetsType. For example, CHARACTER with a universe passed stores the
         * type, the mode and the PersonaUpdatable if it is non-null, and drops the universe. A
         * null mode is still put under its key. The fragment's existing arguments are replaced,
         * not merged.
         */
        @JvmStatic
        fun applyArguments(
            fragment: Fragment, assetsType: AssetsType, mode: AssetsMode?,
            updatable: PersonaUpdatable? = null,
            universe: Universe? = null,
            scene: Scene? = null,
        ) {
            val bundle = bundleOf().apply {
                putSerializable(AssetsType::class.qualifiedName, assetsType)
                putSerializable(AssetsMode::class.qualifiedName, mode)
                when (assetsType) {
                    AssetsType.CHARACTER -> {
                        updatable?.let {
                            putSerializable(PersonaUpdatable::class.qualifiedName, it)
                        }
                    }

                    AssetsType.UNIVERSE -> {
                        universe?.let {
                            putSerializable(Universe::class.qualifiedName, it)
                        }
                    }

                    AssetsType.SCENE -> {
                        scene?.let {
                            putSerializable(Scene::class.qualifiedName, it)
                        }
                    }
                }
            }
            fragment.arguments = bundle
        }
    }


    /**
     * Seeds the view model from the asset loaded for update, then sets up lists, inputs and
     * listeners; the seeding reads layoutState once, at this point.
     */
    override fun FragmentBaseInformationBinding.onBindingCreated() {
        val binding = this
        // Binds the same view model as the layout variable and through the base class helper.
        binding.setPersona(viewModel)
        bindViewModel(viewModel)
        when (viewModel.layoutState.value) {
            null -> Unit

            AssetsType.CHARACTER -> {
                // A character is seeded only when nameValue is non-null and has an introduction;
                // otherwise nothing is copied and publishStatusFlow is left untouched.
                val persona = viewModel.nameValue.value
                if (persona != null) {
                    val introduction = persona.introduction
                    if (introduction != null) {
                        viewModel.setCoverImages(persona.coverImages?.map { CoverImage.newInstance(it) })
                        viewModel.nameState.value = persona.name
                        // The persona stores its gender as a Korean label.
                        val gender = when (persona.gender) {
                            "\ub0a8\uc790" -> Gender.MALE
                            "\uc5ec\uc790" -> Gender.FEMALE
                            "\uae30\ud0c0" -> Gender.UNKNOWN
                            else -> null
                        }
                        // Labels that match none of the three cases give null, so the gender is
                        // not set instead of being cleared.
                        if (gender != null) {
                            viewModel.setGender(gender)
                        }
                        viewModel.setAge(persona.age)
                        viewModel.setIntroduction(introduction)
                        // Tags go through addTag one by one, the same path as tags the user adds.
                        persona.tags.forEach { tag ->
                            viewModel.addTag(tag.name)
                        }
                        // PUBLISHED sets the view model status and highlights publish. UNPUBLISHED
                        // and BLOCKED only restyle the cards and leave the view model status as it
                        // was. A null status skips both.
                        persona.status?.code?.let {
                            when (it) {
                                PersonaStatusCode.PUBLISHED -> {
                                    viewModel.setPublishStatus(PublishStatus.PUBLISHED)
                                    updatePublishView(true)
                                }

                                PersonaStatusCode.UNPUBLISHED, PersonaStatusCode.BLOCKED -> {
                                    updatePublishView(isMainStatus = false)
                                }
                            }
                        }
                        // Set to true after seeding whatever the status was, but only on this path
                        // where an asset was actually copied in.
                        viewModel.publishStatusFlow.value = true
                    }
                }
            }

            // A universe needs a non-null introduction like a character, but its name and tags are
            // optional, and gender and age are not seeded.
            AssetsType.UNIVERSE -> {
                val universe = viewModel.universe.value
                if (universe != null) {
                    val introduction = universe.introduction
                    if (introduction != null) {
                        viewModel.setCoverImages(universe.coverImages?.map { CoverImage.newInstance(it) })
                        universe.name?.let { viewModel.nameState.value = it }
                        viewModel.setIntroduction(introduction)
                        universe.tags?.forEach { tag ->
                            viewModel.addTag(tag.name)
                        }
                        universe.status?.code?.let {
                            when (it) {
                                PersonaStatusCode.PUBLISHED -> {
                                    viewModel.setPublishStatus(PublishStatus.PUBLISHED)
                                    updatePublishView(true)
                                }

                                PersonaStatusCode.UNPUBLISHED, PersonaStatusCode.BLOCKED -> {
                                    updatePublishView(isMainStatus = false)
                                }
                            }
                        }
                        viewModel.publishStatusFlow.value = true
                    }
                }
            }

            // A scene is seeded whenever it is non-null, since scenes have no introduction to
            // require.
            AssetsType.SCENE -> {
                val scene = viewModel.scene.value
                if (scene != null) {
                    viewModel.setCoverImages(scene.coverImages?.map { CoverImage.newInstance(it) })
                    scene.name?.let { viewModel.nameState.value = it }
                    scene.tags?.forEach { tag ->
                        viewModel.addTag(tag.name)
                    }
                    scene.status?.code?.let {
                        when (it) {
                            PersonaStatusCode.PUBLISHED -> {
                                viewModel.setPublishStatus(PublishStatus.PUBLISHED)
                                updatePublishView(true)
                            }

                            PersonaStatusCode.UNPUBLISHED, PersonaStatusCode.BLOCKED -> {
                                updatePublishView(isMainStatus = false)
                            }
                        }
                    }
                    viewModel.publishStatusFlow.value = true
                }
            }
        }
        // Requested on every binding creation; the result arrives as TagsLoadedEvent and is shown
        // by the events collector in observeState.
        viewModel.fetchPopularTags()

        val tagLayout = binding.layoutTag
        // Search results stack vertically, while chosen and popular tags wrap as chips with
        // Flexbox. itemAnimator is null so resubmitting lists does not animate the chips.
        tagLayout.recyclerSearchTag.apply {
            adapter = searchTagAdapter
            layoutManager = LinearLayoutManager(context)
        }
        tagLayout.recyclerTag.apply {
            adapter = tagAdapter
            layoutManager = FlexboxLayoutManager(requireContext())
            itemAnimator = null
        }
        tagLayout.recyclerPopularTag.apply {
            adapter = popularTagAdapter
            layoutManager = FlexboxLayoutManager(requireContext())
            itemAnimator = null
        }

        // The picker itself is opened from the AddCoverImage event in observeState, not here.
        binding.layoutCoverImage.add.setDebouncedClickListener { viewModel.onAddCoverImageClick() }

        val nameInput = binding.layoutName.input
        // doAfterTextChanged returns the watcher it adds, and that watcher is saved for removal in
        // onDestroyView. Null text is stored as an empty string.
        this@BaseInformationFragment.nameTextWatcher = nameInput.titleContainer.editText.doAfterTextChanged {
            viewModel.nameState.value = it?.toString().orEmpty()
        }
        nameInput.titleContainer.bindCensorshipView()
        // Setting null text fires the watcher above, so nameState becomes an empty string too.
        nameInput.titleContainer.setOnClearClickListener {
            binding.layoutName.input.titleContainer.editText.setText(null)
        }

        val genderLayout = binding.layoutGender
        genderLayout.male.setDebouncedClickListener { viewModel.setGender(Gender.MALE) }
        genderLayout.female.setDebouncedClickListener(null, FunctionDispatcher(this@BaseInformationFragment, 7))
        genderLayout.unknown.setDebouncedClickListener(null, ClickHandler(this@BaseInformationFragment, 8))

        val ageLayout = binding.layoutAge
        // Text that is not a whole number gives null: "30" gives 30, while "" and "12a" give null.
        this@BaseInformationFragment.ageTextWatcher = ageLayout.age.doAfterTextChanged {
            viewModel.setAge(it?.toString()?.toIntOrNull())
        }
        // Clearing the field fires the age watcher, which calls setAge(null).
        ageLayout.clear.setDebouncedClickListener { binding.layoutAge.age.setText(null) }

        val introductionInput = binding.layoutIntroduction.input
        this@BaseInformationFragment.introductionTextWatcher = introductionInput.titleContainer.editText.doAfterTextChanged {
            viewModel.setIntroduction(it?.toString().orEmpty())
        }
        introductionInput.titleContainer.bindCensorshipView()

        val tagInput = tagLayout.tagInput
        // Returning true consumes every editor action, so the keyboard action's default handling
        // does not run and focus is just cleared.
        tagInput.editText.setOnEditorActionListener { _, _, _ ->
            onPersonaTagsCleared()
            true
        }
        this@BaseInformationFragment.tagTextWatcher = tagInput.editText.doAfterTextChanged {
            // The raw text, possibly null, is stored without trimming.
            viewModel.tagsState.value = it?.toString()
        }
        tagInput.bindCensorshipView()
        // The search results stay hidden while censorship is detected in the tag input and show
        // again once it is not.
        tagInput.setOnCensorshipDetectedListener { setSearchTagVisible(!it.detected) }
        tagInput.setOnClearClickListener { onClearTags() }

        val publishLayout = binding.layoutPublish
        publishLayout.unpublish.setDebouncedClickListener { onUnpublish() }
        // Publish mirrors onUnpublish: it sets the view model status first, then restyles the
        // cards.
        publishLayout.publish.setDebouncedClickListener {
            viewModel.setPublishStatus(PublishStatus.PUBLISHED)
            updatePublishView(true)
        }
        // Returning false leaves the touch unconsumed, so the container still gets its normal
        // touch handling after focus is cleared.
        binding.container.setOnTouchListener { _, _ ->
            onPersonaTagsCleared()
            false
        }
    }

    /**
     * The detected words are not used; only the text and the censored flag are forwarded.
     */
    override fun onCensorshipResult(text: String?, isCensored: Boolean, words: List<String>) {
        applyCensorship(text, isCensored)
    }

    /**
     * Wires every form stream to the create or update view model for the current asset type and
     * mode.
     */
    override fun observeState(owner: LifecycleOwner) {
        super.observeState(owner)
        // layoutState and mode are read once, when observation starts. A later change does not
        // switch which result stream is collected. Only an update result ends the activity.
        when (viewModel.layoutState.value) {
            null -> Unit

            AssetsType.CHARACTER -> when (viewModel.mode.value) {
                null -> Unit
                // The create host (CreatePersonaFragment, CreateUniverseFragment, CreateSceneFragment) opens
                // the new asset's detail page on its created event, so create mode keeps the activity.
                AssetsMode.CREATE -> Unit
                // In update mode, the first updateResult emission finishes the host activity; a
                // null activity is ignored.
                AssetsMode.UPDATE -> updatePersonaViewModel.updateResult.collectOnStart(owner) { activity?.finish() }
            }

            AssetsType.UNIVERSE -> when (viewModel.mode.value) {
                null -> Unit
                AssetsMode.CREATE -> Unit
                AssetsMode.UPDATE -> updateUniverseViewModel.updateResult.collectOnStart(owner) { activity?.finish() }
            }

            AssetsType.SCENE -> when (viewModel.mode.value) {
                null -> Unit
                AssetsMode.CREATE -> Unit
                AssetsMode.UPDATE -> updateSceneViewModel.updateResult.collectOnStart(owner) { activity?.finish() }
            }
        }

        // Each event runs in its own coroutine on lifecycleScope, so the work for one event does
        // not hold up collection of the next.
        viewModel.events.collectOnStart(owner) { event ->
            lifecycleScope.launch {
                when (event) {
                    is BaseInfoViewModel.Event.TagsChanged -> tagAdapter.submitList(toTagItems(event.tags))
                    is BaseInfoViewModel.ChatEvent.TagsLoadedEvent -> popularTagAdapter.submitList(event.tags?.let { toTagItems(it) })
                    is BaseInfoViewModel.Event.AddCoverImage -> HandleCoverImageCoroutine(PhotoSource.TakePicture, this@BaseInformationFragment).handle()
                    else -> Unit
                }
            }
        }

        // Paging data is submitted against the owner's lifecycle, so the adapter stops loading
        // when that lifecycle is destroyed.
        viewModel.searchTags.collectOnStart(owner) { searchTagAdapter.submitData(owner.lifecycle, it) }

        // Forwards the picked cover images to the view model of the current asset type and mode.
        viewModel.coverImages.collectOnStart(owner) { images ->
            when (viewModel.layoutState.value) {
                null -> Unit

                AssetsType.CHARACTER -> when (viewModel.mode.value) {
                    null -> Unit
                    AssetsMode.CREATE -> createPersonaViewModel.setCoverImages(images)
                    AssetsMode.UPDATE -> {
                        // toList hands over a new list rather than the collected one; a null list
                        // stays null.
                        updatePersonaViewModel.coverImages.value = images?.toList()
                    }
                }

                AssetsType.UNIVERSE -> when (viewModel.mode.value) {
                    null -> Unit
                    // A created universe takes only the first image: [a, b] sends a, while an
                    // empty or null list sends null.
                    AssetsMode.CREATE -> createUniverseViewModel.setCoverImage(images?.getOrNull(0))
                    AssetsMode.UPDATE -> {
                        updateUniverseViewModel.coverImages.value = images?.toList()
                    }
                }

                AssetsType.SCENE -> when (viewModel.mode.value) {
                    null -> Unit
                    AssetsMode.CREATE -> createSceneViewModel.setCoverImages(images)
                    AssetsMode.UPDATE -> {
                        updateSceneViewModel.coverImages.value = images?.toList()
                    }
                }
            }
        }

        // The name goes to the name property of whichever view model matches the type and mode
        // read at emission time.
        viewModel.name.collectOnStart(owner) { name ->
            when (viewModel.layoutState.value) {
                null -> Unit

                AssetsType.CHARACTER -> when (viewModel.mode.value) {
                    null -> Unit
                    AssetsMode.CREATE -> {
                        createPersonaViewModel.name.value = name
                    }
                    AssetsMode.UPDATE -> {
                        updatePersonaViewModel.name.value = name
                    }
                }

                AssetsType.UNIVERSE -> when (viewModel.mode.value) {
                    null -> Unit
                    AssetsMode.CREATE -> {
                        createUniverseViewModel.name.value = name
                    }
                    AssetsMode.UPDATE -> {
                        updateUniverseViewModel.name.value = name
                    }
                }

                AssetsType.SCENE -> when (viewModel.mode.value) {
                    null -> Unit
                    AssetsMode.CREATE -> {
                        createSceneViewModel.name.value = name
                    }
                    AssetsMode.UPDATE -> {
                        updateSceneViewModel.name.value = name
                    }
                }
            }
        }

        // Gender and age only exist for characters.
        if (viewModel.layoutState.value == AssetsType.CHARACTER) {
            // Collected only for characters; the type check runs once, so a later switch to
            // CHARACTER would not start these collectors.
            viewModel.gender.collectOnStart(owner) { gender ->
                when (viewModel.mode.value) {
                    null -> Unit
                    AssetsMode.CREATE -> {
                        // Gender is sent as its label string, and a null gender sends null.
                        createPersonaViewModel.gender.value = gender?.label
                    }
                    AssetsMode.UPDATE -> {
                        updatePersonaViewModel.gender.value = gender?.label
                    }
                }
            }
            viewModel.age.collectOnStart(owner) { age ->
                when (viewModel.mode.value) {
                    null -> Unit
                    AssetsMode.CREATE -> {
                        createPersonaViewModel.age.value = age
                    }
                    AssetsMode.UPDATE -> {
                        updatePersonaViewModel.age.value = age
                    }
                }
            }
        }

        // Scenes have no introduction.
        if (viewModel.layoutState.value != AssetsType.SCENE) {
            // Not collected for scenes; the inner SCENE branch matters only if layoutState turns
            // into SCENE after this collector started.
            viewModel.introduction.collectOnStart(owner) { introduction ->
                when (viewModel.layoutState.value) {
                    null -> Unit

                    AssetsType.CHARACTER -> when (viewModel.mode.value) {
                        null -> Unit
                        AssetsMode.CREATE -> {
                            createPersonaViewModel.introduction.value = introduction
                        }
                        AssetsMode.UPDATE -> {
                            updatePersonaViewModel.introduction.value = introduction
                        }
                    }

                    AssetsType.UNIVERSE -> when (viewModel.mode.value) {
                        null -> Unit
                        AssetsMode.CREATE -> {
                            createUniverseViewModel.introduction.value = introduction
                        }
                        AssetsMode.UPDATE -> {
                            updateUniverseViewModel.introduction.value = introduction
                        }
                    }

                    AssetsType.SCENE -> Unit
                }
            }
        }

        viewModel.tags.collectOnStart(owner) { tags ->
            val tagList = tags ?: emptyList()
            when (viewModel.layoutState.value) {
                null -> Unit

                AssetsType.CHARACTER -> when (viewModel.mode.value) {
                    null -> Unit
                    AssetsMode.CREATE -> {
                        createPersonaViewModel.tags.value = tagList
                    }
                    AssetsMode.UPDATE -> {
                        updatePersonaViewModel.tags.value = tagList
                    }
                }

                AssetsType.UNIVERSE -> when (viewModel.mode.value) {
                    null -> Unit
                    AssetsMode.CREATE -> {
                        createUniverseViewModel.tags.value = tagList
                    }
                    AssetsMode.UPDATE -> {
                        updateUniverseViewModel.tags.value = tagList
                    }
                }

                AssetsType.SCENE -> when (viewModel.mode.value) {
                    null -> Unit
                    AssetsMode.CREATE -> {
                        createSceneViewModel.tags.value = tagList
                    }
                    AssetsMode.UPDATE -> {
                        updateSceneViewModel.tags.value = tagList
                    }
                }
            }
        }

        viewModel.publishStatus.collectOnStart(owner) { publishStatus ->
            when (viewModel.layoutState.value) {
                null -> Unit

                AssetsType.CHARACTER -> when (viewModel.mode.value) {
                    null -> Unit
                    AssetsMode.CREATE -> {
                        // The status request carries the enum constant's name, so PUBLISHED is
                        // sent as "PUBLISHED".
                        createPersonaViewModel.status.value = StatusRequest(publishStatus.name)
                    }
                    AssetsMode.UPDATE -> {
                        updatePersonaViewModel.status.value = StatusRequest(publishStatus.name)
                    }
                }

                AssetsType.UNIVERSE -> when (viewModel.mode.value) {
                    null -> Unit
                    AssetsMode.CREATE -> {
                        createUniverseViewModel.status.value = StatusRequest(publishStatus.name)
                    }
                    AssetsMode.UPDATE -> {
                        updateUniverseViewModel.status.value = StatusRequest(publishStatus.name)
                    }
                }

                AssetsType.SCENE -> when (viewModel.mode.value) {
                    null -> Unit
                    AssetsMode.CREATE -> {
                        createSceneViewModel.status.value = StatusRequest(publishStatus.name)
                    }
                    AssetsMode.UPDATE -> {
                        updateSceneViewModel.status.value = StatusRequest(publishStatus.name)
                    }
                }
            }
        }

        // Mode is not checked here; the value always goes to the update view model of the current
        // type.
        viewModel.isPublishStatusLoaded.collectOnStart(owner) { loaded ->
            when (viewModel.layoutState.value) {
                null -> Unit
                AssetsType.CHARACTER -> {
                    updatePersonaViewModel.isPublishStatusLoaded.value = loaded
                }
                AssetsType.UNIVERSE -> {
                    updateUniverseViewModel.isPublishStatusLoaded.value = loaded
                }
                AssetsType.SCENE -> {
                    updateSceneViewModel.isPublishStatusLoaded.value = loaded
                }
            }
        }
    }

    /**
     * Watchers are detached while binding is still set, before super.onDestroyView; binding!!
     * throws if it is already null. An open dialog is dismissed so it does not outlive the view.
     */
    override fun onDestroyView() {
        binding!!.layoutName.input.titleContainer.removeTextWatcher(nameTextWatcher)
        binding!!.layoutAge.age.removeTextChangedListener(ageTextWatcher)
        binding!!.layoutIntroduction.input.titleContainer.removeTextWatcher(introductionTextWatcher)
        binding!!.layoutTag.tagInput.removeTextWatcher(tagTextWatcher)
        (dialog)?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        super.onDestroyView()
    }

    /**
     * Delete builds a TagRequest from the item's name and subtracts it, so removal depends on
     * TagRequest equality matching the stored entry. Add goes through addTag. Both casts throw
     * ClassCastException for a null item or one that is not a Tag. Any other action is ignored.
     */
    fun onTagItemClick(item: CreateChatBotTagItem?, action: String?) {
        when (ItemAction.from(action)) {
            ItemAction.Delete -> {
                val tagName = (item as CreateChatBotTagItem.Tag).tagName
                val tag = TagRequest(tagName)
                viewModel.mutableTags.value = viewModel.mutableTags.value - tag
                // mutableTags is written directly, so TagsChanged is sent by hand with the current
                // tags to refresh tagAdapter.
                viewModel.sendEvent(BaseInfoViewModel.Event.TagsChanged(viewModel.tags.value))
            }

            ItemAction.Add -> {
                viewModel.addTag((item as CreateChatBotTagItem.Tag).tagName)
            }

            else -> Unit
        }
    }

    fun setSearchTagVisible(visible: Boolean) {
        binding!!.layoutTag.recyclerSearchTag.isVisible = visible
    }

    /**
     * Keeps the input order and turns each request into one chip carrying its name.
     */
    fun toTagItems(tags: List<TagRequest>): List<CreateChatBotTagItem> =
        tags.map { CreateChatBotTagItem.Tag(id.toString(), it.name) }

    // Hands the censorship check result to the view model of the current asset type and mode.
    fun applyCensorship(text: String?, isCensored: Boolean) {
        when (viewModel.layoutState.value) {
            null -> Unit

            AssetsType.CHARACTER -> when (viewModel.mode.value) {
                null -> Unit
                AssetsMode.CREATE -> createPersonaViewModel.setCensored(text, isCensored)
                AssetsMode.UPDATE -> updatePersonaViewModel.setCensored(text, isCensored)
            }

            AssetsType.UNIVERSE -> when (viewModel.mode.value) {
                null -> Unit
                AssetsMode.CREATE -> createUniverseViewModel.setCensored(text, isCensored)
                AssetsMode.UPDATE -> updateUniverseViewModel.setCensored(text, isCensored)
            }

            AssetsType.SCENE -> when (viewModel.mode.value) {
                null -> Unit
                AssetsMode.CREATE -> createSceneViewModel.setCensored(text, isCensored)
                AssetsMode.UPDATE -> updateSceneViewModel.setCensored(text, isCensored)
            }
        }
    }

    /**
     * Styles the publish and unpublish cards. With isMainStatus true, unpublish gets the block
     * drawable and color text, and publish gets the first drawable and colorBlock text. With false
     * and not blocked, the two cards swap those styles. With false and blocked, both cards get the
     * block drawable and color text.
     */
    fun updatePublishView(isMainStatus: Boolean) {
        val visibilityColor1 = ContextCompat.getDrawable(requireContext(), 2131231878)
        val visibilityColorBlock = ContextCompat.getDrawable(requireContext(), 2131231880)
        val colorBlock = ContextCompat.getColor(requireContext(), 2131101120)
        val color = ContextCompat.getColor(requireContext(), 2131101118)

        val personaUpdatable = viewModel.nameValue.value
        // Reads the persona from nameValue whatever the asset type; a null persona or status
        // counts as not blocked.
        val result = personaUpdatable?.status?.isBlocked() ?: false
        binding!!.layoutPublish.unpublish.background = if (isMainStatus) {
            visibilityColorBlock
        } else {
            when (result) {
                true -> visibilityColorBlock
                else -> visibilityColor1
            }
        }
        binding!!.layoutPublish.unpublishTitle.setTextColor(
            if (isMainStatus) {
                color
            } else {
                when (result) {
                    true -> color
                    else -> colorBlock
                }
            }
        )
        binding!!.layoutPublish.unpublishDescription.setTextColor(
            if (isMainStatus) {
                color
            } else {
                when (result) {
                    true -> color
                    else -> colorBlock
                }
            }
        )

        // The icon tint is applied only when blocked and is never reset by this method.
        if (result)
            binding!!.layoutPublish.unpublishIcon.imageTintList = ContextCompat.getColorStateList(
                requireContext(),
                2131100059
            )
        binding!!.layoutPublish.publish.background = when (isMainStatus) {
            true -> visibilityColor1
            else -> visibilityColorBlock
        }
        binding!!.layoutPublish.publishTitle.setTextColor(
            when (isMainStatus) {
                true -> colorBlock
                else -> color
            }
        )
        binding!!.layoutPublish.publishDescription.setTextColor(
            when (isMainStatus) {
                true -> colorBlock
                else -> color
            }
        )
    }

    /**
     * Empties the tag input, which also fires the tag watcher, then nulls tagsState and sets
     * remoteFlag to false.
     */
    fun onClearTags() {
        binding!!.layoutTag.tagInput.editText.setText(null)
        viewModel.tagsState.value = null
        viewModel.remoteFlag.value = false
    }

    /**
     * Sets the view model status first, then restyles the cards as not the main status.
     */
    fun onUnpublish() {
        viewModel.setPublishStatus(PublishStatus.UNPUBLISHED)
        updatePublishView(isMainStatus = false)
    }
}

// The form's parts under the names BaseInformationFragment uses, as the live binding of
// fragment_create_chatbot_assets_base_information (CreateChatbotDetailBinding) holds them: the
// included layouts name, gender, age, introduction, tag, publish and image, in that binding's fields.
internal val FragmentBaseInformationBinding.layoutName get() = avatarView
internal val FragmentBaseInformationBinding.layoutGender get() = nameView
internal val FragmentBaseInformationBinding.layoutAge get() = bioView
internal val FragmentBaseInformationBinding.layoutIntroduction get() = phoneView
internal val FragmentBaseInformationBinding.layoutTag get() = progressView
internal val FragmentBaseInformationBinding.layoutPublish get() = genderView
internal val FragmentBaseInformationBinding.layoutCoverImage get() = emailView

/**
 * Each alias returns its binding field as is, with no logic, so a renamed generated field needs
 * only its alias line here changed.
 */
internal val TextWithToolbarBinding.input get() = censorshipInput
internal val CensorshipEditTextBinding7.titleContainer get() = editText
internal val ChatbotImageBinding.input get() = loadingView
internal val CensorshipEditTextBinding.titleContainer get() = editText
internal val EditImageBinding.age get() = editField
internal val EditImageBinding.clear get() = clearIcon
internal val FourLayoutBinding.male get() = layoutOne
internal val FourLayoutBinding.female get() = layoutTwo
internal val FourLayoutBinding.unknown get() = layoutThree
internal val ChatSearchBindingBase.recyclerSearchTag get() = resultRecyclerView
internal val ChatSearchBindingBase.recyclerTag get() = recyclerView
internal val ChatSearchBindingBase.recyclerPopularTag get() = filterRecyclerView
internal val ChatSearchBindingBase.tagInput get() = inputView
internal val AvatarBinding.add get() = avatarImage
internal val ProfileCardBinding6.publish get() = rootLayout
internal val ProfileCardBinding6.publishTitle get() = nameText
internal val ProfileCardBinding6.publishDescription get() = subtitleText
internal val ProfileCardBinding6.unpublish get() = cardLayout
internal val ProfileCardBinding6.unpublishTitle get() = captionText
internal val ProfileCardBinding6.unpublishDescription get() = timeText
internal val ProfileCardBinding6.unpublishIcon get() = statusImage
