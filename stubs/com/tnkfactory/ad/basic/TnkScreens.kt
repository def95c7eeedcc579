/*
 * Stand-in for the TNK offerwall SDK (com.tnkfactory.ad.basic; not served by a registry): the SDK's
 * ad detail views and its shopping (CPS) dialogs, which the tree's click dispatchers hold. The TNK ad
 * service is not rebuilt: each screen is a plain dialog or view with no ads in it, and only the
 * types and the members the tree calls stand here. The static members are the SDK's own listener
 * bodies, which the tree's dispatchers call by name: with no ads shown they do nothing, except where
 * a page's script alert is answered, or a dialog's close is asked for (it is dismissed).
 */
package com.tnkfactory.ad.basic

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.fenterio.R
import com.tnkfactory.ad.off.data.AdListVo
import com.xwray.groupie.GroupieViewHolder

/** An ad's detail page. */
class AdListDetailView(context: Context) : FrameLayout(context) {
    companion object {
        /** A view of it was tapped (the click listeners hand the view on); it holds no ads here. */
        @JvmStatic
        fun d(target: AdListDetailView, view: View?) {
        }
        /** A button of the page was tapped; the page shows no ad here. */
        @JvmStatic
        fun c(view: AdListDetailView, clicked: View?) {
        }
    }
}

/** An ad's detail page shown in a web view. */
class AdDetailWebView(context: Context) : FrameLayout(context) {
    /** Answers the page's script alerts. */
    class WebChromeClientClass : WebChromeClient() {
        companion object {
            /** The alert's OK: the page goes on. */
            @JvmStatic
            fun a(result: JsResult?) {
                result?.confirm()
            }

            /** The confirm's OK: the page goes on. */
            @JvmStatic
            fun b(result: JsResult?) {
                result?.confirm()
            }

            /** The confirm's cancel: the page is told no. */
            @JvmStatic
            fun c(result: JsResult?) {
                result?.cancel()
            }
        }
    }

    companion object {
        /** A view of it was tapped (the click listeners hand the view on); it holds no ads here. */
        @JvmStatic
        fun b(target: AdDetailWebView, view: View?) {
        }
        /** A view of it was tapped (the click listeners hand the view on); it holds no ads here. */
        @JvmStatic
        fun a(target: AdDetailWebView, view: View?) {
        }
        /** The page finished loading; no page is loaded here. */
        @JvmStatic
        fun a(view: AdDetailWebView) {
        }

        /** The page's timer ticked; no page is loaded here. */
        @JvmStatic
        fun b(view: AdDetailWebView) {
        }
    }
}

/** Shopping search with a filter bar; its lists hold past, favourite and suggested keywords. */
class TnkCpsSearchWithFilterDialog(context: Context) : Dialog(context, R.style.tnk_full_screen_dialog) {
    class KeywordHolder

    class FavoriteKeywordHolder

    class SuggestKeywordHolder {
        companion object {
            /** A suggested keyword was tapped; no suggestions are shown here. */
            @JvmStatic
            fun a(dialog: TnkCpsSearchWithFilterDialog, holder: SuggestKeywordHolder, clicked: View) {
            }
        }
    }

    companion object {
        /** The search box's keys: nothing is searched here, so no key is consumed. */
        @JvmStatic
        fun a(dialog: TnkCpsSearchWithFilterDialog, view: View, keyCode: Int, event: KeyEvent): Boolean = false

        /** Loading state of the results; nothing loads here. */
        @JvmStatic
        fun a(dialog: TnkCpsSearchWithFilterDialog, loading: Boolean?) {
        }

        /** A view of it was tapped (SearchClickListener 1 hands the view on); nothing is searched here. */
        @JvmStatic
        fun a(dialog: TnkCpsSearchWithFilterDialog, view: View?) {
        }

        /** The close button: the dialog is dismissed. */
        @JvmStatic
        fun c(dialog: TnkCpsSearchWithFilterDialog) {
            dialog.dismiss()
        }
    }
}

/** Shopping filter and sort choices. */
class TnkAdCpsFilterDialog(context: Context) : Dialog(context, R.style.tnk_full_screen_dialog) {
    class CpsFilterItem {
        companion object {
            /** A filter row was tapped (the click listener hands the view on); there is no list to filter here. */
            @JvmStatic
            fun a(target: CpsFilterItem, view: View?) {
            }
        }
    }

