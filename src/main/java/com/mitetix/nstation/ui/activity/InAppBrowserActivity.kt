/*
 * Shows a campaign's landing page in a WebView and can run a reward countdown on top of it.
 * onCreate reads the AdInfo and the "lurl" address from the intent and wires the WebView clients;
 * for missions whose type contains "scroll" it also adds a scroll listener. showOverlay draws the
 * countdown card, fixes secondsLeft and posts timerRunnable on timerHandler. updateOverlayText
 * stops that runnable and rewrites the card, and onPause and onResume use this pair to halt and
 * restart the countdown. Back presses go through handleBackPress, which walks web history first
 * and then either leaves or, while seconds remain, shows the popup from showPopupWindow.
 */
package com.mitetix.nstation.ui.activity

import ads.AdInfo
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentManager
import browser.BrowserBackCallback
import browser.BrowserLayoutListener
import app.webview2.BrowserScrollListener
import app.webview2.BrowserTaskRunnable
import browser.BrowserWebChromeClient
import app.webview2.BrowserWebViewClient
import app.callbacks2.ViewClickListener
import com.fenterio.R
import app.ui.DialogButtonListener
import app.dispatch2.ActionClickListener
import app.dispatch2.DeferredActionRunnable
import app.dispatch2.ItemClickListener2
import app.dispatch2.RunnableDispatcher2
import app.misc.ActionRunnable
import popup.PopupClickListener
import app.receiver.NStationManager
import app.receiver.NStationUtils
import java.util.Timer

/**
 * Silences the lint warning for enabling JavaScript on the WebView in onCreate.
 */
@SuppressLint("SetJavaScriptEnabled")
internal class InAppBrowserActivity : AppCompatActivity() {

    /**
     * Filled from the "lurl" extra; onCreate loads it with !!, so the activity throws when that
     * extra is absent.
     */
    var url: String? = null
    var subParam: String? = null

    // 프로그레스 바
    lateinit var timerView: ProgressBar
    /**
     * Mission time converted to milliseconds in onCreate, e.g. a missionTime of 30 gives 30000.
     */
    var timeoutMillis: Int = 0
    /**
     * Assigned in onCreate; any lifecycle method that reads missionType before that would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var campaign: AdInfo

    var sdkInstance: NStationManager? = null
    /**
     * Self-reference set in onCreate; showErrorDialog and showPopupWindow use it as their context,
     * so they must not run before onCreate.
     */
    var instance: InAppBrowserActivity? = null
    /**
     * Created in onCreate and cancelled in onDestroy.
     */
    var timer: Timer? = null
    var buttonActionEnabled = false
    // Set while a link tap navigates; BrowserWebViewClient starts no mission timer for such a page.
    var unusedFlag = false
    /**
     * Last popup shown; showPopupWindow checks it so a second popup is not stacked, and onDestroy
     * dismisses it so the window does not outlive the activity.
     */
    var popup: PopupWindow? = null

    var resumed = false
    var pendingCount = 0
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity,
     * which is the main thread.
     */
    val mainHandler = Handler()
    val clickHandler = DeferredActionRunnable(this, 4)

    /* ────────────────────────────────타이머──────────────────────────────── */
    var timerHandler: Handler? = null
    /**
     * Assigned together with timerHandler in showOverlay; both stay null until then, so calls
     * guarded by timerHandler?. never evaluate the cast on a null runnable.
     */
    var timerRunnable: Runnable? = null
    /**
     * Whole seconds left on the countdown; it is saved across rotation, and handleBackPress treats
     * 0 as nothing left to wait for.
     */
    var secondsLeft = 0L

    lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.nstation_activity_web)

        /* ViewTree Apply Insets */
        val root = window.decorView.findViewById<View>(android.R.id.content)
        // Pads the content root by the system bars, then replaces the bottom with the larger of
        // keyboard and bar, e.g. bar 48 and keyboard 800 gives 800, keyboard closed gives 48; the
        // insets are returned unchanged for child views.
        ViewCompat.setOnApplyWindowInsetsListener(root) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            root.setPadding(
                systemBars.left,
                systemBars.top,
                systemBars.right,
                systemBars.bottom
            )

            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
            val imeBottomPadding = maxOf(imeInsets.bottom, systemBars.bottom)
            root.setPadding(root.paddingLeft, root.paddingTop, root.paddingRight, imeBottomPadding)

            insets
        }
        // Requests a first insets pass so the padding applies right away.
        root.requestApplyInsets()

        val chargePointTextView = findViewById<TextView>(R.id.toptitle)
        chargePointTextView.setText(R.string.nstation_default_title)

        // Registered with this activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, BrowserBackCallback(this))

        instance = this
        /* ===== 서비스 객체 가져오기 ===== */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            campaign = intent.getParcelableExtra<AdInfo?>("INTENT_CAMP_PARCELABLE",
                AdInfo::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            campaign = intent.getParcelableExtra<AdInfo?>("INTENT_CAMP_PARCELABLE")!!
        }
        // Creates the shared manager on first use, so sdkInstance is non-null once onCreate has
        // run.
        if (NStationManager.instance == null) NStationManager.instance = NStationManager()
        sdkInstance = NStationManager.instance
        /* ===== 인텐트로부터 각종 파라미터 가져오기 ===== */
        url = intent.getStringExtra("lurl")
        subParam = intent.getStringExtra("subParam")

        // 캠페인 타이머  초기화
        timer = Timer()
        findViewById<View>(R.id.search_icon).setOnClickListener(ActionClickListener(this, 3))
        findViewById<View>(R.id.back_icon).setOnClickListener(ItemClickListener2(this, 5))
        webView = findViewById<WebView>(R.id.webView)
        timerView = findViewById<ProgressBar>(R.id.progressbar)
        val countTime = findViewById<TextView>(R.id.progresstext)

        timerView.visibility = View.INVISIBLE

        webView.settings.javaScriptEnabled = true //자바스크립트 허용
        webView.settings.domStorageEnabled = true //웹뷰에서 local storage 사용
        webView.settings.allowFileAccess = true    //webview content에서 파일 접근 허용하기
        webView.webViewClient = BrowserWebViewClient(this, campaign.missionType)
        webView.webChromeClient = BrowserWebChromeClient()
        webView.loadUrl(url!!)
        // missionType may be null; the elvis operator turns that into false, and then no scroll
        // listener is attached.
        if (campaign.missionType?.contains("scroll") ?: false) {
            webView.setOnScrollChangeListener(BrowserScrollListener(this))
        }
        timeoutMillis = (campaign.missionTime) * 1000
    }

    public override fun onDestroy() {
        // Stops a pending countdown tick; if no countdown was ever started, timerHandler is null
        // and nothing runs.
        timerHandler?.removeCallbacks(timerRunnable as Runnable)
        timer?.cancel()
        popup?.dismiss()
        // Detaches the countdown card from whatever parent holds it and clears the field.
        overlayLayout?.let { (it.parent as? ViewGroup)?.removeView(it); overlayLayout = null }
        // Marks this activity as not visible in the shared map; onResume sets the same key to
        // true.
        NStationUtils.activityVisibility.put(
            InAppBrowserActivity::class.java.name, false
        )
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A later start carrying "finish_sdk_activities" set to true closes this running instance.
        if (intent != null && intent.getBooleanExtra("finish_sdk_activities", false)) {
            finish()
        }
    }

    override fun onPause() {
        // For missions whose type contains "time", updateOverlayText removes the countdown
        // runnable so it does not tick while the page is hidden; onResume posts it again.
        if (campaign.missionType.orEmpty().contains("time")) {
            updateOverlayText()
        }
        super.onPause()
    }

    // 화면 회전 시 WebView 상태 복원
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Restores the page and the countdown from the bundle written by onSaveInstanceState; if
        // "secondsLeft" is missing, the current value is kept.
        webView.restoreState(savedInstanceState)
        secondsLeft = savedInstanceState.getLong("secondsLeft", secondsLeft)
        webView.post(RunnableDispatcher2(this, 9))
    }

    override fun onResume() {
        super.onResume()
        NStationUtils.activityVisibility.put(
            InAppBrowserActivity::class.java.name, true
        )
        if (campaign.missionType.orEmpty().contains("time")) {
            // Restarts the countdown one second later; before showOverlay has run, timerHandler is
            // null and nothing is posted.
            timerHandler?.postDelayed(timerRunnable as Runnable, 1000)
        }
    }

    // 화면 회전 시 WebView 상태 저장
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        webView.saveState(outState)
        outState.putLong("secondsLeft", secondsLeft)
    }

    /**
     * Builds the first overlay sentence: the seconds count plus a fixed suffix, with the count
     * tinted teal_700 and normal style over the whole text. For sec 15 the count has 3 characters,
     * and because full starts with it, indexOf returns 0 and the colour covers 0 to 3.
     */
    fun buildTimerText(sec: Long): SpannableString {
        val number = "${sec}초"
        val suffix = " 동안 페이지 구경시\n리워드가 지급됩니다."
        val full = number + suffix
        val text = SpannableString(full)
        val start = full.indexOf(number)
        val end = start + number.length
        text.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.teal_700)),
            start, end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        text.setSpan(
            StyleSpan(Typeface.NORMAL),
            0, full.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return text
    }

    /**
     * Web history comes first: if the page can go back, that consumes the press and nothing else
     * happens.
     */
    fun handleBackPress() {
        if (webView.canGoBack()) {
            webView.goBack()
            return
        }
        runOnUiThread(ActionRunnable(this, 4))
        // Scroll missions finish directly when no seconds are left and otherwise refresh the card
        // and show the reminder popup.
        if (campaign.missionType.orEmpty().contains("scroll")) {
            if (secondsLeft > 0) {
                updateOverlayText()
                showPopupWindow()
            } else finish()
            return
        }
        // For other missions with no time left, a non-empty fragment back stack is cleared
        // completely and the activity finishes only when the stack is empty; any nonzero
        // secondsLeft falls through to the popup.
        if (secondsLeft == 0L) {
            if (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStack(
                    null,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
            } else finish()
            return
        }

        // 남은 시간 텍스트 갱신 후 팝업 표시
        updateOverlayText()
        showPopupWindow()
    }

    fun showErrorDialog(message: String?) {
        // Needs instance from onCreate; the title is empty, so only the message, the alert icon
        // and the positive button show.
        val builder = AlertDialog.Builder(instance!!)
        builder.setTitle("")
            .setMessage(message)
            .setPositiveButton(R.string.GeneralYes, DialogButtonListener(6))
            .setIcon(android.R.drawable.ic_dialog_alert)
            .show()
    }

    var overlayLayout: FrameLayout? = null
    var overlayText: TextView? = null
    /**
     * Creates the floating countdown card over the content and schedules the first tick one second
     * later. Any earlier card is removed first, so repeated calls leave one card. A positive
     * secondsLeft, such as one restored after rotation, is kept; otherwise initialMillis is
     * divided down, with 30000 giving 30 and 1500 truncating to 1.
     */
    fun showOverlay(initialMillis: Long) {
        val root = findViewById<ViewGroup>(android.R.id.content)
        overlayLayout?.let { root.removeView(it) }

        overlayLayout = FrameLayout(this).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.TOP
                // Looks up the platform status bar height and falls back to 0 when the resource is
                // absent; margins and padding are raw pixels, so a 63 px bar gives a topMargin of
                // 163.
                val statusId = resources.getIdentifier("status_bar_height", "dimen", "android")
                val statusH = if (statusId > 0) resources.getDimensionPixelSize(statusId) else 0
                topMargin = statusH + 100
                marginStart = 100;
                marginEnd = 100
            }
            setPadding(32, 24, 32, 24) // 내부 여백
            // The card is neither clickable nor focusable, so touches reach the page beneath it.
            isClickable = false
            isFocusable = false
            isFocusableInTouchMode = false
            // 반투명 회색 배경
            val bg = GradientDrawable().apply {
                cornerRadius = 40f
                // An alpha of 191 out of 255 makes the grey about 75% opaque.
                setColor(Color.argb(191, 50, 50, 50))
            }
            background = bg
            elevation = 6f
        }

        // 텍스트 설정
        overlayText = TextView(this).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            gravity = Gravity.CENTER
            setLineSpacing(0f, 1.2f)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            setTextColor(Color.WHITE)
        }

        overlayLayout?.apply { addView(overlayText) }

        root.addView(overlayLayout)

        val seconds = if (secondsLeft > 0) secondsLeft else initialMillis / 1_000
        secondsLeft = seconds

        overlayText?.text = buildTimerText(seconds)
        timerHandler = Handler(Looper.getMainLooper())
        timerRunnable = BrowserTaskRunnable(0, this, root)
        timerHandler?.postDelayed(timerRunnable as Runnable, 1000L)
    }

    /**
     * Halts the countdown and rewrites the card from secondsLeft without posting the runnable
     * again. The sentence is chosen by an exact match on missionType, so any other type, even one
     * containing "time", gets an empty string, no colour span because indexOf returns -1, and a
     * blank card. The text is left alone when no card exists.
     */
    fun updateOverlayText() {
        // 1) 기존 타이머 즉시 중단
        timerHandler?.removeCallbacks(timerRunnable as Runnable)

        // 2) overlayText 엔 SpannableString 로 직접 세팅
        overlayText?.let {
            val number = "${secondsLeft}초"
            val full = when {
                campaign.missionType == "time" -> number + " 더 기다리면\n리워드가 지급됩니다."
                campaign.missionType == "scroll" -> number + " 더 페이지를 스크롤해야\n리워드가 지급됩니다."
                else -> ""
            }

            val span = SpannableString(full)
            val start = full.indexOf(number)
            val end = start + number.length
            if (start >= 0) span.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.teal_700)),
                start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            span.setSpan(
                StyleSpan(Typeface.NORMAL), 0, full.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            overlayText?.text = span
        }
    }

    /**
     * Shows a full-screen popup centred over the WebView unless one is already showing. Its
     * progress bar copies timerView's current progress and its two buttons are wired before
     * display; the window is kept in popup for the guard and for onDestroy.
     */
    fun showPopupWindow() {
        if (popup?.isShowing == true) return
        val popupView =
            View.inflate(instance, R.layout.nstation_brower_popup, null)
        val popProgressBar = popupView.findViewById<ProgressBar>(R.id.progressbar)
        val popProgressText = popupView.findViewById<TextView>(R.id.progressText)
        popProgressBar.progress = timerView.progress
        val cancelBtn = popupView.findViewById<TextView>(R.id.cancelBtn)
        val goNstationBtn = popupView.findViewById<TextView>(R.id.ntstation_btn)
        // 13 dp is converted to pixels and set in px, so the system font scale is not applied; at
        // a density of 3 this gives 39 px.
        popProgressText.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                13f,
                this.resources.displayMetrics
            )
        )
        popProgressText.setLineSpacing(0f, 1f)
        popProgressText.maxLines = 2
        popProgressText.setSingleLine(false)
        popProgressText.textScaleX = 1.0f
        popProgressText.scaleX = 1.0f
        popProgressText.scaleY = 1.0f
        popProgressText.viewTreeObserver.addOnGlobalLayoutListener(BrowserLayoutListener(popProgressText))
        val window = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        popup = window
        cancelBtn.setOnClickListener(ViewClickListener(this, 4))
        goNstationBtn.setOnClickListener(PopupClickListener(this, 1))
        window.setBackgroundDrawable(null)
        window.showAtLocation(webView, Gravity.CENTER, 0, 0)
    }
}
