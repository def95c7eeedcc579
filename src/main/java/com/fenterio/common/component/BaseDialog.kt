/*
 * Base dialog fragment. It inflates getLayoutId's layout and builds its binding lazily through
 * createBinding. onCreate applies the dialog theme, and onResume widens the window and installs
 * the dismiss listener. onViewCreated logs language data, runs onViewLifecycle, gives data-binding
 * bindings a lifecycle owner, calls onBindingCreated, and finally notifies a NavigationCallbacks
 * parent.
 */
package com.fenterio.common.component

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import app.chatbot.flow.BaseDialogDismissListener
import app.chatbot.flow.NavigationCallbacks
import app.chatbot.flow.ViewBindingHost
import app.di2.UserState
import app.extension.logLanguageInfo
import app.extension.repeatOnCreated
import org.koin.android.ext.android.getKoinScope
import com.fenterio.R
import com.fenterio.common.autoCleared
import com.google.firebase.crashlytics.crashlytics
import com.google.firebase.Firebase
import java.util.Locale

abstract class BaseDialog<VB : ViewBinding> : AppCompatDialogFragment(),
    ViewBindingHost<VB> {
    /**
     * Built by createBinding through autoCleared; its first read here is in onViewCreated, after
     * onCreateView has inflated the layout.
     */
    val binding: VB by autoCleared { createBinding() }

    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    val viewModelLazy: Lazy<UserState> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<UserState>()
    }

    abstract fun getLayoutId(): Int

    open fun onViewLifecycle(owner: LifecycleOwner) {}
    abstract fun createBinding(): VB

    fun showInFragment(fragment: Fragment) {
        // Showing waits for repeatOnCreated on the host. It uses the host's child fragment manager
        // and this dialog's current tag, which is null before it is first added.
        fragment.repeatOnCreated {
            show(fragment.childFragmentManager, tag)
        }
    }

    override fun dismiss() {
        // Closes the window-level dialog before DialogFragment runs its own dismissal.
        this.dialog?.dismiss()
        super.dismiss()
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.Theme_Check_Application_Dialog
        )
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(getLayoutId(), container, false)
    }

    final override fun onResume() {
        super.onResume()
        // Reapplied on every resume: full width, with height fitting the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.setOnDismissListener(BaseDialogDismissListener(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Firebase.crashlytics.logLanguageInfo(
            javaClass.simpleName,
            Locale.getDefault().language,
            viewModelLazy.value.displayLanguageFlow.value
        )
        onViewLifecycle(viewLifecycleOwner)

        (binding as? ViewDataBinding)?.run {
            lifecycleOwner = viewLifecycleOwner
        }
        binding.onBindingCreated()

        // The parent is told last, after the binding is fully set up.
        parentFragment.let {
            if (it != null && it is NavigationCallbacks) {
                it.onNavigate(this)
            }
        }
    }
}
