/*
 * Hosts a data-bound layout and shows or dismisses a progress dialog in response to fragment
 * results sent under the "progress" key. onCreate turns on edge-to-edge on newer SDKs, creates the
 * binding (which installs the content view), styles the status bar, registers the activity as the
 * listener for "progress", and then calls the onLifecycleOwnerReady hook. The progressDialog field
 * keeps one dialog reference and is cleared when that dialog is dismissed. onDestroy dismisses the
 * dialog if it is still showing.
 */
package com.fenterio.common.component

import android.os.Build
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.LifecycleOwner
import com.fenterio.R
import com.fenterio.progress.ProgressDialog
import app.databinding.FragmentHostBinding
import app.extension.getSerializableArg

abstract class BaseActivity : AppCompatActivity(), FragmentResultListener {
    private var progressDialog: ProgressDialog? = null

    /**
     * The first read of value calls DataBindingUtil.setContentView with this numeric layout id, so
     * the first access both inflates the layout and makes it the content view.
     */
    private val lifecycleTracker = lazy { DataBindingUtil.setContentView<FragmentHostBinding>(this, 2131558430) }
    val binding: FragmentHostBinding get() = lifecycleTracker.value

    /**
     * Final, so subclasses cannot intercept progress results; any other request key is ignored. A
     * result with no ComponentState in it returns early.
     */
    final override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (requestKey) {
            "progress" -> {
                val type = result.getSerializableArg(ComponentState::class) ?: return
                when (type) {
                    is ComponentState.Progress, is ComponentState.LoadState -> {
                        // While the tracked dialog is visible, further Progress or LoadState
                        // results are dropped, so repeated requests do not stack dialogs.
                        if (progressDialog?.isVisible == true) {
                            return
                        }
                        // A tracked dialog that is not visible is dismissed and forgotten before a
                        // fresh one replaces it.
                        progressDialog?.dismissAllowingStateLoss()
                        progressDialog = null
                        val dialog = ProgressDialog()
                        // Keeps any existing arguments and adds the state under ComponentState's
                        // qualified class name as the key.
                        dialog.arguments = Bundle(dialog.arguments ?: bundleOf()).apply {
                            putSerializable(ComponentState::class.qualifiedName, type)
                        }
                        progressDialog = dialog
                        // The state's tag becomes the fragment tag, which the ViewModelEvent
                        // branch looks up later.
                        dialog.show(supportFragmentManager, type.tag)
                    }

                    is ComponentState.ViewModelEvent -> {
                        (supportFragmentManager.findFragmentByTag(type.tag) as? ProgressDialog
                            ?: supportFragmentManager.fragments
                                .filterIsInstance<ProgressDialog>()
                                .firstOrNull()
                                )?.dismissAllowingStateLoss()
                        // The branch dismisses the dialog found by tag, or else the first
                        // ProgressDialog in the manager, and does nothing if neither exists; the
                        // field is cleared either way.
                        progressDialog = null
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // enableEdgeToEdge runs before super.onCreate and only on VANILLA_ICE_CREAM (API 35) or
        // newer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            enableEdgeToEdge()
        }
        super.onCreate(savedInstanceState)
        // Reading value here creates the content view after super.onCreate, and ties LiveData in
        // layout expressions to this activity's lifecycle.
        lifecycleTracker.value.setLifecycleOwner(this)
        window?.apply {
            statusBarColor = ContextCompat.getColor(this@BaseActivity, R.color.color646464)
            // false requests light status-bar icons, drawn over the colour set on the line above.
            WindowInsetsControllerCompat(this, decorView).isAppearanceLightStatusBars = false
        }
        // Passing this as the lifecycle owner means results arrive only while the activity is
        // started, and the listener is removed when it is destroyed.
        supportFragmentManager.setFragmentResultListener("progress", this, this)
        // Runs last, so subclasses see a ready binding and an active progress listener.
        onLifecycleOwnerReady(this)
    }

    override fun onDestroy() {
        if (progressDialog?.dialog?.isShowing == true) {
            progressDialog?.dismissAllowingStateLoss()
        }
        super.onDestroy()
    }

    /**
     * No-op by default; subclasses override it to start observing once onCreate is done.
     */
    open fun onLifecycleOwnerReady(owner: LifecycleOwner) = Unit

    /** The input a launcher contract put in the intent ("contractInput"), or null. */
    val args: Any? get() = intent?.extras?.get("contractInput")

    /** The same input, read once. */
    val argument: Lazy<Any?> = lazy { args }
}
