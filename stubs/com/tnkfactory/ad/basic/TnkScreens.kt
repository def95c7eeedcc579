/*
 * Stand-in for the TNK offerwall SDK (com.tnkfactory.ad.basic; not served by a registry): the SDK's
 * ad detail views and its shopping (CPS) dialogs, which the tree's click dispatchers hold. The TNK ad
 * service is not rebuilt: each screen is a plain dialog or view with no ads in it, and only the
 * types and the members the tree calls stand here.
 */
package com.tnkfactory.ad.basic

import android.app.Dialog
import android.content.Context
import android.view.View
import android.webkit.WebChromeClient
import android.widget.FrameLayout
import com.fenterio.R

/** An ad's detail page. */
class AdListDetailView(context: Context) : FrameLayout(context)

/** An ad's detail page shown in a web view. */
class AdDetailWebView(context: Context) : FrameLayout(context) {
    /** Answers the page's script alerts. */
    class WebChromeClientClass : WebChromeClient()
}

/** Shopping search with a filter bar; its lists hold past, favourite and suggested keywords. */
class TnkCpsSearchWithFilterDialog(context: Context) : Dialog(context, R.style.tnk_full_screen_dialog) {
    class KeywordHolder

    class FavoriteKeywordHolder

    class SuggestKeywordHolder
}

/** Shopping filter and sort choices. */
class TnkAdCpsFilterDialog(context: Context) : Dialog(context, R.style.tnk_full_screen_dialog) {
    class CpsFilterItem
}

/** The user's shopping page, in tabs. */
class TnkCpsMyDialog(context: Context) : Dialog(context, R.style.tnk_full_screen_dialog) {
    /** Shows the tab whose button was clicked; the page has no tabs filled here. */
    fun onTabSelected(view: View) {
    }
}

/** The user's shopping page, second form, in tabs. */
class TnkCpsMyDialogV2(context: Context) : Dialog(context, R.style.tnk_full_screen_dialog) {
    /** Shows the tab whose button was clicked; the page has no tabs filled here. */
    fun onTabSelected(view: View) {
    }
}

/** A shopping ad's detail page in a web view. */
class CpsDetailWebDialog(context: Context) : Dialog(context, R.style.tnk_full_screen_dialog) {
    /** Answers the page's script alerts. */
    class WebChromeClientClass : WebChromeClient()
}

/** A news ad's page in a web view, with its reading timer. */
class AdDetailNewsDialog(context: Context) : Dialog(context, R.style.tnk_full_screen_dialog) {
    /** Answers the page's script alerts. */
    class WebChromeClientClass : WebChromeClient()

    /** Counts the reading time. */
    class TimeHandler
}

/** The ad list's event popup. */
class AdListEventDialog(context: Context) : Dialog(context, R.style.tnk_full_screen_dialog)

/** A popup with a list of ads. */
class AdListPopupAdlist(context: Context) : Dialog(context, R.style.tnk_full_screen_dialog)

/** The ad list's filter choices. */
class TnkFilterDialog(context: Context) : Dialog(context, R.style.tnk_full_screen_dialog) {
    class CpsFilterItem
}

/** The offerwall's "my" menu. */
class TnkAdMyMenu(context: Context) : FrameLayout(context)

/** The shopping list's page, its search box, and its recent-items and recent-searches rows. */
class TnkAdListCpsBasic(context: Context) : FrameLayout(context)

class TnkAdListCpsSearchEdt

class TnkAdListCpsMyRecent

class TnkAdListCpsSearchRecent

/** A row of ads joined together. */
class TnkAdMultiJoinListItem2

/** An action button row on an ad's detail page. */
class AdDetailActionItem
