/*
 * Loading dialog driven by a ComponentState read from its arguments. The state decides at window
 * creation whether the background dims. Once the binding exists, it also decides whether the
 * dialog stays, refuses cancelling or dismisses itself. createBinding builds the binding from the
 * already-created view, since requireView throws before that.
 */
package com.fenterio.progress

import android.app.Dialog
import android.os.Bundle
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.fenterio.R
import com.fenterio.common.component.BaseDialog
import com.fenterio.common.component.ComponentState
import app.databinding.ConstraintRootBinding

/**
 * Loading dialog that shows a Lottie animation.
 */
class ProgressDialog : BaseDialog<ConstraintRootBinding>() {

    /**
     * Read once on first use; missing arguments or a value that is not a ComponentState give null,
     * which dismisses the dialog once bound.
     */
    private val viewState: ComponentState? by lazy {
        @Suppress("DEPRECATION")
        arguments?.getSerializable(ComponentState::class.java.name) as? ComponentState
    }

    override fun getLayoutId(): Int = R.layout.progress_dialog

    override fun createBinding(): ConstraintRootBinding {
        val view = requireView()
        // Fails fast with the resource name when the layout lacks the animation view.
        if (ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.animation_view) == null) {
            val resourceName = view.resources.getResourceName(R.id.animation_view)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // The layout's root must be a ConstraintLayout, or this cast throws.
        return ConstraintRootBinding(view as ConstraintLayout)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NO_TITLE, R.style.Theme_ProgressDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Keep the background undimmed unless the state asks for dimming.
            viewState?.let {
                if (!it.showsDimBackground()) {
                    window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                }
            }
        }
    }

    override fun ConstraintRootBinding.onBindingCreated() {
        when (viewState) {
            is ComponentState.Idle -> Unit
            is ComponentState.ViewModelEvent -> {
                dismiss()
            }

            is ComponentState.LoadState -> {
                // While loading, back presses and outside taps cannot cancel the dialog.
                dialog?.setCancelable(false)
                checkNotNull(binding) {}
            }

            null -> {
                dismiss()
            }
        }
    }
}
