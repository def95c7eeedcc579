/*
 * Routes a deep-link URL by its path segments, launching each target as a coroutine in the view
 * model's scope.
 */
package app.main

import android.net.Uri
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class RouteDeepLinkCoroutine(private val url: String, private val viewModel: MainViewModel) {

    operator fun invoke() {
        Uri.parse(url)?.let { uri ->
            when {
                // Under a first segment of titles, one segment shows the link as a UriEvent, two
                // open the title named by the last segment, and four open the episode with segment
                // 1 as title id and the last as episode id; three, or five or more, segments match
                // no branch and do nothing.
                uri.pathSegments?.getOrNull(0) == "titles" -> when {
                    (uri.pathSegments?.size == 1) ->
                        viewModel.viewModelScope.launch {
                            ShowDeepLinkCoroutine(viewModel, uri)()
                        }

                    (uri.pathSegments?.size == 2) -> {
                        val id = uri.lastPathSegment
                        viewModel.viewModelScope.launch {
                            LaunchTitleCoroutine(viewModel, id, null)()
                        }
                    }

                    (uri.pathSegments?.size == 4) -> {
                        val titleId = uri.pathSegments[1]
                        val episodeId = uri.lastPathSegment
                        viewModel.viewModelScope.launch {
                            LaunchTitleCoroutine(viewModel, titleId, episodeId)()
                        }
                    }
                }

                else -> viewModel.viewModelScope.launch {
                    ShowDeepLinkCoroutine(viewModel, uri)()
                }
            }
        }
    }
}
