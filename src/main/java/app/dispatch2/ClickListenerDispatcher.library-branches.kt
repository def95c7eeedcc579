// The TNK ad SDK's own lambda bodies merged into ClickListenerDispatcher: no file of this tree builds ClickListenerDispatcher with these ids, and the SDK is not served (its stand-in and its classes in this tree run their own listeners). Moved verbatim out of ClickListenerDispatcher.kt.
// Moved ids: 0.
package app.dispatch2

import com.tnkfactory.ad.basic.TnkCpsSearchWithFilterDialog

            0 -> {
                TnkCpsSearchWithFilterDialog.SuggestKeywordHolder.a(
                    target as TnkCpsSearchWithFilterDialog,
                    extra as TnkCpsSearchWithFilterDialog.SuggestKeywordHolder,
                    v
                )
            }
