package app.chatbot.callbacks2

import android.app.Activity
import android.net.Uri
import android.os.Build
import android.os.Bundle
import app.bundle2.StatusBarState
import app.bundle2.getStatusBarState
import app.capture.PhotoSource
import app.crop2.CropLauncher
import com.fenterio.chatbot.ChatBotFragment
import com.fenterio.chatbot.long_term_memories.LongTermMemoriesFragment
import com.fenterio.chatbot.user_persona.create.CreateAlviLorCustomFragment
import com.fenterio.common.StatusBarState2Fragment
import com.fenterio.core.model.common.FileConfiguration
import com.fenterio.topup.shampoo.TopupShampooProductFragment

/**
 * The kind decides how target, p1 and p2 are cast, so a target or arguments of the wrong type
 * throw ClassCastException.
 */
internal class FragmentResultHandler3(
    private val target: Any,
    private val kind: Int
) : (Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val requestKey = p1 as String
                val bundle = p2 as Bundle
                with(target as ChatBotFragment) {
                    // Refreshes only when KEY_UPDATE_SHAMPOO is true; a missing key reads as
                    // false.
                    if (bundle.getBoolean("KEY_UPDATE_SHAMPOO")) {
                        viewModel.refreshShampoo()
                    }
                }
            }
            1 -> {
                // Here p1 is the photo source and p2 the picked image, not a request key and a
                // bundle.
                val method = p1 as PhotoSource
                val uri = p2 as Uri
                val fragment = target as CreateAlviLorCustomFragment
                // A null crop result leaves the current image as it is.
                CropLauncher.launchCrop(
                    fragment,
                    FileConfiguration.Code.chat,
                    uri
                ) { croppedUri ->
                    croppedUri?.let { fragment.setSelectedImageByGallery(it, method) }
                }
            }
            2 -> {
                val requestKey = p1 as String
                val bundle = p2 as Bundle
                with(target as StatusBarState2Fragment<*>) {
                    // From API 33 the bundle helper is used; below it the value is read with
                    // getSerializable under "StatusBarState".
                    statusBarState = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        bundle.getStatusBarState()
                    } else {
                        bundle.getSerializable("StatusBarState") as? StatusBarState
                    })!!
                    requireActivity()
                    // 상태 표시줄 적용은 미구현
                    TODO()
                }
            }
            // The target is itself the callback and receives the bundle.
            3 -> {
                val requestKey = p1 as String
                val bundle = p2 as Bundle
                (target as (Bundle) -> Unit).invoke(bundle)
            }
            4 -> {
                val requestKey = p1 as String
                val bundle = p2 as Bundle
                // Refreshes only when KEY_REFRESH is true; a missing key reads as false.
                if (bundle.getBoolean("KEY_REFRESH")) {
                    (target as LongTermMemoriesFragment).viewModel2.refresh()
                }
            }
            else -> {
                val requestKey = p1 as String
                val bundle = p2 as Bundle
                // Both the request key and RESULT_OK must match; any other result is ignored.
                if (requestKey == "success_identify_verification_request_code" &&
                    bundle.getInt("success_identify_verification_result_code") == Activity.RESULT_OK
                ) {
                    (target as TopupShampooProductFragment).shampooViewModel.onVerificationSuccess()
                }
            }
        }
    }
}
