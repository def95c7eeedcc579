package app.title2

/**
 * Delegates entirely to fetchLikeStatus; no free-charge logic of its own.
 */
internal suspend fun TitleViewModel.syncFreeCharge() {
    fetchLikeStatus()
}
