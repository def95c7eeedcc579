/*
 * Runs one screen action chosen by the integer caseId given at construction, using the stored
 * target and the argument passed to invoke. Most branches act on a target fragment: they navigate
 * back, finish the activity, reset gender or swap in a new fragment. Case 25 instead fills a query
 * map supplied by the caller.
 */
package app.ui.callbacks

import android.view.View
import com.fenterio.chatbot.user_persona.create.CreateAlviLorFragment
import com.fenterio.main.my.ui.MyFragment
import persona.adapter.PersonaScreen
import androidx.appcompat.app.AlertDialog
import app.callbacks.GuardedDispatchingFunction0
import app.chat.message.Gender
import app.extension.AlertTitle
import app.extension.finishActivity
import app.extension.navigateBack
import app.extension.setupStatusDialog
import com.fenterio.chatbot.assets.common.ui.BaseInformationFragment
import com.fenterio.community.edit_post.ui.EditPostFragment
import com.fenterio.community.post.PostListFragment
import com.fenterio.main.ui.NavigationFragment
import com.fenterio.creator_statistics.ui.JalteZaFragment
import com.fenterio.profile.ui.ProfileFragment
import com.fenterio.title.ui.TitleDetailFragment
import java.util.Locale

// Shared callback for many screens; caseId selects which screen's action runs.
class ClickHandler(
    val target: Any?,
    val caseId: Int
) : (Any?) -> Any? {
    /**
     * caseId picks one branch and is never re-checked, so target and p1 must have the types that
     * branch casts to. A wrong type or a null where a non-null type is cast throws instead of
     * being ignored. Every case returns Unit.
     */
    override fun invoke(p1: Any?): Any? {
        // Branches are not in numeric order. `when` picks the one equal to caseId, and any id
        // without a branch falls to `else`, which throws IllegalStateException.
        return when (caseId) {
            6 -> {
                (p1 as AlertDialog.Builder).setupStatusDialog(
                    AlertTitle.LEAVE_WITHOUT_SAVING_TITLE,
                    GuardedDispatchingFunction0(target as EditPostFragment, 7)
                )
                Unit
            }
            7 -> {
                // The cast only checks that p1 is a Boolean, and the branch then acts on target
                // alone. A null or non-Boolean p1 still throws.
                p1 as Boolean
                (target as PostListFragment).syncRefreshState()
                Unit
            }
            8 -> {
                // This is the same type check for a View argument. Case 8 sets the gender to
                // unknown whichever view was passed.
                p1 as View
                (target as BaseInformationFragment).getViewModel2()
                    .setGender(Gender.UNKNOWN)
                Unit
            }
            24 -> {
                p1 as Boolean
                (target as TitleDetailFragment).navigateBack()
                Unit
            }
            25 -> {
                // This cast cannot check key and value types at run time. Entries go into the
                // caller's map in place, and put replaces any existing value under these keys.
                val hashMap: HashMap<String, String> = p1 as HashMap<String, String>
                hashMap.put("paymentMethodCodes", "IAP_AOS")
                hashMap.put("isUsed", "true")
                hashMap.put("order", "displayOrder")
                // A null target leaves storeCodes out. Locale.ROOT keeps upper-casing independent
                // of the device language, so "kr" always becomes "KR".
                val str: String? = target as String?
                if (str != null) {
                    hashMap.put("storeCodes", str.uppercase(Locale.ROOT))
                }
                Unit
            }
            26 -> {
                p1 as View
                (target as ProfileFragment).finishActivity(false)
                Unit
            }
            19 -> {
                p1 as View
                val myFragment = target as MyFragment
                val createAlviLorFragment = CreateAlviLorFragment()
                // The entry mode is set before the fragment is handed to replaceFragment.
                createAlviLorFragment.setEntryMode(PersonaScreen.MY)
                myFragment.replaceFragment(createAlviLorFragment)
                Unit
            }
            20 -> {
                p1 as View
                // Each invocation creates a new fragment instance.
                val jalteZaFragment = JalteZaFragment()
                (target as NavigationFragment).replaceFragment(jalteZaFragment)
                Unit
            }
            else -> error("no branch for caseId $caseId in this version")
        }
    }
}
