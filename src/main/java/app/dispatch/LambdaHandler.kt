/*
 * Dispatches a one-argument callback by kind to one of several fragments. Each branch casts target
 * and arg1 to the types that kind expects, performs a single UI or view-model action and yields
 * Unit, and a kind with no branch raises IllegalStateException through error.
 */
package app.dispatch

import com.fenterio.setting.servicecenter.ui.ServiceCenterFragment
import app.extension.openUrl
import androidx.appcompat.app.AlertDialog.Builder
import androidx.lifecycle.viewModelScope
import app.extension.runInScope
import com.fenterio.R
import com.fenterio.chatbot.assets.common.ui.DetailedInformationFragment
import com.fenterio.chatbot.list.ChatBotListFragment
import com.fenterio.chatbot.long_term_memories.LongTermMemoriesHistoriesFragment
import com.fenterio.chatbot.shampoo_product.ChatBotShampooProductFragment
import com.fenterio.chatbot.user_persona.create.createAlviLor
import com.fenterio.data.request.create_chatbot_assets.CoverImage
import com.fenterio.chatbot.user_persona.create.CreateAlviLorFragment
import com.fenterio.community.edit_post.ui.EditPostFragment
import kotlinx.coroutines.launch
import app.databinding.ScrollSummaryBinding
import com.fenterio.main.studio.ui.StudioFragment
import app.dispatch.DialogClickListener
import com.fenterio.core.model.common.Image
import com.fenterio.main.my.edit.profile.EditProfileFragment
import com.fenterio.main.my.edit.profile.UpdateAvatarContinuation

/** One-argument callback shared by several screens; [kind] selects which action runs on [target]. */
class LambdaHandler(val target: Any?, val kind: Int) :
    (Any?) -> Any? {
    /**
     * arg1 is cast to the type each kind expects, so callers must pass a matching value. Every
     * branch returns Unit or the value of the call it delegates to.
     */
    override fun invoke(arg1: Any?): Any? {
        // It is declared once and assigned in every branch, so the compiler checks that no handled
        // kind skips setting it.
        val result: Any?
        when (this.kind) {
            // arg1 is the new visibility of the relationship section.
            6 -> {
                val visible = arg1 as Boolean
                val informationType = DetailedInformationFragment.InformationType.RELATIONSHIP
                (target as DetailedInformationFragment).onInformationToggled(informationType, visible)
                result = Unit
            }
            // It only configures the builder passed in: a null negative listener just dismisses,
            // and setCancelable(false) stops back or outside taps from closing the dialog, so the
            // user must pick a button.
            7 -> {
                val dialog = arg1 as Builder
                val fragment = target as ChatBotShampooProductFragment
                val message = fragment.getString(R.string.chatbot_product_request_no_uid_message)
                dialog.setTitle(message)
                dialog.setNegativeButton(R.string.chatbot_product_request_no_uid_button_check, null)
                dialog.setPositiveButton(R.string.chatbot_product_request_no_uid_button_sent, DialogClickListener(fragment, 2))
                dialog.setCancelable(false)
                result = Unit
            }
            13 -> {
                val vm = (target as CreateAlviLorFragment).viewModel
                // The trimmed fields use ?. so an empty flow stays null instead of throwing.
                val description: String? = vm.descriptionFlow.value?.trim()
                // Age stays raw here and is parsed with toIntOrNull at the call, so "25" becomes
                // 25 while "25y" or null becomes null.
                val age = vm.ageFlow.value
                val occupation: String? = vm.occupationFlow.value?.trim()
                val gender: String? = vm.genderFlow.value?.label?.trim()
                // The avatar the custom page uploaded (CreateAlviLorCustomFragment hands it to nameInput).
                val image: CoverImage? = vm.nameFlow.value
                // Besides the mapping noted below, description goes out as alviLorName and the
                // gender label as values.
                val appearance: String? = vm.appearanceFlow.value?.trim()
                val personality: String? = vm.personalityFlow.value?.trim()
                // All fields are read before the launch, so the coroutine works on the values as
                // they were at tap time.
                // createAlviLor launches in viewModelScope itself; appearance goes out as the hobby field.
                vm.createAlviLor(
                    image, age?.toIntOrNull(), alviLorName = description, personality = personality,
                    occupation = occupation, hobbies = appearance, values = gender
                )
                result = Unit
            }
            // Opens a fixed support-inquiries page through the context's openUrl extension.
            14 -> {
                (target as ServiceCenterFragment).requireContext().openUrl("https://www.service.example/support/inquiries")
                result = Unit
            }
            // arg1 is cast to Int?, so a null position is passed on rather than rejected.
            24 -> {
                (target as ChatBotListFragment).pagingCallback.onPositionChanged(arg1 as Int?)
                result = Unit
            }
            // Ignores arg1 and runs the fragment's runInScope extension.
            25 -> {
                (target as LongTermMemoriesHistoriesFragment).runInScope()
                result = Unit
            }
            19 -> {
                // binding!! throws NullPointerException when the binding is null.
                val loading = arg1 as Boolean
                val binding = (target as StudioFragment).binding
                (binding!! as ScrollSummaryBinding).setLoading(loading)
                result = Unit
            }
            15 -> {
                // A null image launches nothing; otherwise the avatar update runs as a coroutine
                // in the profile view model's scope.
                val image = arg1 as Image?
                if (image != null) {
                    val vm = (target as EditProfileFragment).viewModel
                    vm.viewModelScope.launch(block = UpdateAvatarContinuation(vm, image))
                }

                result = Unit
            }
            else -> error("no branch for kind $kind in this version")
        }

        return result
    }
}
