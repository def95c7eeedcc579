/*
 * Bottom sheet base that inflates layoutId and, once the view exists, hands the binding from
 * createBinding to subclass hooks. On view creation it logs the class name and both language
 * values to Crashlytics, then runs the lifecycle-owner hook, the binding hook, the data-binding
 * owner and onBindingCreated, and finally notifies a NavigationCallbacks parent. Cancel and the
 * dialog's dismiss listener both route through dismiss.
 */
package app.chatbot.flow

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import app.di2.UserState
import app.extension.logLanguageInfo
import com.fenterio.common.autoCleared
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.crashlytics.crashlytics
import com.google.firebase.Firebase
import org.koin.android.ext.android.inject
import java.util.Locale

abstract class BaseBottomSheetDialog<VB: ViewBinding>(@LayoutRes private val layoutId: Int) : BottomSheetDialogFragment(), ViewBindingHost<VB> {

    private val viewModel: UserState by inject()

    /**
     * Built by createBinding through autoCleared; with the default createBinding it stays null, so
     * every use below goes through a safe call.
     */
    val binding: VB? by autoCleared { createBinding() }

    /** Binds the inflated view; a sheet that binds nothing keeps the null default. */
    open fun createBinding(): VB? = null

    protected open fun onViewLifecycleCreated(viewLifecycleOwner: LifecycleOwner) { }

    protected open fun onViewLifecycleCreated(binding: VB) { }

    override fun dismiss() {
        // Closes the dialog window before the fragment's own dismissal runs.
        dialog?.dismiss()
        super.dismiss()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // A back press or outside touch ends on the same dismiss path as an explicit dismiss.
        dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(layoutId, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Installed on every resume, replacing any listener set earlier on the same dialog.
        dialog?.setOnDismissListener(ParentFragmentDismissListener(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Firebase.crashlytics.logLanguageInfo(javaClass.simpleName, Locale.getDefault().language, viewModel.displayLanguageFlow.value)

        // The lifecycle-owner hook always runs; the binding hook only runs when createBinding
        // returned a binding.
        onViewLifecycleCreated(viewLifecycleOwner)
        binding?.let { onViewLifecycleCreated(it) }
        (binding as? ViewDataBinding)?.lifecycleOwner = viewLifecycleOwner
        binding?.onBindingCreated()




        // The parent is told last, after all binding setup, so it sees a fully prepared sheet.
        val fragment = parentFragment
        if(fragment is NavigationCallbacks) fragment.onNavigate(this)

    }





}
