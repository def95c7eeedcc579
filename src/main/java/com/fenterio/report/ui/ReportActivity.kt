/*
 * Hosts ReportFragment only when the activity's args are a ReportTarget, and otherwise finishes at
 * once.
 */
package com.fenterio.report.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import app.extension.replaceFragment
import com.fenterio.common.component.BaseActivity as ReportBaseActivity
import app.report2.ReportTarget

class ReportActivity : ReportBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val reportFragment = ReportFragment()
        if (args is ReportTarget) {
            reportFragment.arguments = bundleOf().apply {
                // The key is the qualified class name of ReportTarget, under which the target is
                // stored in the fragment arguments.
                putSerializable(ReportTarget::class.qualifiedName, args as ReportTarget)
            }
            replaceFragment(reportFragment)
        } else {
            finish()
        }
    }
}
