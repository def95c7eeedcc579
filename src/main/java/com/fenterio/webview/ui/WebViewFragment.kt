package com.fenterio.webview.ui

import bindings.observeFlow as collectFlow
import app.extension.createDialog
import app.extension.fetchIdToken
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.runBlocking
import app.extension.finishActivity
import app.extension.handleBackPress
import bindings.networkState
import bindings.observeFlow
import app.webview.BaseWebChromeClient
import browser.BaseWebViewClient
import com.fenterio.common.component.widget.BridgeParam
import com.fenterio.common.model.SupportedImageType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import contract.ActionSwitchActivity
import com.fenterio.common.component.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.WebPageBase
import chatbot.ui.handlers.AlertDialogConfigurer
import app.event_bus.RefreshEventBus
import webview.WebviewViewModel
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.webkit.DownloadListener
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import java.net.URISyntaxException
import javax.inject.Inject
import com.fenterio.R

/**
 * WebView 통합을 위한 사용자 인터페이스 컴포넌트
 *
 * WebChromeClient/WebViewClient와 자바스크립트 브리지를 관리하고
 * intent, market 링크 처리를 담당합니다.
 */
@AndroidEntryPoint
class WebViewFragment : BaseFragment<WebPageBase>() {
    /**
     * Injected by Hilt. The refreshBalance bridge call emits a refresh event on it.
     */
    @Inject
    lateinit var refreshEventBus: RefreshEventBus

    override val viewModel: WebviewViewModel by viewModels()
    /**
     * The WebView's file-chooser callback while a chooser is open, null otherwise. Every path that
     * drops or replaces it first calls onReceiveValue, so the page is never left waiting.
     */
    var mUploadMessage: ValueCallback<Array<Uri>>? = null
    /**
     * Lazy, and one instance serves both as the WebViewClient and as the DownloadListener.
     */
    private val webViewClient by lazy { DownloadAndNavigationClient() }
    private val chromeClient by lazy { FileChooserChromeClient() }
    override val layoutId: Int get() = R.layout.fragment_webview

