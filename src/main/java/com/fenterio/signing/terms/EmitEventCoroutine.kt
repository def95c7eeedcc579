/*
 * Suspends until eventChannel2's emit accepts the given view model event.
 */
package com.fenterio.signing.terms

suspend fun SigningNicknameViewModel.emitEventFlow(event: SigningNicknameViewModel.Event) {
    eventChannel2.emit(event)
}
