/*
 * Shows a web page in an overlay made of a framed window, with a title bar, a close button, a
 * bottom description bar and a progress spinner, and hands store, intent and other non-web links
 * to other apps. The companion's inflate and popup build the view with id 95. initLayout builds
 * the view tree, and each part gets a fixed numeric id (1, 2, 7, 8, 9, 10, 1010 to 1013) that the
 * setters later look up with findViewById, so every setter needs initLayout to have run first.
 * popup attaches the view and then calls load. load sends every URL through handleUrl first, and
 * only URLs left unhandled reach the WebView. The back key, the close button, handled links and
 * the banner timeout all end in removeFromParent, which detaches the view and calls
 * completeListener.
 */
package com.tnkfactory.ad.rwd

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.net.Uri
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.Button
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.tnkfactory.ad.Logger
import com.tnkfactory.ad.misc.NinePatchHelper
import dimens.ScaleMath
import java.net.URISyntaxException

/**
 * parentView supplies the context and the size the window is fitted to, and windowId becomes this
 * view's id. progressMode starts the view with only the spinner showing.
 */
@SuppressLint("ViewConstructor")
class AdWebView(val parentView: ViewGroup, progressMode: Boolean, windowId: Int) : RelativeLayout(parentView.context) {

    /** The window width.  */
    var layoutWidth: Int

    /** The window height.  */
    var layoutHeight: Int

    /** The screen scale.  */
    var screenScale: Float

    /** The top title height.  */
    var titleBarHeight: Int

    /** The bottom description height.  */
    var bottomBarHeight: Int

    /** The close bt size.  */
    var closeButtonSize: Int

    /** The is loaded.  */
    var isLoaded: Boolean = false

    /** The start time.  */
    var startTime: Long = 0

    /** Banner Ad.  */
    var bannerAd: Boolean = false

    /** 외부에서 지정된 값을 사용할 경우. internal. */
    var defaultTitle: String? = null

    /** The complete listener. */
    var completeListener: TnkAdOnCompleteListener? = null

    /**
     * The WebView is looked up by id 10 on every access instead of being cached, so it is null
     * whenever that child is not in the tree.
     */
    private val webView: WebView?
        get() = findViewById(10) as WebView?

    init {

        // The companion passes 95 here, and getCurrentAdWebView finds the overlay through this id.
        id = windowId

        // These zeros are replaced inside initLayout. createBottomBar returns null while
        // bottomBarHeight or screenScale is still zero, so initLayout must set them before it
        // builds the bottom bar.
        this.layoutWidth = 0
        this.layoutHeight = 0
        this.screenScale = 0.toFloat()
        this.titleBarHeight = 0
        this.bottomBarHeight = 0
        this.closeButtonSize = 0

        initLayout(parentView.context, parentView, progressMode)
    }

