// The TNK ad SDK's own lambda bodies merged into ClickListenerDispatcher: no file of this tree builds ClickListenerDispatcher with these ids, and the SDK is not served (its stand-in and its classes in this tree run their own listeners). Moved verbatim out of ClickListenerDispatcher.kt.
// Moved ids: 1.
package app.ui.fragments

import com.tnkfactory.ad.basic.TnkCpsSearchDialog

            1 -> {
                val dialog = target as TnkCpsSearchDialog
                val keywordHolder = holder as TnkCpsSearchDialog.KeywordHolder
                TnkCpsSearchDialog.b(dialog, keywordHolder, view)
            }
