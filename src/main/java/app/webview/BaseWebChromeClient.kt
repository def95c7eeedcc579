/*
 * Turns WebView load progress and file-chooser requests into events on eventFlow. Progress reports
 * run on a main-thread scope; rises are stepped one point at a time under a mutex, while a lower
 * or equal report applies at once and bumps dropCount to stop any stepping loop in flight.
 */
package app.webview

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

open class BaseWebChromeClient : WebChromeClient() {
    var progress = 0
    /**
     * With no replay or buffer, events emitted while nothing collects are lost.
     */
    private val progressEvents = MutableSharedFlow<WebViewEvent>()
    val eventFlow = progressEvents.asSharedFlow()

    private val scope = CoroutineScope(Dispatchers.Main)
    private val mutex = Mutex()
    private var dropCount = 0

    final override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        scope.launch { updateProgress(newProgress) }
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        val event = WebViewEvent.FileChooser(filePathCallback, fileChooserParams)
        scope.launch { progressEvents.emit(event) }

        // Returning true claims the chooser, so whoever collects the FileChooser event must answer
        // filePathCallback.
        return true
    }

    // Steps the reported progress up one point every 4 ms; a lower value is applied at once.
    private suspend fun updateProgress(newProgress: Int) {
        if (newProgress <= this.progress) {
            this.progress = newProgress
            dropCount++
            return
        }

        mutex.withLock {
            val drops = dropCount
            var progress = this.progress
            // From 10 to 40 this emits 10 through 39, one per 4 ms; a drop arriving meanwhile
            // changes dropCount and ends the loop.
            while (progress < newProgress && dropCount == drops) {
                delay(4)
                val updated = progress
                // Each emit gets its own coroutine so a slow collector does not stall stepping;
                // values under 99 are marked visible.
                scope.launch { progressEvents.emit(WebViewEvent.Progress(updated, updated < 99)) }
                progress++
            }
            // Skipped after a drop so the lower reported value stands.
            if (dropCount == drops) this.progress = newProgress
        }
    }

    sealed interface WebViewEvent {
        data class FileChooser(
            val filePathCallback: ValueCallback<Array<Uri>>?,
            val fileChooserParams: FileChooserParams?
        ) : WebViewEvent

        data class Progress(val newProgress: Int, val isVisible: Boolean) : WebViewEvent
    }
}
