// Branches of ClickDispatcher's id switch whose bodies are the TNK offerwall SDK's own click lambdas (CpsDetailWebDialog, PlacementViewPagerLayout, TnkAdListItemQuiz, AdWebView) and Material's date picker toggle: a served library's own lambdas, which no file of the
// tree builds ClickDispatcher for (no constructor call with these ids). Moved verbatim; the library runs its own copy.
// Moved ids: 0, 1, 2, 3, 4.
package app.dispatch2

import com.tnkfactory.ad.basic.CpsDetailWebDialog
import com.tnkfactory.ad.basic.PlacementViewPagerLayout
import com.tnkfactory.ad.basic.TnkAdListItemQuiz
import com.tnkfactory.ad.rwd.AdWebView
import com.google.android.material.datepicker.r_2

            0 -> CpsDetailWebDialog.b(target as CpsDetailWebDialog, view)
            1 -> PlacementViewPagerLayout.c(target as PlacementViewPagerLayout, view)
            2 -> TnkAdListItemQuiz.a(target as TnkAdListItemQuiz, view)
            3 -> AdWebView.a(target as AdWebView, view)
            4 -> {
                val picker = target as r_2
                picker.L.isEnabled = picker.z().N()
                picker.J.toggle()
                // y toggles between 0 and 1 on each click, and any value other than 1 becomes 1.
                picker.y = if (picker.y == 1) 0 else 1
                picker.D(picker.J)
                picker.C()
            }
