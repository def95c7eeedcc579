/*
 * Hosts a WebViewFragment, passing it the activity's argument only when that argument is a
 * ToastMessage2; any other argument closes the activity at once.
 */
package com.fenterio.webview.ui

import android.os.Bundle
import app.bundle.emptyBundle
import app.extension.replaceFragment
import app.webpage.ToastMessage2
import com.fenterio.common.component.BaseActivity as WebViewBaseActivity

class WebViewActivity : WebViewBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val fragment = WebViewFragment()
        when (val getBundle = argument.value){
            is ToastMessage2 ->{
                emptyBundle().apply {
                    // The parcelable is keyed by the class's simple name, so the fragment must
                    // read it under that same key.
                    putParcelable(ToastMessage2::class.simpleName, getBundle)
                    fragment.arguments = this
                    replaceFragment(fragment = fragment, null)
                }
            }
            else -> {
                finish()
            }
        }

    }

}
