/*
 * Emits the given URI as a UriEvent on the view model's event flow.
 */
package app.main

import android.net.Uri

class ShowDeepLinkCoroutine(private val viewModel: MainViewModel, private val uri: Uri) {

    suspend operator fun invoke() {
        viewModel.eventFlow.emit(
            value = MainViewModel.UiEvent.UriEvent(uri)
        )
    }
}
