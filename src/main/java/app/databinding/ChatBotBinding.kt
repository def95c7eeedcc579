/*
 * Binds one narrative chat message to a row that holds a body text view and two included layouts,
 * one for options and one for reroll. setItem stores the message, sets a dirty bit and requests a
 * rebind. executeBindings strips surrounding quotes from the body, passes the text, name and call
 * name to setTemplateText, gives the reroll include the message's reroll state, and ties both
 * includes' visibility to isLastChat. Invalidation, pending checks and lifecycle owners are passed
 * on to both includes, and the includes' own bindings are executed at the end of every pass.
 */
package app.databinding

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import app.chat.message.ChatMessage.NarrativeNovel as NarrativeNovelMessage
import app.chatbot.model2.RerollPageState
import app.extension.setTemplateText
import java.util.regex.Pattern

/**
 * mapBindings fills the array: slot 0 is the root ConstraintLayout, slot 1 the body text view, and
 * slots 2 and 3 the included options and reroll bindings.
 */
class ChatBotBinding private constructor(
    dataBindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ActionItemBinding(
    dataBindingComponent,
    root,
    bindings[1] as AppCompatTextView,
    bindings[2] as ImageRowBinding2,
    bindings[3] as CardItemBinding4
) {
    /**
     * Bits: 0x1 options change, 0x2 change on local field 1, 0x4 item, 0x8 full rebind. The -1
     * start value is replaced by 0x8 when init calls invalidateAll.
     */
    @JvmField
    var mDirtyFlags = -1L

    // The base's views under the names this binding uses (slot 1 text, slot 2 options include, slot 3 reroll include).
    private val bodyView get() = textView
    private val optionsBinding get() = actionView
    private val rerollBinding get() = trailingView

    companion object {
        private val includes = ViewDataBinding.IncludedLayouts(4)

        init {
            // Both layouts are included into root slot 0 and land in slots 2 and 3, which the
            // constructor casts to the two include binding types.
            includes.setIncludes(0, arrayOf("layout_chat_bot_options", "layout_chat_bot_reroll"), intArrayOf(2, 3), intArrayOf(2131558771, 2131558774))
        }
    }

    constructor(
        dataBindingComponent: DataBindingComponent?,
        root: View
    ) : this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 4, includes, null))

    init {
        (bindings[0] as ConstraintLayout).tag = null
        bodyView.tag = null
        // Registering the includes as contained bindings ties them to this binding as their
        // parent.
        setContainedBinding(optionsBinding)
        setContainedBinding(rerollBinding)
        setRootTag(root)
        // Marks everything dirty so the first bind fills every view.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        // The includes are checked outside the lock, since they guard their own state.
        if (optionsBinding.hasPendingBindings()) {
            return true
        }
        if (rerollBinding.hasPendingBindings()) {
            return true
        }

        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        // Invalidating the includes as well makes a full refresh cover the whole row.
        optionsBinding.invalidateAll()
        rerollBinding.invalidateAll()
        requestRebind()
    }

    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        var variableSet = false
        when (localFieldId) {
            0 -> {
                variableSet = onChangeOptions(fieldId)
            }
            1 -> {
                // Only field id 0 counts as a change on local field 1; other field ids report no
                // change.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x2L
                    }
                    variableSet = true
                }
            }
        }
        return variableSet
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        // The includes get the same owner so anything they observe follows this row's lifecycle.
        optionsBinding.setLifecycleOwner(lifecycleOwner)
        rerollBinding.setLifecycleOwner(lifecycleOwner)
    }

    override fun setItem(message: NarrativeNovelMessage?) {
        this.item = message
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(59)
        super.requestRebind()
    }

    /**
     * The parameter here is the field id forwarded from onFieldChange; only 0 marks the options
     * bit.
     */
    fun onChangeOptions(localFieldId: Int): Boolean {
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val nullableExpr_message = item
        var actionName: String? = null
        var actorName: String? = null
        var rerollPageState: RerollPageState? = null
        var bodyViewText: String? = null
        var isLastChat3 = false
        // 0xC is item or full rebind. With a null item the views below still run, receiving null
        // values and false.
        if (dirtyFlags and 0xCL != 0L && nullableExpr_message != null) {
            actionName = nullableExpr_message.name
            actorName = nullableExpr_message.callName
            rerollPageState = nullableExpr_message.rerollState
            bodyViewText = nullableExpr_message.content.body.text
            if (bodyViewText == null || bodyViewText.isEmpty()) {
                bodyViewText = ""
            }
            else {
                // strip the surrounding quotes of a quoted body
                val pattern = Pattern.compile("^\".*\"$")
                val matcher = pattern.matcher(bodyViewText)
                val matchResults = matcher.matches()
                if (matchResults) {
                    // A match needs at least two quote characters, so the substring is never
                    // negative; "\"Hello\"" (7 chars) becomes Hello.
                    bodyViewText = bodyViewText.substring(1, bodyViewText.length - 1)
                }
            }
            isLastChat3 = nullableExpr_message.isLastChat
        }
        if (dirtyFlags and 0xCL != 0L) {
            bodyView.setTemplateText(bodyViewText, actionName, actorName)
            setVisible(optionsBinding.root, isLastChat3)
            rerollBinding.setItem(rerollPageState)
            setVisible(rerollBinding.root, isLastChat3)
        }
        // These run on every pass, even when this row had nothing dirty, so changes pending inside
        // the includes are flushed.
        executeBindingsOn(optionsBinding)
        executeBindingsOn(rerollBinding)
    }

    /**
     * 59 is the same id that setItem notifies with.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            59 -> setItem(variable as NarrativeNovelMessage?)
            else -> return false
        }
        return true
    }
}