    companion object {
        /** A view of it was tapped (the click listeners hand the view on); it holds no ads here. */
        @JvmStatic
        fun d(target: TnkAdCpsFilterDialog, view: View?) {
        }
        /** A view of it was tapped (the click listeners hand the view on); it holds no ads here. */
        @JvmStatic
        fun b(target: TnkAdCpsFilterDialog, view: View?) {
        }
        /** A sort button was chosen; there is no list to sort here. */
        @JvmStatic
        fun a(dialog: TnkAdCpsFilterDialog, sortButtonId: Int) {
        }
        /** A view of it was tapped (ClickDispatcher2 0 hands the view on); there is no list to sort here. */
        @JvmStatic
        fun a(dialog: TnkAdCpsFilterDialog, view: View?) {
        }
    }
}

/** The user's shopping page, in tabs. */
class TnkCpsMyDialog(context: Context) : Dialog(context, R.style.tnk_full_screen_dialog) {
    /** Shows the tab whose button was clicked; the page has no tabs filled here. */
    fun onTabSelected(view: View) {
    }

    companion object {
        /** Loading state of the page; nothing loads here. */
        @JvmStatic
        fun a(dialog: TnkCpsMyDialog, loading: Boolean) {
        }
    }
}

/** The user's shopping page, second form, in tabs. */
class TnkCpsMyDialogV2(context: Context) : Dialog(context, R.style.tnk_full_screen_dialog) {
    /** Shows the tab whose button was clicked; the page has no tabs filled here. */
    fun onTabSelected(view: View) {
    }

    companion object {
        /** The page's items arrived; no tabs are filled here. */
        @JvmStatic
        fun a(dialog: TnkCpsMyDialogV2, items: List<*>) {
        }

        /** The page's state changed while [owner] observes it; no tabs are filled here. */
        @JvmStatic
        fun a(owner: LifecycleOwner, dialog: TnkCpsMyDialogV2, value: Any?) {
        }
    }
}

/** A shopping ad's detail page in a web view. */
class CpsDetailWebDialog(context: Context) : Dialog(context, R.style.tnk_full_screen_dialog) {
    companion object {
        /** A view of it was tapped (the click listeners hand the view on); it holds no ads here. */
        @JvmStatic
        fun a(target: CpsDetailWebDialog, view: View?) {
        }
        /** The dialog was cancelled (CancelDispatcher 0); it holds nothing to release here. */
        @JvmStatic
        fun a(target: CpsDetailWebDialog, dialog: DialogInterface?) {
        }
    }
    /** Answers the page's script alerts. */
    class WebChromeClientClass : WebChromeClient() {
        companion object {
            /** The alert's OK: the page goes on. */
            @JvmStatic
            fun a(result: JsResult?) {
                result?.confirm()
            }

            /** The confirm's OK: the page goes on. */
            @JvmStatic
            fun b(result: JsResult?) {
                result?.confirm()
            }

            /** The confirm's cancel: the page is told no. */
            @JvmStatic
            fun c(result: JsResult?) {
                result?.cancel()
            }
        }
    }
}

/** A news ad's page in a web view, with its reading timer. */
class AdDetailNewsDialog(context: Context) : Dialog(context, R.style.tnk_full_screen_dialog) {
    companion object {
        /** A view of it was tapped (the click listeners hand the view on); it holds no ads here. */
        @JvmStatic
        fun a(target: AdDetailNewsDialog, view: View?) {
        }
    }
    /** Answers the page's script alerts. */
    class WebChromeClientClass : WebChromeClient() {
        companion object {
            /** The alert's OK: the page goes on. */
            @JvmStatic
            fun a(result: JsResult?) {
                result?.confirm()
            }

            /** The confirm's OK: the page goes on. */
            @JvmStatic
            fun b(result: JsResult?) {
                result?.confirm()
            }

            /** The confirm's cancel: the page is told no. */
            @JvmStatic
            fun c(result: JsResult?) {
                result?.cancel()
            }
        }
    }

    /** Counts the reading time. */
    class TimeHandler {
        companion object {
            /** A view of it was tapped (the click listeners hand the view on); it holds no ads here. */
            @JvmStatic
            fun a(target: AdDetailNewsDialog, view: View?) {
            }
            /** One tick of the reading timer; no news is read here, so nothing is counted. */
            @JvmStatic
            fun a(dialog: AdDetailNewsDialog) {
            }
        }
    }
}

