/*
 * Binding for a form with an edit text, a button and a text input layout, driven by four observed
 * flow slots and no settable variables. onFieldChange routes each slot to a handler that sets one
 * dirty bit (1, 2, 4 or 8), and invalidateAll sets bit 32. executeBindings copies and clears the
 * flags under the lock, computes values for the groups whose bits are set, and then applies them:
 * the button's tint and enabled state, the edit text's input type, text watcher and text, and the
 * layout's helper or error text. Every slot registration passes null, so each branch binds default
 * values.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import app.bundle2.InputType;

public final class EditFieldBinding extends InputFormBinding
{
    /**
     * Positions 4 to 6 hold the app bar and two text views; they are found by id but kept only as
     * constructor locals.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * The text watcher calls this after each edit; it reads the current text as a string and
     * stores nothing.
     */
    public final androidx.databinding.InverseBindingListener editTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            EditFieldBinding binding = EditFieldBinding.this;
            androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.editText);
        }
    };
    public long dirtyFlags;
    public final AppCompatEditText editText;

    static
    {
        viewIds.put(2131361904, 4);
        viewIds.put(2131363466, 5);
        viewIds.put(2131363467, 6);
    }

    public EditFieldBinding(androidx.databinding.DataBindingComponent component, View view)
    {
        // Seven positions: root 0, input layout 1, edit text 2, button 3, then the three id-mapped
        // views.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, viewIds));
    }

    private EditFieldBinding(androidx.databinding.DataBindingComponent component, View view, Object[] objects) {
        super(component, view,
                (MaterialButton) objects[3],
                (TextInputLayout) objects[1]);
        AppBarLayout appBarLayout = (AppBarLayout) objects[4];
        MaterialButton materialButton = (MaterialButton) objects[3];
        AppCompatTextView titleText = (AppCompatTextView) objects[5];
        AppCompatTextView subtitleText = (AppCompatTextView) objects[6];
        // invalidateAll below overwrites this with the full-rebind bit 32.
        this.dirtyFlags = -1;
        ((MaterialButton) firstChild).setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        editText = (AppCompatEditText) objects[2];
        editText.setTag(null);
        ((TextInputLayout) secondChild).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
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
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Each slot sets its own bit, slot 0 bit 1, slot 1 bit 2, slot 2 bit 4 and slot 3 bit 8,
        // which executeBindings masks to choose what to rebind.
        switch (localFieldId)
        {
            default:
                return false;
            case 0:
            {
                kotlinx.coroutines.flow.StateFlow enabledField = (kotlinx.coroutines.flow.StateFlow) object;
                return onChangeEnabled(fieldId);
            }
            case 1:
            {
                kotlinx.coroutines.flow.StateFlow helperField = (kotlinx.coroutines.flow.StateFlow) object;
                return onChangeHelper(fieldId);
            }
            case 2:
            {
                kotlinx.coroutines.flow.StateFlow errorField = (kotlinx.coroutines.flow.StateFlow) object;
                return onChangeError(fieldId);
            }
            case 3:
            {
                kotlinx.coroutines.flow.StateFlow booleansList = (kotlinx.coroutines.flow.StateFlow) object;
                if (fieldId == 0)
                {
                    synchronized (this)
                    {
                        dirtyFlags |= 8L;
                    }
                }
                else
                {
                    return false;
                }
                return true;
            }
        }
    }

    /**
     * As in the other handlers, only fieldId 0 counts, and returning true lets the framework
     * schedule a rebind.
     */
    public final boolean onChangeEnabled(int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                dirtyFlags |= 1L;
            }
        }
        else
        {
            return false;
        }
        return true;
    }

    public final boolean onChangeError(int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                dirtyFlags |= 4L;
            }
        }
        else
        {
            return false;
        }
        return true;
    }

    public final boolean onChangeHelper(int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                dirtyFlags |= 2L;
            }
        }
        else
        {
            return false;
        }
        return true;
    }

    @Override
    public final void executeBindings()
    {
        long flags;
        synchronized (this)
        {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        int inputTypeValue = 0;
        boolean enabled = false;
        int tintColor = 0;
        // Bits 1, 2, 4 and 8 mark the observed fields, bit 32 the first full binding.
        if ((flags & 0x3FL) != 0L)
        {
            // Mask 0x31 includes bit 1 and the full-rebind bit 32; safeUnbox of null yields false,
            // so enabled is false here.
            if ((flags & 0x31L) != 0L)
            {
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, null);
                enabled = ViewDataBinding.safeUnbox((Boolean) null);
                // Bits 128 and 64 record which branch of the enabled choice was taken.
                if ((flags & 0x31L) != 0L)
                {
                    if (enabled)
                    {
                        flags |= 0x80L;
                    }
                    else
                    {
                        flags |= 0x40L;
                    }
                }
                // The tint resource depends on enabled; with the false value from null, the second
                // id is picked.
                tintColor = ViewDataBinding.getColorFromResource((MaterialButton) firstChild, enabled ? 2131099708 : 2131101020);
            }
            // Mask 0x36 covers the helper and error bits plus bit 32; both slots are re-registered
            // together because a single helper call later sets both texts.
            if ((flags & 0x36L) != 0L)
            {
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, null);
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, null);
            }
            // Mask 0x38 covers the text slot's bit 8 together with bit 32.
            if ((flags & 0x38L) != 0L)
            {
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, null);
            }
        }
        // The input type depends on no observed slot, so it is set only on the full binding;
        // TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_EMAIL_ADDRESS is 0x1 | 0x20 = 0x21.
        if ((flags & 0x20L) != 0L)
        {
            InputType inputType = InputType.Email;
            inputTypeValue = android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
        }
        if ((flags & 0x31L) != 0L)
        {
            // The tint is applied only when getBuildSdkInt() is at least 21. setEnabled runs in every case.
            if (ViewDataBinding.getBuildSdkInt() >= 21)
            {
                ((MaterialButton) firstChild).setBackgroundTintList(ColorStateList.valueOf(tintColor));
            }
            ((MaterialButton) firstChild).setEnabled(enabled);
        }
        if ((flags & 0x20L) != 0L)
        {
            // On a full binding the input type is set first and then the watcher is attached, with
            // the listener as the after-change callback.
            editText.setInputType(inputTypeValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(editText, null, null, null, editTextAttrChanged);
        }
        if ((flags & 0x38L) != 0L)
        {
            // Runs when the text slot changed or on the full binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(editText, null);
        }
        if ((flags & 0x36L) != 0L)
        {
            // Runs when the helper slot, the error slot or the full binding is dirty, passing null
            // for both messages.
            app.extension.TextViewExtensionsKt.setHelperOrError((TextInputLayout) secondChild, null, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }
}
