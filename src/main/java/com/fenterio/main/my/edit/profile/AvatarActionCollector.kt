package com.fenterio.main.my.edit.profile

import android.net.Uri
import app.capture.PhotoSource
import kotlinx.coroutines.CoroutineScope
import lanvelin.CommonHelpers

/**
 * Written from its one caller (ShampooActionLambda 1, when the crop hands back no image): picks again for the same
 * source and crops that (handleUserAvatar), through the photo picker for either source (as app.dialog.showImageOptions).
 * The continuation slot is unused.
 */
class AvatarActionCollector(
    val source: PhotoSource,
    val fragment: EditProfileFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        CommonHelpers.registerCallback(fragment) { fragment.handleUserAvatar(it as Uri, source) }
}
