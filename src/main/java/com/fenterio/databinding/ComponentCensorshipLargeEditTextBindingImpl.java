/*
 * Binds a card container and the edit text inside it to four variables. data supplies the hint,
 * gravity, input type and IME options; text supplies the edit text's content; hasError picks the
 * card's stroke color. setData, setText and setHasError each store their value, OR one bit into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, and it touches only the views whose bits are set. Bit 0x10, set by invalidateAll, stands
 * for a full rebind, so every mask tested in executeBindings includes it.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenterio.common.model.CensorshipEditTextData;
import com.fenterio.common.model.CensorshipEditTextTheme;
import com.google.android.material.card.MaterialCardView;

import adapter.TextBindingAdapter;
import view.EditTextBindingAdapters;

public class ComponentCensorshipLargeEditTextBindingImpl extends ComponentCensorshipLargeEditTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true from construction until the
     * first executeBindings clears the flags.
     */
    private long mDirtyFlags = -1L;
    public ComponentCensorshipLargeEditTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: slot 0 is the root card and slot 1 the edit text,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ComponentCensorshipLargeEditTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 gives the base class no observable fields to watch, which is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[0]
            , (AppCompatEditText) bindings[1]
            );
        this.container.setTag(null);
        this.editText.setTag(null);
        setRootTag(root);
        // invalidateAll runs after both view tags are cleared and the root tag is set, so the
        // first pass sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone already selects every binding block, because
                // each mask in executeBindings contains it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id not listed here returns false and changes nothing; a value of the wrong type for a
        // listed id fails at the cast.
        if (88 == variableId) {
            setTheme((CensorshipEditTextTheme) variable);
        }
        else if (13 == variableId) {
            setData((CensorshipEditTextData) variable);
        }
        else if (86 == variableId) {
            setText((String) variable);
        }
        else if (17 == variableId) {
            setHasError((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTheme(@Nullable CensorshipEditTextTheme Theme) {
        // setTheme only stores the theme. Unlike the other three setters, it sets no dirty bit and
        // requests no rebind.
        this.mTheme = Theme;
    }
    @Override
    public void setData(@Nullable CensorshipEditTextData Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 marks data. Together with 0x10 it forms mask 0x12, which gates every read
            // and write of hint, gravity, input type and IME options.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setHasError(@Nullable Boolean HasError) {
        this.mHasError = HasError;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setter running during this pass
        // sets fresh bits for its own later rebind instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // data
        CensorshipEditTextData data = mData;

        // text
        java.lang.String text = mText;

        // hasError
        java.lang.Boolean hasError = mHasError;

        java.lang.String dataHint = null;
        java.lang.Integer dataGravity = null;
        java.lang.Integer dataInputType = null;
        java.lang.Integer dataImeOptions = null;
        boolean dataGravityJavaLangObjectNull = false;
        boolean dataInputTypeJavaLangObjectNull = false;
        boolean dataImeOptionsJavaLangObjectNull = false;
        boolean hasErrorJavaLangObjectNull = false;
        boolean hasErrorBoolean = false;
        int containerStrokeColor = 0;
        java.lang.Integer dataInputTypeOrDefault = null;
        java.lang.Integer dataGravityOrDefault = null;
        java.lang.Integer dataImeOptionsOrDefault = null;
        int editTextInputType = 0;
        int editTextGravity = 0;
        int editTextImeOptions = 0;

        // Example: after setHasError(true) alone, dirtyFlags is 0x8. Since 0x8 & 0x12 is 0, this
        // block and the edit text attribute writes are skipped, while the 0x18 stroke-color blocks
        // run.
        if ((dirtyFlags & 0x12L) != 0) {

                // With data null, all four values stay null, so the hint is cleared and the
                // defaults below apply.
                if (data != null) {
                    // read data.hint
                    dataHint = data.getHint();
                    // read data.gravity
                    dataGravity = data.getGravity();
                    // read data.inputType
                    dataInputType = data.getInputType();
                    // read data.imeOptions
                    dataImeOptions = data.getImeOptions();
                }

                // read data.gravity != null
                dataGravityJavaLangObjectNull = (dataGravity) != (null);
                // read data.inputType != null
                dataInputTypeJavaLangObjectNull = (dataInputType) != (null);
                // read data.imeOptions != null
                dataImeOptionsJavaLangObjectNull = (dataImeOptions) != (null);
            if((dirtyFlags & 0x12L) != 0) {
                if(dataGravityJavaLangObjectNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(dataInputTypeJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(dataImeOptionsJavaLangObjectNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // read hasError != null
                hasErrorJavaLangObjectNull = (hasError) != (null);
            if((dirtyFlags & 0x18L) != 0) {
                if(hasErrorJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // A null hasError counts as false, so the stroke then takes the second color resource, the
        // same as an explicit false.
        if ((dirtyFlags & 0x18L) != 0) {

                // read hasError != null ? hasError : false
                hasErrorBoolean = (hasErrorJavaLangObjectNull) ? (hasError) : (false);
            if((dirtyFlags & 0x18L) != 0) {
                if(hasErrorBoolean) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // stroke color follows the error state
                containerStrokeColor = hasErrorBoolean ? getColorFromResource(this.container, 2131101013) : getColorFromResource(this.container, 2131100005);
        }
        if ((dirtyFlags & 0x12L) != 0) {

                // defaults: multi-line text input, top gravity, "done" action
                dataInputTypeOrDefault = dataInputTypeJavaLangObjectNull ? dataInputType.intValue() : 131073;
                // Each value is unboxed only after its own null check, so a partly filled data
                // object never throws. Example: gravity null and inputType 1 give input type 1 and
                // gravity 48.
                dataGravityOrDefault = dataGravityJavaLangObjectNull ? dataGravity.intValue() : 48;
                dataImeOptionsOrDefault = dataImeOptionsJavaLangObjectNull ? dataImeOptions.intValue() : 6;
                // safeUnbox cannot meet null here, because each OrDefault value was just set from
                // a non-null branch.
                editTextInputType = safeUnbox(dataInputTypeOrDefault);
                editTextGravity = safeUnbox(dataGravityOrDefault);
                editTextImeOptions = safeUnbox(dataImeOptionsOrDefault);
        }

        if ((dirtyFlags & 0x18L) != 0) {

            this.container.setStrokeColor(containerStrokeColor);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.editText.setGravity(editTextGravity);
            this.editText.setHint(dataHint);
            // Input type and IME options are applied only when the build SDK int is 3 or more,
            // while gravity and hint are set regardless.
            if(getBuildSdkInt() >= 3) {

                this.editText.setImeOptions(editTextImeOptions);
                this.editText.setInputType(editTextInputType);
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Runs on a text change or a full invalidation. A data or hasError change alone does
            // not push the text again.
            TextBindingAdapter.setText(this.editText, text);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only bit 0x10 reaches this call. So setFlag runs on the first binding and after each
            // later invalidateAll, but never on a plain variable change.
            EditTextBindingAdapters.setFlag(this.editText, true);
        }
    }
}
