/*
 * Concrete binding for a reply screen whose toolbar title is built from the view model's remaining
 * StateFlow. setItem stores the model and sets bit 2, onFieldChange sets bit 1 when the observed
 * flow emits, and invalidateAll sets bit 4. executeBindings copies and clears these flags,
 * re-registers the flow observer in slot 0, and writes the title. The flags are guarded by this
 * object's monitor, while the binding work itself runs outside the lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fenterio.chatbot.review.reply.ChatBotReplyViewModel;
import com.fenterio.common.component.widget.CommonRecyclerView;
import com.fenterio.common.component.widget.MessageTypingView;
import com.fenterio.common.component.widget.ToolbarLayout;

public final class ChatReviewBinding extends ReplyChatBinding
{
    /**
     * Maps layout view ids to their positions in the array that mapBindings fills; positions 0 and
     * 1 are the tagged root and toolbar.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static
    {
        viewIds.put(2131362889, 2);
        viewIds.put(2131363787, 3);
        viewIds.put(2131363215, 4);
        viewIds.put(2131363808, 5);
        viewIds.put(2131362060, 6);
    }

    public ChatReviewBinding(androidx.databinding.DataBindingComponent component, View view)
    {
        // The count 7 sizes the array of found views, covering positions 0 through 6.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, viewIds));
    }

    private ChatReviewBinding(androidx.databinding.DataBindingComponent component, View view, Object[] objects) {
        // The view at position 2 is wrapped in its own nested binding only when it was found;
        // otherwise null is passed.
        super(component, view,
                ((ToolbarLayout) objects[1]),
                ((objects[2]) != null ? TopupFragmentBinding.bind((View) (objects[2])) : null),
                ((CommonRecyclerView) objects[4]),
                (MessageTypingView) objects[5]);

        // invalidateAll below replaces this with bit 4 before any binding happens.
        this.dirtyFlags = -1;
        // mapBindings used these tags to locate the views, and they are cleared once the views are
        // mapped.
        toolbar.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Any nonzero bit means a rebind is still owed; the check takes the same lock that the
            // setters use.
            if (dirtyFlags == 0L)
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        boolean changed = false;
        // Only local field 0, the remaining flow registered in executeBindings, is observed; any
        // other slot is ignored.
        if (localFieldId != 0)
        {
            return false;
        }
        kotlinx.coroutines.flow.StateFlow listItem = (kotlinx.coroutines.flow.StateFlow) object;
        // Only fieldId 0 sets bit 1 and reports a change; any other id leaves the flags untouched
        // and returns false.
        if (fieldId == 0)
        {
            synchronized (this)
            {
                dirtyFlags |= 1L;
            }
            changed = true;
        }
        return changed;
    }

    @Override
    public final void setItem(ChatBotReplyViewModel reply) {
        // The reference is stored before the flag is set, so executeBindings, which reads
        // replyItem after it clears the flags, sees the new model.
        this.replyItem = reply;
        synchronized (this)
        {
            dirtyFlags |= 2L;
        }
        // 105 is the same variable id that setVariable accepts.
        notifyPropertyChanged(105);
        requestRebind();
    }

    @Override
    public final void executeBindings()
    {
        kotlinx.coroutines.flow.StateFlow remainingState;
        long longValue;
        synchronized (this)
        {
            // The flags are copied and cleared under the lock, so a change flagged while binding
            // runs waits for the next pass instead of being lost.
            longValue = dirtyFlags;
            dirtyFlags = 0L;
        }
        ChatBotReplyViewModel viewModel = replyItem;
        // Mask 0x7 covers all three bits: a flow emission (1), a new item (2) or a full rebind (4)
        // each refresh the title.
        long remainingDirty = longValue & 0x7L;
        String remaining = null;
        if (remainingDirty != 0L)
        {
            if (viewModel != null)
            {
                remainingState = viewModel.remaining;
            }
            else
            {
                remainingState = null;
            }
            // Re-registering slot 0 moves the observer to the current model's flow, or to none
            // when the model is null.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, remainingState);
            if (remainingState != null)
            {
                // The flow value is cast to String, so a value of any other type throws
                // ClassCastException here.
                remaining = (String) remainingState.getValue();
            }
            // The prefix and the value are always joined by one space. For example, prefix "Replies"
            // and value "3" give "Replies 3".
            remaining = getRoot().getContext().getString(2131952288) + " " + remaining;
        }
        if (remainingDirty != 0L)
        {
            toolbar.getTitle().setText(remaining);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (105 == variableId) {
            setItem((ChatBotReplyViewModel) variable);
            return true;
        }
        return false;
    }
}
