/*
 * Opens the "lurl" address in a WebView under a title taken from the "title" extra, with a chrome
 * client and a JavaScript bridge named "nstation". File picking goes through resultLauncher, a
 * GetContent launcher registered during construction, since the result API requires registration
 * before the activity starts; FileChooserCallback receives the chosen Uri.
 */
package com.mitetix.nstation.ui.activity

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import browser.BrowserChromeClient
import browser.BrowserJsInterface
import chooser.FileChooserCallback
import app.ui.callbacks.ClickDispatcher2
import com.fenterio.R
import app.dispatch2.ViewEventClickListener

internal class WebViewActivity : AppCompatActivity() {
    lateinit var webView: WebView
    lateinit var timerView: ProgressBar
    var filePathCallback: ValueCallback<*>? = null
    private val resultLauncher = registerForActivityResult<String, Uri?>(
        ActivityResultContracts.GetContent(),
        FileChooserCallback(
            this,
            5
        )
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /* ViewTree Apply Insets */
        val root = window.decorView.findViewById<View>(android.R.id.content)
        // Only the keyboard height is applied, as bottom padding; the other sides keep their
        // padding, so content is not inset for the system bars.
        ViewCompat.setOnApplyWindowInsetsListener(root) { _, insets ->
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
            val imeBottomPadding = imeInsets.bottom
            root.setPadding(root.paddingLeft, root.paddingTop, root.paddingRight, imeBottomPadding)

            insets
        }

        setContentView(R.layout.nstation_activity_web)
        webView = findViewById<WebView>(R.id.webView)
        timerView = findViewById<ProgressBar>(R.id.progressbar)

        // 상단 타이틀 텍스트 설정
        val chargePointTextView = findViewById<TextView>(R.id.toptitle)
        val intent = getIntent()
        val title = intent.getStringExtra("title")
        // A missing "title" extra passes null, which leaves the title empty.
        chargePointTextView.setText(title)
        findViewById<View>(R.id.search_icon).setOnClickListener(ClickDispatcher2(this, 6))
        findViewById<View>(R.id.back_icon).setOnClickListener(ViewEventClickListener(this, 5))

        val url = getIntent().getStringExtra("lurl")

        timerView.visibility = View.INVISIBLE

        webView.settings.javaScriptEnabled = true //자바스크립트 허용
        webView.webChromeClient = BrowserChromeClient(this)
        // Every page loaded in this WebView can reach the bridge object from script as
        // window.nstation.
        webView.addJavascriptInterface(BrowserJsInterface(this), "nstation")
        // Throws if the "lurl" extra is missing.
        webView.loadUrl(url!!)
    }
}