    /**
     * Inits the layout.
     *
     * @param context the context
     * @param parentLayout the parent view
     * @param progressMode
     *
     * root, windowLayout, and others 는 content 의 view id 와 중복 되지 않아야 한다
     */
    fun initLayout(context: Context, parentLayout: ViewGroup?, progressMode: Boolean) {

        // The !! operators throw if the session info or its scale is absent, so TnkCore must have
        // a session before any AdWebView is built.
        screenScale = TnkCore.sessionInfo!!.screenScale!!
        this.setBackgroundColor(Color.argb(0x30, 0x90, 0x90, 0x90))

        // The usable area is the parent's size minus its padding. For example, a parent 1080 px
        // wide with 20 px padding on each side gives 1040. A parent that has not been laid out yet
        // reports 0.
        if (parentLayout != null) {
            layoutWidth = parentLayout.width - parentLayout.paddingLeft - parentLayout.paddingRight
            layoutHeight = parentLayout.height - parentLayout.paddingTop - parentLayout.paddingBottom
        } else {
            val sSize = Utils.getScreenSize(context)
            layoutWidth = sSize[0]
            layoutHeight = sSize[1]
        }

        // The title and bottom heights are scaled values, and adding 0.5 before truncating rounds
        // them to the nearest pixel. For example, a scale of 3.0 gives 40*3+0.5 = 120.5, which
        // becomes 120, and the bottom bar becomes 90.
        val closeBtSize = ScaleMath.scaleSize(screenScale, 2.0f, 5.0f, 33.0f * screenScale)
        titleBarHeight = (40 * screenScale + 0.5f).toInt()
        bottomBarHeight = (30 * screenScale + 0.5f).toInt()
        closeButtonSize = (closeBtSize + 0.5f).toInt()

        var params = RelativeLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        params.addRule(CENTER_IN_PARENT)
        // The root fills this view with a translucent dark backdrop, and the window frame is
        // centred inside it.
        val root = LayoutUtils.inflateRelativeLayout(context, params, -1) as RelativeLayout
        root.setBackgroundColor(Color.parseColor("#90000000"))

        // #### WINDOW LAYOUT ####
        val windowWidth = (layoutWidth.toFloat() * 0.94f + 0.5f).toInt()
        // The window takes 94% of each dimension. For example, 1040 * 0.94 + 0.5 = 978.1, which
        // becomes 978.
        val windowHeight = (layoutHeight.toFloat() * 0.94f + 0.5f).toInt()
        params = RelativeLayout.LayoutParams(windowWidth, windowHeight)
        params.addRule(CENTER_IN_PARENT)
        params.setMargins(0, 0, 0, 0)
        // Id 1010 marks the window frame. setTitleBottomLayoutColor later finds it by this id to
        // swap in a new bottom bar.
        val windowLayout =
            LayoutUtils.inflateRelativeLayout(context, params, 1010) as RelativeLayout // window-frame
        windowLayout.setPadding(0, 0, 0, 0)

        // #### BOTTOM_LAYOUT ####
        val bottomLayout = createBottomBar()

        // Each nine-patch background is built only when its bitmap is available. Otherwise the
        // background is set to null.
        val bottomBitmap: Bitmap? = ImageResources.getBitmap(9)
        Utils.setBackground(
            bottomLayout, if (bottomBitmap != null) NinePatchHelper.createNinePathWithCapInsets(
                this.context, bottomBitmap, 1, 21, 5, 23, Rect(22, 1, 22, 24)
            ) else null
        )

        // #### TITLE_LAYOUT ####

        // title-bar
        params = RelativeLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            titleBarHeight
        )
        params.addRule(ALIGN_PARENT_TOP)
        // Id 1012 marks the title bar. hideWebView and showWebView toggle it, and the WebView
        // frame is placed below it.
        val titleLayout = LayoutUtils.inflateRelativeLayout(context, params, 1012) as RelativeLayout // title-bar

        val titleBitmap: Bitmap? = ImageResources.getBitmap(7)
        Utils.setBackground(
            titleLayout, if (titleBitmap != null) NinePatchHelper.createNinePathWithCapInsets(
                context, titleBitmap, 23, 21, 25, 23, Rect(21, 14, 21, 1)
            ) else null
        )

