// Branches of ShampooActionLambda's id switch (kind) for another version's screens: no file of this tree builds ShampooActionLambda with these ids,
// and they name classes this tree lacks. Moved verbatim out of ShampooActionLambda.kt.
// Moved ids: 1.
package app.shampoo.inject

import android.net.Uri
import app.capture.PhotoSource
import app.dispatch.LambdaHandler
import com.fenterio.core.model.common.FileConfiguration
import com.fenterio.main.my.edit.profile.AvatarActionCollector
import com.fenterio.main.my.edit.profile.EditProfileFragment
import lanvelin.CommonHelpers
import app.upload.AvatarUploader
import kotlinx.coroutines.launch

        1 -> {
            val uri = p1 as Uri?
            val fragment = arg as EditProfileFragment
            // A non-null Uri is uploaded as the user avatar. A null one instead launches
            // AvatarActionCollector in the fragment's lifecycle scope, with target cast to
            // PhotoSource.
            if (uri != null) {
                AvatarUploader.upload(
                    fragment,
                    uri,
                    FileConfiguration.Code.user_avatar,
                    LambdaHandler(fragment, 15)
                )
            } else {
                CommonHelpers.lifecycleScope(fragment).launch(
                    block = AvatarActionCollector(target as PhotoSource, fragment, null)
                )
            }
            Unit
        }
