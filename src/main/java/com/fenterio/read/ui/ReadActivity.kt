/*
 * Opens the read flow. The view model is created lazily on first use in onCreate, and its
 * parameter comes from ObjectCache or the intent extras depending on a boolean extra. For any role
 * other than ADMIN the window is marked secure, and the kind of chapter bundle decides whether the
 * preview or the full chapter fragment is shown. Each resume launches a status bar update in the
 * activity's lifecycle scope.
 */
package com.fenterio.read.ui

import android.os.Bundle
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import com.fenterio.common.model.ChapterBundle
import com.fenterio.core.model.common.RoleCode
import app.extension.replaceFragment
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.read.scroll.BackStackListener
import app.read.scroll.HiltBaseActivity
import app.read.ReadViewModel2
import app.read.scroll.setStatusBarCoroutine
import app.bundle2.ObjectCache

class ReadActivity : HiltBaseActivity() {
    private val viewModel: ReadViewModel2 by viewModel {
        // ReadContract hands a large input through ObjectCache, any other in the intent (BaseActivity.args).
        parametersOf(if (intent.getBooleanExtra("LargeContractInputSize", false)) ObjectCache.entries["contractInput"] else args)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE keeps the window out of screenshots and screen recordings, and it is added
        // for every role except ADMIN.
        if (viewModel.userState.roleCode != RoleCode.ADMIN) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        supportFragmentManager.addOnBackStackChangedListener(BackStackListener(this))
        // A bundle that is neither Preview nor Read closes the activity without showing any
        // fragment.
        when (val bundle = viewModel.readInput.chapterBundle) {
            is ChapterBundle.Preview -> {
                replaceFragment(PreviewFragment().apply {
                    setChapter(bundle)
                })
            }

            is ChapterBundle.Read -> {
                replaceFragment(ChapterFragment().apply {
                    setChapter(bundle)
                })
            }

            else -> {
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The coroutine is tied to the activity lifecycle, so it is cancelled if the activity is
        // destroyed.
        lifecycleScope.launch {
            setStatusBarCoroutine()
        }
    }
}
