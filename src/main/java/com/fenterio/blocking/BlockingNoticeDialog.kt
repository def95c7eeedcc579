/*
 * Shows a blocking notice built from a ServerErrorInfo.Detail argument, and dismisses itself at
 * once when that argument is missing. onBindingCreated fills the message, reason and period texts
 * from the detail and wires the confirm button. onDestroyCallback, if set, runs after the dialog
 * is destroyed.
 */
package com.fenterio.blocking

import android.app.Dialog
import android.os.Bundle
import app.ui.handlers.ActionHolder
import com.fenterio.common.component.BaseDialog
import com.fenterio.core.model.network.ErrorCode
import databinding.BlockingNoticeBinding
import app.bundle2.ServerErrorInfo
import app.extension.getSerializableArg
import app.extension.setDebouncedClickListener
import app.extension.toFormatter as toDateFormatter
import org.joda.time.DateTime
import com.fenterio.R
import app.ui.handlers.ActionHandler

class BlockingNoticeDialog : BaseDialog<BlockingNoticeBinding>() {
    
    override fun getLayoutId(): Int = R.layout.blocking_notice
    
    /**
     * Set by the caller before the dialog is destroyed; its source runs once from onDestroy, after
     * super.onDestroy.
     */
    var onDestroyCallback: ActionHolder? = null
    
    override fun createBinding(): BlockingNoticeBinding = BlockingNoticeBinding.bind(requireView())
    
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(true)
        }
    }
    
    override fun onDestroy() {
        super.onDestroy()
        onDestroyCallback?.let { it.source.invoke() }
    }
    
    override fun BlockingNoticeBinding.onBindingCreated() {
        val detail = arguments?.getSerializableArg(ServerErrorInfo.Detail::class)
        if (detail == null) {
            dismiss()
        } else {
            // For error codes other than the three listed, the message text is set to null, so it
            // shows nothing.
            this@BlockingNoticeDialog.binding.messageText.text = when (detail.errorCode) {
                ErrorCode.PERMISSION_DENIED, ErrorCode.BLOCKED -> getString(R.string.blocked_user_format, detail.userNo)
                ErrorCode.BLOCKED_COMMUNITY -> getString(R.string.blocked_community_format, detail.userNo)
                else -> null
            }
            
            this@BlockingNoticeDialog.binding.reasonText.text = detail.comment
            
            // With no endAt the period text is cleared; otherwise it is the bracketed period
            // label, a line break, then the end time formatted as year.month.day with dots.
            this@BlockingNoticeDialog.binding.periodText.text = detail.endAt?.let {
                "[${getString(R.string.blocking_period)}]\n${"yyyy.MM.dd".toDateFormatter().print(DateTime(it))}"
            }
        }
        
        // This runs even after dismiss() on a missing detail, so the button is wired in both
        // branches.
        confirmButton.setDebouncedClickListener(null, ActionHandler(this@BlockingNoticeDialog, 0))
    }
}
