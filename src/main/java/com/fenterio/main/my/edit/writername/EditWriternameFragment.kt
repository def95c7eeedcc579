/*
 * Edits the writer name: it binds the view model into the layout, sends debounced save clicks to
 * the view model and handles the view model's events. A Saved event calls onSaved with true and
 * then runInScope, an error message event shows text on the input layout, and a generic error
 * builds a dialog. The end icon, the back press and the dialog's OK button all call the imported
 * dismiss extension.
 */
package com.fenterio.main.my.edit.writername

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.databinding.WriterNameBinding
import app.extension.collectOnStart
import app.extension.dismiss as dismissAllowingStateLoss
import app.extension.createDialog
import app.extension.handleBackPress
import app.extension.runInScope
import app.extension.setDebouncedClickListener
import app.chatbot.flow.asEventFlow
import com.fenterio.common.component.Base2Fragment
import com.fenterio.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class EditWriternameFragment : Base2Fragment<WriterNameBinding>() {
    val viewModel: EditWriternameViewModel by viewModel()
    override fun getViewModel2() = viewModel

    override fun getLayoutResId(): Int = R.layout.fragment_edit_writername

    /**
     * Optional listener; if it is null, a Saved event still goes on to runInScope.
     */
    var onSaved: Function1<Boolean, Unit>? = null

    override fun WriterNameBinding.onBindingCreated() {
        setWriterName(this@EditWriternameFragment.viewModel)
        val hint = getString(R.string.app_name)
        val textInputLayout = inputLayout
        textInputLayout.setHelperText(hint)
        saveButton.setDebouncedClickListener(null) {
            val fragment = this@EditWriternameFragment
            fragment.viewModel.updateWriterName()
        }
        textInputLayout.setEndIconOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Back presses are routed to dismiss from attach onward instead of the default back
        // handling.
        this.handleBackPress { this.dismissAllowingStateLoss() }
    }

    override fun observeState(owner: LifecycleOwner) {
        super.observeState(owner)
        // Collection is tied to the owner passed in, so events are handled only through that
        // lifecycle.
        viewModel.userStore.asEventFlow().collectOnStart(owner) { event ->
            when (event) {
                is EditWriternameViewModel.UiEvent.Saved -> {
                    onSaved?.invoke(true)
                    runInScope()
                }
                is EditWriternameViewModel.UiEvent.ShowErrorMessage -> {
                    binding!!.inputLayout.setError(getString(event.messageResId))
                }
                is EditWriternameViewModel.UiEvent.GenericError -> {
                    createDialog {
                        setPositiveButton(R.string.ok) { _, _ -> dismissAllowingStateLoss() }
                    }
                }
            }
        }
    }
}