    /**
     * moveToPage launches this with the message string. The result is ignored.
     */
    val permissionLauncher = registerForActivityResult(ActionSwitchActivity(0)) {
    }
    private val imagePickerLauncher = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) {
        // A cancelled pick gives null, which is passed on as a null array. A picked Uri becomes a
        // one-element array.
        mUploadMessage?.onReceiveValue(if (it == null) null else arrayOf(it))
        mUploadMessage = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Back first walks the WebView's history. The activity is finished only when the WebView
        // has no page to go back to.
        handleBackPress {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                finishActivity(true)
            }
        }
    }

    override fun onDestroyView() {
        // Cancels any open chooser so its callback is not left pending after the view is gone.
        mUploadMessage?.onReceiveValue(null)
        mUploadMessage = null
        // Undoes the addObserver in onBindingCreated, so the next view's WebView is not confused
        // with this one.
        viewLifecycleOwner.lifecycle.removeObserver(binding.webView)
        super.onDestroyView()
    }


    /**
     * 데이터 바인딩 생성 후 초기 설정
     * 뷰모델 연결 및 생명주기 관찰자 등록을 처리합니다.
     */
    override fun WebPageBase.onBindingCreated() {
        setViewModel(this@WebViewFragment.viewModel)
        // The WebView follows the view lifecycle, not the fragment's, and is removed again in
        // onDestroyView.
        viewLifecycleOwner.lifecycle.addObserver(binding.webView)
    }

    /**
     * 생명주기 단계별 이벤트 관찰자 설정
     * 페이지 로딩 상태, UI 이벤트, 저장된 상태 변화를 감지하고 처리합니다.
     */
    override fun bindViewModel(owner: LifecycleOwner) {
        super.bindViewModel(owner)

        // When networkState gives null, load errors are not observed at all.
        val connectedState = networkState()
        if (connectedState != null) {
            (webViewClient as? BaseWebViewClient)?.loadStateFlow?.let { loadStateFlow ->
                collectFlow(loadStateFlow.map { it to connectedState.value }, owner) { (status, isConnected) ->
                    if (!isConnected) {
                        // Each load-state emission is paired with the connectivity value read at
                        // that moment. While offline, every emission shows the connection message,
                        // whatever its status.
                        showMessage(R.string.error_connect_to_server)
                    } else {
                        // A PageLoadError with error code -6 shows the connection message. Any
                        // other error code, or a null error, shows the page-load message. Other
                        // states show nothing.
                        when (status) {
                            is BaseWebViewClient.PageLoadState.PageLoadError -> showMessage(if (status.error?.errorCode == -6) R.string.error_connect_to_server else R.string.error_page_load)
                            else -> Unit
                        }
                    }
                }
            }
        }
        observeFlow(viewModel.eventsState, owner) {
            when (it) {
                WebviewViewModel.UiEvent.UnknownError -> showMessage(R.string.error_unknown)
            }
        }

        observeFlow(viewModel.savedStateFlow, owner) {
            // A null state or a null URL makes the page load an empty string.
            val startUrl = it?.url

            binding.webView.run {
                // Runs on every saved-state emission, so clients and the bridge are installed
                // again and the page reloads each time.
                setFenteRioWebViewClient(this@WebViewFragment.webViewClient)
                webChromeClient = chromeClient
                setDownloadListener(this@WebViewFragment.webViewClient)
                // Pages reach the WebInterface methods through the global name Android.
                addJavascriptInterface(WebInterface(requireContext()), "Android")
                loadUrl(startUrl ?: "")
            }
        }
        observeFlow(chromeClient.eventFlow, owner) { event ->
            when (event) {
                is BaseWebChromeClient.WebViewEvent.FileChooser -> {
                    val filePathCallbackNew = event.filePathCallback
                    // A second chooser request cancels the first callback before taking its place.
                    mUploadMessage?.onReceiveValue(null)
                    mUploadMessage = filePathCallbackNew
                    try {
                        // If the picker cannot be launched, the new callback is cancelled at once.
                        imagePickerLauncher.launch(SupportedImageType.allImagesType)
                    } catch (e: Exception) {
                        mUploadMessage?.onReceiveValue(null)
                        mUploadMessage = null
                    }
                }
                // Progress steps are not shown on this screen.
                else -> Unit
            }
        }
    }

    /**
     * Every message goes through the same dialog configuration, differing only in the string
     * resource.
     */
    private fun showMessage(modalId: Int) {
        createDialog(
            AlertDialogConfigurer(
                modalId, 2, null
            )
        )
    }

    /**
     * 지정한 채널 함수를 호출하여 WebView로 성공 응답을 전달합니다.
     */
    private fun sendBridgeCallback(channel: String, value: Any?) {
        try {
            // Every reply reports code 200 and SUCCESS, and the value goes in message. For
            // example, channel onToken with value abc becomes onToken('{…"message":"abc"…}').
            val response = BridgeParam<Any>(
                code = 200, status = "SUCCESS", payload = listOf(""), channel = channel, message = value
            )
            val jsFunction = "${channel}('${Gson().toJson(response)}')"

            // Bridge calls arrive off the main thread. This hops to the view's lifecycle scope to
            // touch the WebView, and the call is dropped if the view is destroyed first.
            viewLifecycleOwner.lifecycleScope.launch {
                binding.webView.evaluateJavascript(jsFunction, null)
            }
        } catch (e: Exception) {
            // A failure while building or scheduling the call reaches the user as the
            // unknown-error dialog.
            viewModel.sendEvent(WebviewViewModel.UiEvent.UnknownError)
        }
    }

    private inner class DownloadAndNavigationClient : BaseWebViewClient(), DownloadListener {
        /**
         * WebView에서 파일 다운로드가 시작될 때 호출
         * 파일명 추출, 다운로드 요청 생성, 시스템 다운로드 매니저에 등록
         */
        override fun onDownloadStart(
            url: String?, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long
        ) {
            try {
                // Trace: attachment; filename="report.pdf" is cut from "filename" on, loses
                // filename=, then loses its quotes, giving report.pdf. A header without "filename"
                // throws and shows the unknown-error dialog.
                val fileName = contentDisposition?.takeIf { it.contains("filename") }?.let {
                    it.substring(it.indexOf("filename")).replace("filename=", "").replace("\"", "")
                } ?: throw Exception("File name not found")

                DownloadManager.Request(Uri.parse(url)).apply {
                    setMimeType(mimetype)
                    addRequestHeader("User-Agent", userAgent)
                    setDescription("Downloading File")
                    setAllowedOverMetered(true)
                    setAllowedOverRoaming(true)
                    setTitle(fileName)
                    // The charging constraint only exists from API 24, and media scanning is only
                    // requested below API 29.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        setRequiresCharging(false)
                    }
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        allowScanningByMediaScanner()
                    }
                    setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    // The file is saved in the public Downloads directory under the extracted
                    // name.
                    setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
                }.let { request ->
                    context?.let { ctx ->
                        ContextCompat.getSystemService(ctx, DownloadManager::class.java)?.enqueue(request)

                        Toast.makeText(
                            context, resources.getString(R.string.downloading_files), Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            } catch (e: Exception) {
                viewModel.sendEvent(WebviewViewModel.UiEvent.UnknownError)
            }
        }

        /**
         * URL 로딩 제어 및 특수 프로토콜 처리
         * Intent, Market 프로토콜을 처리하여 외부 앱 실행을 지원
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // Returning false lets the WebView load the URL itself. Returning true means this code
            // handled it.
            val url = request?.url.toString()
            if (url.isEmpty() || view?.context == null) return false

            return when {
                // intent: URLs are parsed and started as activities.
                url.startsWith("intent:", ignoreCase = true) -> {
                    val context = view.context
                    try {
                        context.startActivity(Intent.parseUri(url, Intent.URI_INTENT_SCHEME).apply {
                            // Only let the page reach browsable targets, as a browser would; with no
                            // explicit component or selector, intent filters alone choose the target.
                            addCategory(Intent.CATEGORY_BROWSABLE)
                            component = null
                            selector = null
                        })
                        true
                    } catch (e: URISyntaxException) {
                        // A malformed intent URI is handed back to the WebView.
                        false
                    } catch (e: ActivityNotFoundException) {
                        // When no app can handle the intent but it names a package, the store page
                        // for that package is opened. Without a package, the WebView gets the URL
                        // back.
                        try {
                            Intent.parseUri(url, Intent.URI_INTENT_SCHEME).`package`?.takeIf { it.isNotEmpty() }
                                ?.let { packageName ->
                                    Intent(
                                        Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")
                                    ).apply {
                                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        context.startActivity(this)
                                    }
                                    true
                                } ?: false
                        } catch (ex: Exception) {
                            false
                        }
                    }
                }

                url.startsWith("market://", ignoreCase = true) -> {
                    val context = view.context
                    try {
                        val id = Uri.parse(url).getQueryParameter("id")
                        if (id.isNullOrEmpty()) return false

                        val marketIntent = Intent(
                            Intent.ACTION_VIEW, Uri.parse("market://details?id=$id")
                        ).apply {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        try {
                            // Without a market app, the same id opens the Play Store web page.
                            context.startActivity(marketIntent)
                        } catch (e: ActivityNotFoundException) {
                            Intent(
                                Intent.ACTION_VIEW, Uri.parse(
                                    "https://play.google.com/store/apps/details?id=${id}"
                                )
                            ).apply {
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                context.startActivity(this)
                            }
                        }
                        true
                    } catch (e: Exception) {
                        true
                    }
                }

                else -> false
            }
        }
    }

    /**
     * Returning true tells the WebView the callback will be answered. That answer comes from the
     * FileChooser event the fragment collects from eventFlow.
     */
    private class FileChooserChromeClient : BaseWebChromeClient() {
        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: WebChromeClient.FileChooserParams?
        ): Boolean {
            super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
            return true
        }
    }

    /**
     * WebView와 네이티브 코드 간 통신을 위한 JavaScript 인터페이스
     * WebView에서 호출되는 JavaScript 함수들을 네이티브 코드로 처리
     *
     * @param context Android 애플리케이션 컨텍스트
     */
    inner class WebInterface(context: Context) {
        /**
         * Every method parses its JSON first and silently ignores messages that do not parse.
         */
        @JavascriptInterface
        fun moveToPage(json: String) {
            // The message's string form is what gets launched.
            parseBridgeParam(json) { bridgeParam ->
                permissionLauncher.launch(bridgeParam.message.toString())
            }
        }

        @JavascriptInterface
        fun getUserToken(json: String) {
            // The token is fetched synchronously with runBlocking. A signed-out user gives a null
            // token, which is still sent.
            parseBridgeParam(json) { bridgeParam ->
                // The signed-in user's ID token, the one the app's API calls carry; this bridge
                // method runs on the web view's binder thread, so waiting for it blocks no screen.
                val userToken = runBlocking { FirebaseAuth.getInstance().currentUser?.let { fetchIdToken(it, false) } }
                // The WebView's URL must be read on the main thread, so the origin check runs in
                // the lifecycle scope.
                viewLifecycleOwner.lifecycleScope.launch {
                    // Only a page on the site this screen was opened on gets the token; a page of
                    // another site the user navigated to gets no answer.
                    val openedUrl = Uri.parse(viewModel.savedStateFlow.value?.url ?: "")
                    val pageUrl = Uri.parse(binding.webView.url ?: "")
                    // Only scheme and authority are compared. Host and port must match, while path
                    // and query may differ.
                    if (pageUrl.scheme == openedUrl.scheme && pageUrl.authority == openedUrl.authority) {
                        sendBridgeCallback(bridgeParam.channel, userToken)
                    }
                }
            }
        }

        @JavascriptInterface
        fun refreshBalance(json: String?) {
            // Accepts a null message. Gson turns null input into a null object, which
            // parseBridgeParam drops.
            parseBridgeParam(json) { refreshEventBus.emitEvent(RefreshEventBus.RefreshEvent.RefreshTopupPaidBalance) }
        }

        /**
         * WebView에서 업로드 권한을 요청할 때 호출됨.
         */
        @JavascriptInterface
        fun requestImageUploadPermission(json: String) {
            // Answers true on the request's channel without checking or requesting any permission.
            parseBridgeParam(json) { bridgeParam ->
                sendBridgeCallback(bridgeParam.channel, true)
            }
        }

        @JavascriptInterface
        fun webViewExit(json: String) {
            // Ends the activity at the page's request.
            parseBridgeParam(json) { finishActivity(false) }
        }

        private fun parseBridgeParam(json: String?, onParsed: (BridgeParam<Any>) -> Unit) {
            try {
                // Empty input or the JSON literal null yields null, and !! then throws.
                val bridgeParam = Gson().fromJson(json, object : TypeToken<BridgeParam<Any>>() {})
                // The catch also swallows exceptions thrown inside onParsed, so a failing handler
                // goes unnoticed.
                onParsed(bridgeParam!!)
            } catch (e: Exception) {
                // 해석할 수 없는 메시지는 무시
            }
        }
    }
}