/** The ad list's event popup. */
class AdListEventDialog(context: Context) : Dialog(context, R.style.tnk_full_screen_dialog) {
    companion object {
        /** A view of it was tapped (the click listeners hand the view on); it holds no event here. */
        @JvmStatic
        fun a(target: AdListEventDialog, view: View?) {
        }

        /** A view of it was tapped (the click listeners hand the view on); it holds no event here. */
        @JvmStatic
        fun c(target: AdListEventDialog, view: View?) {
        }
    }
}

/** A popup with a list of ads. */
class AdListPopupAdlist(context: Context) : Dialog(context, R.style.tnk_full_screen_dialog) {
    companion object {
        /** A view of it was tapped (the click listeners hand the view on); it holds no ads here. */
        @JvmStatic
        fun d(target: AdListPopupAdlist, view: View?) {
        }
        /** A view of it was tapped (the click listeners hand the view on); it holds no ads here. */
        @JvmStatic
        fun b(target: AdListPopupAdlist, view: View?) {
        }
        /** An ad of the popup was tapped: the popup closes. */
        @JvmStatic
        fun a(dialog: AdListPopupAdlist, ad: AdListVo) {
            dialog.dismiss()
        }
    }
}

/** The ad list's filter choices. */
class TnkFilterDialog(context: Context) : Dialog(context, R.style.tnk_full_screen_dialog) {
    class CpsFilterItem {
        companion object {
            /** A filter row was tapped (the click listener hands the view on); there is no list to filter here. */
            @JvmStatic
            fun a(target: CpsFilterItem, view: View?) {
            }
        }
    }

    companion object {
        /** A filter was chosen: the dialog closes. */
        @JvmStatic
        fun a(dialog: TnkFilterDialog, filterId: Int) {
            dialog.dismiss()
        }

        /** The close button: the dialog is dismissed. */
        @JvmStatic
        fun a(dialog: TnkFilterDialog) {
            dialog.dismiss()
        }
    }
}

/** The offerwall's "my" menu. */
class TnkAdMyMenu(context: Context) : FrameLayout(context) {
    companion object {
        /** A picked image came back; the menu has no page that takes it here. */
        @JvmStatic
        fun a(menu: TnkAdMyMenu, uri: Uri?) {
        }

        /** Builds the menu for [context]. */
        @JvmStatic
        fun a(context: Context): TnkAdMyMenu = TnkAdMyMenu(context)
    }
}

/** The shopping list's page, its search box, and its recent-items and recent-searches rows. */
class TnkAdListCpsBasic(context: Context) : FrameLayout(context) {
    companion object {
        /** A view of it was tapped (the click listeners hand the view on); it holds no ads here. */
        @JvmStatic
        fun a(target: TnkAdListCpsBasic, view: View?) {
        }
        /** A button of the page was tapped; the page shows no ads here. */
        @JvmStatic
        fun b(page: TnkAdListCpsBasic, clicked: View?) {
        }
    }
}

class TnkAdListCpsSearchEdt {
    companion object {
        /** A view of the search row was tapped (the click listener hands the view on); there is no search here. */
        @JvmStatic
        fun b(target: TnkAdListCpsSearchEdt, view: View?) {
        }
    }
}

class TnkAdListCpsMyRecent

class TnkAdListCpsSearchRecent {
    companion object {
        /** A recent search was tapped; no recent searches are shown here. */
        @JvmStatic
        fun a(row: TnkAdListCpsSearchRecent, holder: GroupieViewHolder, clicked: View) {
        }
    }
}

/** A row of ads joined together. */
class TnkAdMultiJoinListItem2 {
    companion object {
        /** A view of it was tapped (the click listeners hand the view on); it holds no ads here. */
        @JvmStatic
        fun a(target: TnkAdMultiJoinListItem2, view: View?) {
        }
        /** The row was tapped; it holds no ads here. */
        @JvmStatic
        fun a(item: TnkAdMultiJoinListItem2) {
        }
    }
}

/** An action button row on an ad's detail page. */
class AdDetailActionItem {
    companion object {
        /** The row was laid out; there is no ad to show here. */
        @JvmStatic
        fun a(item: AdDetailActionItem) {
        }

        /** The action button was tapped; there is no ad to act on here. */
        @JvmStatic
        fun b(item: AdDetailActionItem) {
        }
    }
}
