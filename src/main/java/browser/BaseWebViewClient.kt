package browser

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * A WebViewClient that reports how the page in the main frame loads: loading, loaded, or failed
 * with the WebView's error (a failed sub-resource does not count).
 */
open class BaseWebViewClient : WebViewClient() {

    sealed interface PageLoadState {
        data object PageLoading : PageLoadState
        data object PageLoadFinished : PageLoadState
        data class PageLoadError(val error: WebResourceError?) : PageLoadState
    }

    private val loadState = MutableStateFlow<PageLoadState>(PageLoadState.PageLoading)
    val loadStateFlow: StateFlow<PageLoadState> = loadState.asStateFlow()

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        loadState.value = PageLoadState.PageLoading
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // A page that failed stays failed until the next load starts.
        if (loadState.value !is PageLoadState.PageLoadError) {
            loadState.value = PageLoadState.PageLoadFinished
        }
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        if (request?.isForMainFrame == true) {
            loadState.value = PageLoadState.PageLoadError(error)
        }
    }
}
