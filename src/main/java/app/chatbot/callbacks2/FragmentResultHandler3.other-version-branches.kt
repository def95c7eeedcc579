// Branches of FragmentResultHandler3's id switch (kind) for another version's screens: no file of this tree builds FragmentResultHandler3 with these ids,
// and they name classes this tree lacks or call members its classes lack. Moved verbatim out of FragmentResultHandler3.kt.
// Moved ids: 1, 2, 4, else.
package app.chatbot.callbacks2

import android.app.Activity
import android.net.Uri
import android.os.Build
import android.os.Bundle
import app.bundle2.StatusBarState
import app.bundle2.getStatusBarState
import app.capture.PhotoSource
import app.crop2.CropLauncher
import com.fenterio.chatbot.long_term_memories.LongTermMemoriesFragment
import com.fenterio.chatbot.user_persona.create.CreateAlviLorCustomFragment
import com.fenterio.common.StatusBarState2Fragment
import com.fenterio.core.model.common.FileConfiguration
import com.fenterio.topup.shampoo.TopupShampooProductFragment

            /**
             * Kind 1 crops the picked image under the chat file configuration and then hands the
             * cropped uri back together with the original photo source.
             */
            1 -> {
                val method = p1 as PhotoSource
                val uri = p2 as Uri
                val fragment = target as CreateAlviLorCustomFragment
                CropLauncher.launchCrop(
                    fragment,
                    FileConfiguration.Code.chat,
                    uri
                ) { croppedUri ->
                    croppedUri?.let { fragment.setSelectedImageByGallery(it, method) }
                }
            }

            /**
             * Kind 2 reads a StatusBarState from the result bundle; the !! throws
             * NullPointerException when the bundle has none, or, before API 33, when the stored
             * value has another type.
             */
            2 -> {
                val requestKey = p1 as String
                val bundle = p2 as Bundle
                with(target as StatusBarState2Fragment<*>) {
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

            4 -> {
                val requestKey = p1 as String
                val bundle = p2 as Bundle
                // An absent KEY_REFRESH reads as false, so only an explicit true refreshes the
                // long-term memories list.
                if (bundle.getBoolean("KEY_REFRESH")) {
                    (target as LongTermMemoriesFragment).viewModel2.refresh()
                }
            }

            else -> {
                val requestKey = p1 as String
                val bundle = p2 as Bundle
                // Both checks must hold: the request key must match, and the stored result code
                // must equal Activity.RESULT_OK (-1). Any other key or code does nothing.
                if (requestKey == "success_identify_verification_request_code" &&
                    bundle.getInt("success_identify_verification_result_code") == Activity.RESULT_OK
                ) {
                    (target as TopupShampooProductFragment).shampooViewModel.onVerificationSuccess()
                }
            }
