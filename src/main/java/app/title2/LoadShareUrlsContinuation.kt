/*
 * Fetches sharing URLs and publishes them to pendingOrder as SharingItems; failures only print a
 * stack trace.
 */
package app.title2

import app.title3.SharingItem

internal suspend fun TitleViewModel.loadShareUrls() {
    useCase.fetchSharingUrls(this.hasEmail(), this.input.title().id)
        .onSuccess { result ->
            pendingOrder.value = result.data.map {
                // Unrecognised channels become ShareLink, so every entry maps to one item.
                when (it.channel) {
                    "instagram" -> SharingItem.ShareInstagram(it)
                    "kakaotalk" -> SharingItem.ShareKakao(it)
                    else -> SharingItem.ShareLink(it)
                }
            }
        }
        .onFailure { e ->
            e.printStackTrace()
        }
}
