/*
 * Maps each tab to what the host screen needs to show it: icon and title resources, the fragment
 * class, a new fragment, a screen name, a display location and which toolbar controls are visible.
 * Index lookup relies on declaration order, so reordering the constants changes which tab a
 * position selects.
 */
package com.fenterio.common.model

import android.content.Context

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import app.bundle2.StoreType

import app.extension.DisplayLocation
import app.extension.ScreenName

import com.fenterio.R
import com.fenterio.common.component.Base2Fragment
import com.fenterio.main.bubble_chat.ui.BelviViaFragment
import com.fenterio.main.explore.ui.ExploreFragment
import com.fenterio.main.my.ui.MyFragment
import com.fenterio.main.notification.ui.NotificationFragment
import com.fenterio.main.studio.ui.StudioFragment

import app.util.ExceptionUtils

import kotlin.reflect.KClass

enum class NavigationType {

    TAB_CHAT,
    TAB_NOTIFICATION,
    TAB_STUDIO,
    TAB_EXPLORE,
    TAB_MY;

    companion object {

        /**
         * Treats the position as the enum ordinal, so 2 gives TAB_STUDIO, while 5, a negative
         * number or null gives null.
         */
        fun instance(tabPosition: Int?): NavigationType? {

            if (tabPosition == null) {

                return null
            }

            return entries.firstOrNull { tabPosition == it.ordinal }
        }
    }

    @get:DrawableRes
    val iconRes: Int
        get() {

            return when (this) {

                TAB_CHAT -> R.drawable.ico_tab_chat
                TAB_NOTIFICATION -> R.drawable.ico_tab_notification
                TAB_STUDIO -> R.drawable.ico_tab_me_ing
                TAB_EXPLORE -> R.drawable.ico_tab_explore
                TAB_MY -> R.drawable.ico_tab_me
            }
        }

    @get:StringRes
    val titleRes: Int
        get() {

            return when (this) {

                // The chat tab reuses the app name as its title rather than a tab-specific string.
                TAB_CHAT -> R.string.app_name
                TAB_NOTIFICATION -> R.string.notice
                TAB_STUDIO -> R.string.l4_studio
                TAB_EXPLORE -> R.string.consume_explore
                TAB_MY -> R.string.my
            }
        }

    /**
     * Gives the class without instantiating it, and it matches the type that fragment builds for
     * the same tab.
     */
    val kClass: KClass<out Fragment>
        get() {

            return when (this) {

                TAB_CHAT -> BelviViaFragment::class
                TAB_NOTIFICATION -> NotificationFragment::class
                TAB_STUDIO -> StudioFragment::class
                TAB_EXPLORE -> ExploreFragment::class
                TAB_MY -> MyFragment::class
            }
        }

    /**
     * Resolves titleRes through the given context, so the text follows that context's resources
     * and locale.
     */
    fun title(context: Context): CharSequence {

        return context.resources.getString(this.titleRes)
    }

    // A new fragment instance is created on every access.
    val fragment: Fragment
        get() {

            return when (this) {

                TAB_CHAT -> BelviViaFragment()
                TAB_NOTIFICATION -> NotificationFragment()
                TAB_STUDIO -> StudioFragment()
                TAB_EXPLORE -> ExploreFragment()
                TAB_MY -> MyFragment()
            }
        }

    val screenName: ScreenName
        get() {

            return when (this) {

                TAB_CHAT -> ScreenName.chat
                TAB_NOTIFICATION -> ScreenName.notification
                TAB_STUDIO -> ScreenName.plus
                TAB_EXPLORE -> ScreenName.explore
                TAB_MY -> ScreenName.my
            }
        }

    /**
     * Each tab maps to the same-named DisplayLocation, but TAB_STUDIO uses studio here while its
     * screenName is plus.
     */
    val displayLocations: DisplayLocation
        get() {

            return when (this) {

                TAB_CHAT -> DisplayLocation.chat
                TAB_NOTIFICATION -> DisplayLocation.notification
                TAB_STUDIO -> DisplayLocation.studio
                TAB_EXPLORE -> DisplayLocation.explore
                TAB_MY -> DisplayLocation.my
            }
        }

    /**
     * The visible flags are fixed per tab, except the adult switch, which also depends on the
     * store type the build reports.
     */
    val visibleSetting: Boolean
        get() {

            return when (this) {

                TAB_MY -> true
                else -> false
            }
        }

    val visibleSearch: Boolean
        get() {

            return when (this) {

                TAB_CHAT, TAB_EXPLORE -> true
                else -> false
            }
        }

    val visibleTopUp: Boolean
        get() {

            return when (this) {

                TAB_CHAT, TAB_NOTIFICATION, TAB_EXPLORE -> true
                else -> false
            }
        }

    val visibleAdultSwitch: Boolean
        get() {

            return when (this) {

                // The switch shows only on the chat tab and only when the store type is OneStore,
                // and every other tab hides it.
                TAB_CHAT -> ExceptionUtils.storeType() == StoreType.OneStore
                else -> false
            }
        }

    val visibleJalteZa: Boolean
        get() {

            return when (this) {

                TAB_STUDIO -> true
                else -> false
            }
        }
}
