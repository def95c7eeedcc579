package com.fenterio.chatbot.gallery

import app.chatbot.purchase.ImagePurchaseBottomSheet

/**
 * Pairs the gallery fragment with the purchase sheet it opened. It is stored as that sheet's
 * fragmentHolder.
 */
class UnlockDialogCallback(
    val fragment: GalleryImageFragment,
    val dialog: ImagePurchaseBottomSheet
)
