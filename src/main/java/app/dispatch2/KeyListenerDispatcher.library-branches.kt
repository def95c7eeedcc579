// The TNK ad SDK's own lambda bodies merged into KeyListenerDispatcher: no file of this tree builds KeyListenerDispatcher with these ids, and the SDK is not served (its stand-in and its classes in this tree run their own listeners). Moved verbatim out of KeyListenerDispatcher.kt.
// Moved ids: 0.
package app.dispatch2

import com.tnkfactory.ad.basic.TnkCpsSearchWithFilterDialog

        0 -> TnkCpsSearchWithFilterDialog.a(target as TnkCpsSearchWithFilterDialog, v, keyCode, event)
