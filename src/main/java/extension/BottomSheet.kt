package extension

import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Closes the bottom sheets this screen opened (its option menu), once the action they asked for is done. */
fun Fragment.dismissBottomSheet() {
    childFragmentManager.fragments.filterIsInstance<BottomSheetDialogFragment>().forEach { it.dismissAllowingStateLoss() }
}
