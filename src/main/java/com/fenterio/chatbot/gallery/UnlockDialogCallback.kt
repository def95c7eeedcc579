package com.fenterio.chatbot.gallery

import app.chatbot.purchase.ImagePurchaseBottomSheet

/**
 * Pairs the gallery fragment with the purchase sheet it opened. It is stored as that sheet's
 * fragmentHolder.
 */
class UnlockDialogCallback(
    override val fragment: GalleryImageFragment,
    val sheet: ImagePurchaseBottomSheet
) : ImagePurchaseBottomSheet.UnlockDialogCallback {
    // The sheet's own dialog: dismissing it closes the sheet.
    override val dialog get() = sheet.requireDialog()
}
