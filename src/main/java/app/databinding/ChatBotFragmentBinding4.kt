/*
 * Binds a chat-bot list screen whose root layout holds a container view, a recycler view and an
 * included toolbar binding, and takes the toolbar title from the view model's URI. setViewModel,
 * invalidateAll and field-change callbacks set dirty bits under a lock and request a rebind.
 * executeBindings later copies and clears those bits, then pushes the loading flag, toolbar type
 * and title into the toolbar, and finally runs the toolbar's own pending bindings. The toolbar is
 * handled as a child: this binding's pending state, invalidation and lifecycle owner all pass
 * through to it.
 */
package app.databinding

import android.net.Uri
import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import app.BR
import com.fenterio.R
import app.chatbot.paging.ChatBotListViewModel
import app.extension.getCurrentLocale
import com.fenterio.common.component.widget.CommonRecyclerView
import com.fenterio.common.model.ToolbarType
import java.util.regex.Pattern

/**
 * Takes the slot array built by mapBindings: slot 0 is the root ConstraintLayout, slot 1 the
 * container view, slot 2 the included toolbar binding and slot 3 the recycler view, as placed by
 * viewIdMap and the include set up below.
 */
class ChatBotFragmentBinding4 private constructor(
    bindingComponent: DataBindingComponent?,
    root: View?,
    bindings: Array<Any?>
) : RecyclerListBinding4(
    bindingComponent,
    root,
    if (bindings[1] != null) TopupFragmentBinding.bind(bindings[1] as View) else null,
    bindings[3] as CommonRecyclerView?,
    bindings[2] as ToolbarChatBotBinding?
) {

    /**
     * Public entry point; it maps the inflated root into a four-slot array, with the toolbar
     * include in slot 2 and other ids looked up in viewIdMap.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View?) : this(
        bindingComponent,
        root,
        mapBindings(
            bindingComponent, root, 4,
            IncludedLayouts(4).apply {
                // Registers the toolbar_chat_bot layout as included under the root (index 0), so
                // mapBindings puts its binding in slot 2.
                setIncludes(
                    0, arrayOf("toolbar_chat_bot"),
                    intArrayOf(2),
                    intArrayOf(R.layout.toolbar_chat_bot)
                )
            },
            viewIdMap
        )
    )

    companion object {

        @JvmField
        val viewIdMap: SparseIntArray

        init {
            // Maps view ids to slot indexes; if the container is absent its slot stays null and
            // the superclass receives null instead of a bound layout.
            viewIdMap = SparseIntArray().apply {
                put(R.id.container, 1)
                put(R.id.recycler_view, 3)
            }
        }

    }

    /**
     * Dirty bits are 1 for a change reported on local field 0, 2 for a new view model and 4 for
     * full invalidation; the value is -1 only until the init block's invalidateAll sets it to 4.
     */
    var _dirtyFlags: Long = -1

    init {
        (bindings[0] as ConstraintLayout).setTag(null)
        setContainedBinding(this.toolbar)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Reports pending work if any bit of its own is set, and otherwise defers to the toolbar, so a
     * pending toolbar change also counts.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (_dirtyFlags != 0L) return true
        }
        return toolbar.hasPendingBindings()
    }

    override fun invalidateAll() {
        synchronized(this) {
            _dirtyFlags = 4
        }
        // Invalidates the toolbar as well, so the next pass rebinds it completely.
        toolbar.invalidateAll()
        requestRebind()
    }

    override fun onFieldChange(
        localFieldId: Int,
        obj: Any?,
        fieldId: Int
    ): Boolean {
        return when (localFieldId) {
            0 -> {
                // Only a whole-object change (BR._all) on local field 0 sets bit 1; any other
                // field id is ignored and reports false.
                if (fieldId == BR._all) {
                    synchronized(this) {
                        _dirtyFlags = _dirtyFlags or 1
                    }
                    true
                } else {
                    false
                }
            }

            else -> false
        }
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        toolbar.setLifecycleOwner(lifecycleOwner)
    }

    override fun setViewModel(viewModel: ChatBotListViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 2
        }
        // 105 is the id that setVariable routes to this setter, so property listeners hear about
        // the new view model.
        notifyPropertyChanged(105)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        var title: String? = null
        synchronized(this) {
            // The bits are copied and cleared under the lock; a setter that runs during binding
            // sets fresh bits, and a later rebind picks them up.
            dirtyFlags = this._dirtyFlags
            this._dirtyFlags = 0
        }
        val viewModel: ChatBotListViewModel? = this.viewModel
        // Mask 6 covers a new view model (2) or full invalidation (4); with a null view model the
        // title stays null and the toolbar title is set to null.
        if (dirtyFlags and 6L != 0L && viewModel != null) {
            val isKoreanLocale = viewModel.app.getCurrentLocale().language == "ko"
            val uri: Uri = viewModel.uri
            // The title comes quoted in the query parameter; strip the surrounding quotes
            if (isKoreanLocale) {
                val titleKo: String? = uri.getQueryParameter("title_ko")
                if (titleKo != null) {
                    // Example: a value of "Hi" wrapped in double quotes becomes Hi; only one quote
                    // at each end is removed, and a value without quotes passes through unchanged.
                    title = Pattern.compile("^\"|\"$").matcher(titleKo).replaceAll("")
                }
            } else {
                val titleEn: String? = uri.getQueryParameter("title_en")
                if (titleEn != null) {
                    title = Pattern.compile("^\"|\"$").matcher(titleEn).replaceAll("")
                }
            }
        }
        if (dirtyFlags and 4L != 0L) {
            // Both values are constants, so they are pushed only on full invalidation (bit 4).
            toolbar.setLoadingFlag(false)
            toolbar.setToolbarType(ToolbarType.APPLY)
        }
        if (dirtyFlags and 6L != 0L) {
            toolbar.setTitleText(title)
        }
        // Runs the toolbar's pending bindings after the setters above have queued them.
        executeBindingsOn(toolbar)
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (105 == variableId) {
            setViewModel(variable as ChatBotListViewModel?)
            return true
        }
        return false
    }
}