        // title text
        params = RelativeLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        params.addRule(ALIGN_PARENT_BOTTOM)
        params.addRule(CENTER_HORIZONTAL)
        // Id 1 marks the title text. setTitle, setTitleBottomTextColor and
        // setCloseButtonBackground all look it up by this id.
        val titleTextView = LayoutUtils.inflateTextView(
            context, params, 1
        ) // title-text
        titleTextView.setLines(1)
        titleTextView.setGravity(Gravity.CENTER)
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16F)
        titleTextView.setTextColor(-0xfefeff)
        titleLayout.addView(titleTextView)

        // ## CLOSE_BUTTON_LAYOUT ####
        params = RelativeLayout.LayoutParams(closeButtonSize, closeButtonSize)
        params.addRule(ALIGN_PARENT_BOTTOM)
        params.addRule(ALIGN_PARENT_RIGHT)
        // Id 7 marks the square frame at the bottom right of the title bar.
        // setCloseButtonBackground later replaces its layout rules.
        val closeBtView = LayoutUtils.inflateRelativeLayout(
            context, params, 7
        ) // close-button
        titleLayout.addView(closeBtView)

        // ## CLOSE_BUTTON ####
        val button_size = (closeButtonSize.toDouble() * 0.6).toInt()
        params = RelativeLayout.LayoutParams(button_size, button_size)
        params.addRule(CENTER_IN_PARENT)
        val closeButton = LayoutUtils.inflateButton(context, params, 8) // close-bt

        val buttonContext = this.context
        // StateListDrawable uses the first state set that matches, and an empty set matches every
        // state. The pressed image must therefore be added before the empty-state default, or it
        // would never show.
        val closeDrawable = StateListDrawable()
        closeDrawable.addState(
            intArrayOf(android.R.attr.state_pressed),
            ImageResources.getButtonDrawable(buttonContext, AdListResButton.XButton.pressed)
        )
        closeDrawable.addState(
            IntArray(0),
            ImageResources.getButtonDrawable(buttonContext, AdListResButton.XButton.normal)
        )
        Utils.setBackground(closeButton, closeDrawable)
        // Closing goes through removeFromParent so that the completion listener also fires.
        closeButton.setOnClickListener { removeFromParent() }
        closeBtView.addView(closeButton)

        // ## WebView ####
        params = RelativeLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        // The frame sits between the title bar (1012) and the bottom bar (1011). These rules
        // resolve only because all three views share windowLayout as their parent.
        params.addRule(BELOW, 1012)
        params.addRule(ABOVE, 1011)
        val webviewLayout =
            LayoutUtils.inflateRelativeLayout(context, params, 1013) as RelativeLayout // webview_frame

        val frameBitmap: Bitmap? = ImageResources.getBitmap(8)
        Utils.setBackground(
            webviewLayout, if (frameBitmap != null) NinePatchHelper.createNinePathWithCapInsets(
                this.context, frameBitmap, 1, 21, 3, 23, Rect(13, 0, 13, 0)
            ) else null
        )

        params = RelativeLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        // Id 10 matches the lookup in the webView getter.
        val webView = LayoutUtils.inflateWebView(context, params, 10) // webview
        webView.settings.javaScriptEnabled = true
        webView.getSettings().defaultTextEncodingName = "utf-8"
        webView.webChromeClient = object : WebChromeClient() {
            // Returning true tells the WebView that the alert is handled here. The page's script
            // stays blocked until result.confirm is called from the dialog button.
            override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
                Utils.showAlert(
                    view.context, null, message, null,
                    DialogInterface.OnClickListener { _, _ -> result.confirm() }, false
                )
                return true
            }

            // The positive button calls confirm and the negative button calls cancel, so the
            // page's confirm() returns true or false to match the choice.
            override fun onJsConfirm(view: WebView, url: String, message: String, result: JsResult): Boolean {
                Utils.showAlert(view.context, null, message,
                    null, DialogInterface.OnClickListener { _, _ -> result.confirm() },
                    null,
                    DialogInterface.OnClickListener { _, _ -> result.cancel() }, false
                )
                return true
            }
        }
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY)
        webView.setWebViewClient(AdWebViewClient(this))
        // Key events on the WebView are sent to this view's onKeyDown, so Back walks the page
        // history before closing the overlay.
        webView.setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
            this.onKeyDown(
                keyCode,
                event
            )
        })

        webviewLayout.addView(webView)

        // ## Add Subviews ####
        windowLayout.addView(bottomLayout)
        // Later children draw above earlier ones. The bottom bar is added first, then the title
        // and the WebView frame, and the spinner is added last so it stays on top.
        windowLayout.addView(titleLayout)
        windowLayout.addView(webviewLayout)

        // ## PROGRESS
        params = RelativeLayout.LayoutParams(titleBarHeight, titleBarHeight)
        params.addRule(CENTER_IN_PARENT)
        // Id 9 marks the spinner, a square as tall as the title bar. It forwards keys to onKeyDown
        // too, so Back still works while only the spinner is showing.
        val progress = LayoutUtils.inflateProgressBar(context, params, 9)
        progress.setOnKeyListener(View.OnKeyListener { v, keyCode, event -> this.onKeyDown(keyCode, event) })
        windowLayout.addView(progress)

        root.addView(windowLayout)
        this.addView(root)

        // In progress mode the title, bottom and WebView frames are hidden, leaving the spinner
        // until showWebView runs.
        if (progressMode) {
            hideWebView()
        }
    }

    /**
     * Hide progress.
     */
    fun hideProgress() {
        // The cast fails if no view with id 9 exists, so this must run after initLayout.
        val progress = findViewById(9) as ProgressBar
        progress.visibility = View.GONE
    }

    /**
     * Hide web view.
     */
    fun hideWebView() {
        // INVISIBLE keeps each frame's space in the layout, so the ABOVE and BELOW placements
        // still hold when the frames are shown again.
        var target = findViewById<View>(1012)
        target.visibility = View.INVISIBLE
        target = findViewById<View>(1011)
        target.visibility = View.INVISIBLE
        target = findViewById<View>(1013)
        target.visibility = View.INVISIBLE
    }

    /**
     * Load.
     *
     * @param url the url
     */
    fun load(url: String) {
        // A URL that handleUrl launched elsewhere or treated as a close is never loaded.
        val handled = handleUrl(url)
        if (handled) return

        val webView = webView
        if (webView != null) webView.loadUrl(url)

        // startTime defaults to 0, so unless it is updated the elapsed time far exceeds 700 ms and
        // this branch runs whenever isLoaded is false. Banner ads close instead of revealing the
        // frames.
        if (!isLoaded && System.currentTimeMillis() - startTime > 700) {
            if (!bannerAd)
                showWebView()
            else
                removeFromParent()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        val action = event.action

        // Key code 4 is KEYCODE_BACK and action 0 is ACTION_DOWN, so only the press is handled and
        // the matching key-up returns false. Back moves through the WebView's history first and
        // closes the overlay once there is none left.
        if (keyCode == 4 && action == 0) { // key-back
            val webView = webView
            if (webView != null && webView.canGoBack()) {
                val webView = this.webView
                webView?.goBack()
            } else {
                removeFromParent()
            }
            return true
        }
        return false
    }

    /**
     * Removes the from parent.
     */
    fun removeFromParent() {
        // Focus goes back to parentView before this view is detached.
        parentView?.requestFocus()

        // On a second call the parent is already null, so nothing is removed, but the listener
        // below still runs again.
        if (this.parent != null && this.parent is ViewGroup) {
            (this.parent as ViewGroup).removeView(this)
        }

        if (completeListener != null) completeListener!!.onComplete()
    }

    /**
     * Sets the bottom text.
     *
     * @param descriptionText the new bottom text
     */
    fun setBottomText(descriptionText: String?) {
        // Id 2 marks the description in the bottom bar. The cast fails if createBottomBar returned
        // null during layout.
        val dv = findViewById(2) as TextView
        dv.text = descriptionText
    }

    /**
     * Sets the close button background.
     *
     * @param background the new close button background
     */
    fun setCloseButtonBackground(background: Drawable?) {
        // New LayoutParams replace the old rule set completely. The title text becomes centred,
        // and the close frame moves from the bottom right to the vertical centre on the right,
        // losing ALIGN_PARENT_BOTTOM.
        val closeButton = findViewById(8) as Button
        closeButton.background = background
        var frame: View = findViewById(1) as TextView
        var params = RelativeLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        params.addRule(CENTER_IN_PARENT)
        frame.layoutParams = params
        frame = findViewById(7) as RelativeLayout
        params = RelativeLayout.LayoutParams(closeButtonSize, closeButtonSize)
        params.addRule(CENTER_VERTICAL)
        params.addRule(ALIGN_PARENT_RIGHT)
        frame.layoutParams = params
    }

    /**
     * Sets the title.
     *
     * @param titleText the new title
     */
    fun setTitle(titleText: String?) {
        // When Utils.isNull reports defaultTitle as set, it takes precedence over the title passed
        // in.
        var tmpTitle: String? = titleText
        if (!Utils.isNull(defaultTitle))
            tmpTitle = defaultTitle
        val tv = findViewById(1) as TextView
        tv.text = tmpTitle
    }

    /**
     * Sets the title bottom layout color.
     *
     * @param color the new title bottom layout color
     */
    fun setTitleBottomLayoutColor(color: Int) {

        // Flat colours replace the nine-patch backgrounds. The bottom bar is rebuilt rather than
        // recoloured, so any description text set earlier is lost.
        val titleLayout = findViewById(1012) as RelativeLayout
        val bottomLayout = findViewById(1011) as RelativeLayout

        titleLayout.setBackgroundColor(color)

        val bottomContainer = findViewById(1010) as RelativeLayout
        bottomContainer.removeView(bottomLayout)

        val newBottomLayout = createBottomBar()
        // The !! throws if createBottomBar returns null, which happens when the bar height or
        // screen scale is zero.
        newBottomLayout!!.setBackgroundColor(color)
        // The new bar reuses id 1011, so the WebView frame's ABOVE rule and hideWebView and
        // showWebView find it.
        bottomContainer.addView(newBottomLayout)

        val vLayout = findViewById(1013) as RelativeLayout
        vLayout.setBackgroundColor(Color.parseColor("#FFFFFF"))
    }

    /**
     * Sets the title bottom text color for description bar's color and title bars color
     * It's recommend to set a same color on all of elements
     *
     * @param color the new title bottom text color
     */
    fun setTitleBottomTextColor(color: Int) {

        // titlebar text color
        var iv = findViewById(1) as TextView
        // Both bars get the same text colour, found by ids 1 and 2.
        iv.setTextColor(color)

        // bottombar text color
        iv = findViewById(2) as TextView
        iv.setTextColor(color)
    }

    /**
     * Show progress.
     */
    fun showProgress() {
        // Focus moves to the spinner so that its key listener receives Back while the spinner is
        // shown.
        val progress = findViewById(9) as ProgressBar
        progress.visibility = View.VISIBLE
        progress.requestFocus()
    }

    /**
     * Show web view.
     */
    fun showWebView() {
        // This reverses hideWebView and makes the three framed parts visible again.
        Logger.d("# showWebView...")
        var target = findViewById<View>(1012)
        target.visibility = View.VISIBLE
        target = findViewById<View>(1011)
        target.visibility = View.VISIBLE
        target = findViewById<View>(1013)
        target.visibility = View.VISIBLE
    }

    /**
     * Handle url.
     *
     * @param url the url
     * @return true, if successful
     */
    fun handleUrl(url: String?): Boolean {
        // Null and about:blank return false, which leaves them to the WebView.
        if (url == null) return false
        if (url == "about:blank") return false

        var vUrl = url

        if (vUrl.startsWith("http://market.android.com/", false))
            vUrl = vUrl.replace("http://market.android.com/", "market://")
        else if (vUrl.startsWith("https://market.android.com/", false))
            vUrl = vUrl.replace("https://market.android.com/", "market://")
        else if (vUrl.startsWith("http://play.google.com/store/apps/", false))
            vUrl = vUrl.replace("http://play.google.com/store/apps/", "market://")
        else if (vUrl.startsWith("https://play.google.com/store/apps/", false))
            vUrl = vUrl.replace("https://play.google.com/store/apps/", "market://")

        // Store-scheme links are opened with ACTION_VIEW. market links are pinned to the Play
        // Store package com.android.vending.
        if (vUrl.startsWith("market://", false)
            || vUrl.startsWith("tstore://", false)
            || vUrl.startsWith("cstore://", false)
            || vUrl.startsWith("ozstore://", false)
            || vUrl.startsWith("onestore://", false)
        ) {

            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(vUrl)
                if (vUrl.startsWith("market://", false))
                    intent.setPackage("com.android.vending")
                // The first attempt passes false to setFlagForMarket. Any exception triggers a
                // retry with true, and an alert appears only if both attempts fail.
                Utils.setFlagForMarket(intent, false)
                this.context.startActivity(intent)
            } catch (e: Exception) {
                try {

                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(vUrl)
                    if (vUrl.startsWith("market://", false))
                        intent.setPackage("com.android.vending")
                    Utils.setFlagForMarket(intent, true)
                    this.context.startActivity(intent)

                } catch (e2: Exception) {
                    Utils.showAlert(this.context, Resources.resources.error_market_not_installed)
                }

            }

            // Every store link closes the overlay, whether or not the launch succeeded.
            removeFromParent()

        } else if (vUrl.startsWith("intent:", false)) {

            var packageName: String? = null
            var intent: Intent? = null
            try {

                // Clearing the component and selector and adding BROWSABLE keeps an intent: URI
                // from naming an exact component, so the target is chosen from its package and
                // data.
                intent = Intent.parseUri(vUrl, 0)
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.component = null
                intent.selector = null

                packageName = intent.`package`
                // An intent: URI with no package shows the no-market alert and is not launched.
                if (packageName != null) {
                    Utils.setFlagForMarket(intent, false)
                    this.context.startActivity(intent)
                } else {
                    Utils.showAlert(this.context, Resources.resources.error_no_market)
                }
            } catch (e: URISyntaxException) {
                Utils.showAlert(this.context, Resources.resources.error_no_market)
            } catch (e: ActivityNotFoundException) {
                Log.d(
                    "TNK_AD",
                    "no activity found for this intent.. try to go to Googleplay..."
                )
                // ActivityNotFoundException is caught before the general Exception so that a
                // missing target app goes straight to the store page for that package.
                Utils.goAndroidMarket(this.context, packageName, false)
            } catch (e: Exception) {
                try {
                    // For any other failure, the launch is retried with the flag set to true, and
                    // the store page is the last fallback.
                    Utils.setFlagForMarket(intent, true)
                    this.context.startActivity(intent)
                } catch (e2: Exception) {
                    Log.d(
                        "TNK_AD",
                        "no activity found for this intent.. try to go to Googleplay..."
                    )
                    Utils.goAndroidMarket(this.context, packageName, false)
                }

            }

            removeFromParent()

        } else if (vUrl.startsWith("close://", false)) {

            removeFromParent()

        } else {
            // Plain web URLs return false so the WebView loads them. Any other scheme is handed to
            // the system, a failed launch is ignored, and the overlay closes.
            if (vUrl.startsWith("http://", false) || vUrl.startsWith("https://", false)) {
                return false
            }

            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(vUrl)
                Utils.setFlagForMarket(intent, false)
                this.context.startActivity(intent)
            } catch (e: Exception) {
            }

            removeFromParent()
        }

        return true
    }

    /**
     * Creates the bottom bar.
     */
    fun createBottomBar(): RelativeLayout? {
        // Returns null while the bar height or scale is still zero.
        if (bottomBarHeight == 0 || screenScale == 0f)
            return null

        var params = RelativeLayout.LayoutParams(
            LayoutParams.MATCH_PARENT, bottomBarHeight
        )
        params.addRule(ALIGN_PARENT_BOTTOM)
        val layout = LayoutUtils.inflateRelativeLayout(this.context, params, 1011) as RelativeLayout // bottom-bar
        layout.setPadding(0, 0, 0, 0)
        params = RelativeLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        params.addRule(ALIGN_PARENT_TOP)
        // Margins and vertical padding scale with screenScale while the horizontal padding stays
        // at 10 px. For example, a scale of 3 gives a 15 px margin and 9 px of vertical padding.
        val margin = (5.0f * screenScale).toInt()
        params.leftMargin = margin
        params.rightMargin = margin

        // Id 2 marks the description text, which setBottomText and setTitleBottomTextColor look
        // up.
        val view = LayoutUtils.inflateTextView(this.context, params, 2) // description
        view.setLines(1)
        view.setGravity(Gravity.RIGHT or Gravity.CENTER_VERTICAL)
        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10F)
        view.setTextColor(Color.parseColor("#868686"))
        val pad = (3.0f * screenScale).toInt()
        view.setPadding(10, pad, 10, pad)

        layout.addView(view)

        return layout
    }

    companion object {

        /**
         * Gets the.
         *
         * @param activity the activity
         * @return the ad web view
         */
        fun getCurrentAdWebView(activity: Activity): AdWebView {
            // The overlay is found by its fixed id 95. The cast fails if no overlay is attached to
            // the activity.
            return LayoutUtils.getViewById(activity, 95) as AdWebView
        }

        /**
         * Inflate.
         *
         * parentView ui 부재히 views container로 사용
         *
         * @param parentView the parent view
         * @param progressMode the loading mode
         * @return the ad web view
         */
        fun inflate(parentView: ViewGroup, progressMode: Boolean): AdWebView {
            // This forwards to the three-argument inflate, with the banner flag false.
            return inflate(parentView, progressMode, false)
        }

        fun popup(title: String?, url: String, parentView: ViewGroup?, progressMode: Boolean) {
            popup(title, url, parentView, null, progressMode, false)
        }

        fun popup(
            title: String?,
            url: String,
            parentView: ViewGroup?,
            listener: TnkAdOnCompleteListener?,
            progressMode: Boolean,
            isBannerAd: Boolean
        ) {
            // A null parent makes the whole call do nothing.
            if (parentView == null) return

            // The overlay starts in progress mode, showing only the spinner.
            val adWebView = inflate(parentView, true, isBannerAd)

            // last locate
            if (parentView.parent is ViewGroup) {
                (parentView.parent as ViewGroup).addView(adWebView)
            } else {
                // When parentView has a ViewGroup parent, the overlay is added there as the last
                // child so it draws above parentView. Otherwise it goes inside parentView.
                parentView.addView(adWebView)
            }

            // The view must be focusable in touch mode for requestFocus to succeed, so that Back
            // reaches onKeyDown.
            adWebView.isFocusableInTouchMode = true
            adWebView.isFocusable = true

            adWebView.requestFocus()

            // The listener is set before load, because load can call removeFromParent right away
            // for a handled URL or a banner timeout.
            adWebView.completeListener = listener

            adWebView.setTitle(title)
            adWebView.load(url)
        }

        fun removeCurrentAdWebView(activity: Activity) {
            // The cast in getCurrentAdWebView fails here if no overlay with id 95 exists.
            getCurrentAdWebView(activity).removeFromParent()
        }

        fun inflate(parentView: ViewGroup, progressMode: Boolean, isBannerAd: Boolean = false): AdWebView  {
            // Every overlay gets id 95, so with two attached, getCurrentAdWebView returns
            // whichever findViewById finds first.
            val adWebView = AdWebView(parentView, progressMode, 95)

            adWebView.bannerAd = isBannerAd
            // The view is sized to the parent's inner area that initLayout measured.
            adWebView.layoutParams = ViewGroup.LayoutParams(adWebView.layoutWidth, adWebView.layoutHeight)
            // 0xFFFFFF has a zero alpha channel, so this makes the outer view fully transparent
            // and replaces the grey set in initLayout.
            adWebView.setBackgroundColor(0xFFFFFF)
            // consumes clicks so they do not reach the views underneath
            adWebView.setOnClickListener { }

            return adWebView
        }
    }
}
