package com.fenterio.chatbot.assets.common.ui

import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelStoreOwner
import J2.CreatePersonaViewModel
import app.chatbot.scene.CreateSceneViewModel
import app.callbacks.GuardedDispatchingFunction0
import app.chatbot.DetailInformationViewModel
import app.chatbot.tags.AssetsMode
import app.chatbot.tags.AssetsType
import app.databinding.CreateChatbotBinding
import app.extension.getSerializableArg
import app.ui.callbacks.SwitchSupplier
import app.ui.callbacks.ThunkDispatcher
import com.fenterio.chatbot.assets.update_assets.scene.UpdateSceneViewModel
import com.fenterio.chatbot.assets.update_assets.universe.UpdateUniverseViewModel
import com.fenterio.core.model.common.Scene
import com.fenterio.core.model.common.Universe
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The second page of the asset create/update forms (beside [BaseInformationFragment]): the detailed
 * information of a character, universe or scene, kept in [DetailInformationViewModel]. Creating a character, its
 * job, personality, speaking style and favorites go into the parent's CreatePersonaViewModel. In update mode it
 * fills its sections from the edited universe or scene, mirrors each edit into the parent's update view
 * model, and then marks the detail side bound there (as the base page marks its side once prefilled).
 */
@AndroidEntryPoint
class DetailedInformationFragment : Hilt_DetailedInformationFragment<CreateChatbotBinding>() {

    // layout/fragment_create_chatbot_assets_detail_information in the binding mapper's table
    override fun getLayoutResId(): Int = 2131558650

    val viewModel: DetailInformationViewModel by viewModels()

    override fun getViewModel2() = viewModel

    /** Scoped to the parent fragment (the create or update screen), so they are the instances it sends from. */
    val createPersonaViewModel: CreatePersonaViewModel by viewModels(ownerProducer = { SwitchSupplier(this, 7)() as ViewModelStoreOwner })
    val updateUniverseViewModel: UpdateUniverseViewModel by viewModels(ownerProducer = { ThunkDispatcher(this, 9)() as ViewModelStoreOwner })
    val updateSceneViewModel: UpdateSceneViewModel by viewModels(ownerProducer = { GuardedDispatchingFunction0(this, 8)() as ViewModelStoreOwner })
    val createSceneViewModel: CreateSceneViewModel by viewModels(ownerProducer = { GuardedDispatchingFunction0(this, 8)() as ViewModelStoreOwner })

    /** The input the assistant placeholder goes into; null while none is focused. */
    var focusedField: InputField? = null

    /** The sections whose switch is on. */
    val shownSections: MutableSet<InformationType> = mutableSetOf()

    /** A section's switch was turned on or off. */
    fun onInformationToggled(type: InformationType, visible: Boolean) {
        if (visible) shownSections.add(type) else shownSections.remove(type)
    }

    override fun CreateChatbotBinding.onBindingCreated() {
        val mode = arguments.getSerializableArg(AssetsMode::class)
        if (mode == AssetsMode.CREATE && arguments.getSerializableArg(AssetsType::class) == AssetsType.CHARACTER) {
            with(createPersonaViewModel) {
                bindInput(layoutJob.editor.editText.editText, jobState.value, jobState)
                bindInput(layoutPersonality.containerView.editText.editText, personalityState.value, personalityState)
                bindInput(layoutSpeakingStyle.buttonBar.editText.editText, speakingStyleState.value, speakingStyleState)
                bindInput(layoutFavorite.chatEmptyContentContainer.editText.editText, favoritesState.value, favoritesState)
            }
        }
        val otherDetails = layoutOtherDetails.leftOption.editText.editText
        val privateOtherDetails = layoutOtherDetails.rightOption.editText.editText
        // A new scene's place, time and details go to the create screen's inputs, in FetchCreateScene's order
        // (description = place, style = timeFrame, mood = otherDetails, prompt = privateOtherDetails).
        if (mode == AssetsMode.CREATE && arguments.getSerializableArg(AssetsType::class) == AssetsType.SCENE) {
            with(createSceneViewModel) {
                bindInput(layoutTimeFrame.header.editText.editText, styleInput.value, styleInput)
                bindInput(layoutPlace.toolbarBinding.editText.editText, descriptionInput.value, descriptionInput)
                bindInput(otherDetails, moodInput.value, moodInput)
                bindInput(privateOtherDetails, promptInput.value, promptInput)
            }
        }
        if (mode != AssetsMode.UPDATE) return
        when (arguments.getSerializableArg(AssetsType::class)) {
            AssetsType.UNIVERSE -> with(updateUniverseViewModel) {
                val universe = arguments.getSerializableArg(Universe::class)
                bindInput(layoutRelationship.startView.editText.editText, universe?.getRelationship(), relationship)
                bindInput(layoutRelationship.endView.editText.editText, universe?.getPrivateRelationship(), privateRelationship)
                bindInput(otherDetails, universe?.otherDetails, this.otherDetails)
                bindInput(privateOtherDetails, universe?.privateOtherDetails, this.privateOtherDetails)
                // The world book: its title above, its content below.
                val book = universe?.worldBooks?.firstOrNull()
                val title = layoutWorldBooks.slotB.editText.editText
                val content = layoutWorldBooks.slotA.editText.editText
                title.setText(book?.title)
                content.setText(book?.content)
                saveWorldBooks(book?.title, book?.content)
                title.doAfterTextChanged { saveWorldBooks(it?.toString(), content.text?.toString()) }
                content.doAfterTextChanged { saveWorldBooks(title.text?.toString(), it?.toString()) }
                isDetailBound.value = true
            }

            AssetsType.SCENE -> with(updateSceneViewModel) {
                val scene = arguments.getSerializableArg(Scene::class)
                bindInput(layoutTimeFrame.header.editText.editText, scene?.timeFrame, timeFrame)
                bindInput(layoutPlace.toolbarBinding.editText.editText, scene?.place, place)
                bindInput(otherDetails, scene?.otherDetails, this.otherDetails)
                bindInput(privateOtherDetails, scene?.privateOtherDetails, this.privateOtherDetails)
                isDetailBound.value = true
            }

            else -> Unit
        }
    }

    /** Shows the stored [value] and keeps [target] on the field's text from then on. */
    private fun bindInput(input: EditText, value: String?, target: MutableStateFlow<String?>) {
        input.setText(value)
        target.value = value
        input.doAfterTextChanged { target.value = it?.toString() }
    }

    /** The four text inputs a placeholder can be inserted into. */
    enum class InputField { TOP_UPPER, TOP_LOWER, BOTTOM_UPPER, BOTTOM_LOWER }

    /** The switchable sections of the form. */
    enum class InformationType { RELATIONSHIP, PRIVATE_RELATIONSHIP, OTHER_DETAIL, PRIVATE_OTHER_DETAIL }
}
