/*
 * Binds the same four variables as ComponentCensorshipEditTextBindingImpl onto a card container
 * and an edit text, with no clear button. Setters store the value, OR one bit into mDirtyFlags and
 * queue a rebind. executeBindings takes and clears the bits under the lock and reruns only the
 * blocks whose mask overlaps them. When data lacks a value, the defaults here are gravity 48,
 * maxLines Integer.MAX_VALUE, inputType 131073, imeOptions 6 and minHeight 0.
 */
package com.fenterio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cardtheme.CardThemeBinder;
import edittext.EditTextAdapter;

/**
 * The container and editText views and the mData, mText, mHasError and mTheme fields are inherited
 * from CensorshipFullEditTextBindingBase.
 */
public class ComponentCensorshipFullEditTextBindingImpl extends CensorshipFullEditTextBindingBase {

    /**
     * With no included layouts and no id table, mapBindings works from the inflated root alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // 0x1 data, 0x2 text, 0x4 hasError, 0x8 theme, 0x10 full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings gathers two views: index 0 is the card and index 1 the edit text.
     */
    public ComponentCensorshipFullEditTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ComponentCensorshipFullEditTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero observed fields passed here are consistent with onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            );
        this.container.setTag(null);
        this.editText.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with the full-rebind bit, so the first pass sets every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every block mask in executeBindings (0x11, 0x12, 0x14 and 0x18) includes 0x10,
                // so this single bit reruns all of them.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit remains from a setter or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than the four handled here return false, telling the caller this layout lacks
        // the variable; a value of the wrong type fails at its cast.
        boolean variableSet = true;
        if (13 == variableId) {
            setData((com.fenterio.common.model.CensorshipEditTextData) variable);
        }
        else if (86 == variableId) {
            setText((java.lang.String) variable);
        }
        else if (17 == variableId) {
            setHasError((java.lang.Boolean) variable);
        }
        else if (88 == variableId) {
            setTheme((com.fenterio.common.model.CensorshipEditTextTheme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.fenterio.common.model.CensorshipEditTextData Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 feeds every 0x11 block, which covers all edit-text attributes.
            mDirtyFlags |= 0x1L;
        }
        // The id matches the one setVariable routes to setData.
        notifyPropertyChanged(13);
        // The rebind is queued, so several setters called before the pass runs share one
        // executeBindings call.
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            // Bit 0x2 feeds only the 0x12 block that passes the text to V0.e_2.c; unlike the other
            // binding, no visibility depends on it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setHasError(@Nullable java.lang.Boolean HasError) {
        this.mHasError = HasError;
        synchronized(this) {
            // Bit 0x4 feeds the 0x14 blocks that resolve the error state and the stroke color.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setTheme(@Nullable com.fenterio.common.model.CensorshipEditTextTheme Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            // Bit 0x8 feeds the 0x18 block that runs CardThemeBinder.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The bound objects are not observed, so only the setters and invalidateAll cause work.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together means a setter racing this pass keeps its bit for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenterio.common.model.CensorshipEditTextData data = mData;
        java.lang.String text = mText;
        java.lang.Boolean hasError = mHasError;
        com.fenterio.common.model.CensorshipEditTextTheme theme = mTheme;
        // localize variables for thread safety
        // data.inputType
        java.lang.Integer dataInputType = null;
        // data.maxLines
        java.lang.Integer dataMaxLines = null;
        // data.imeOptions
        java.lang.Integer dataImeOptions = null;
        // data.hint
        java.lang.String dataHint = null;
        // data.minHeight
        java.lang.Integer dataMinHeight = null;
        // data.scrollbars
        java.lang.Integer dataScrollbars = null;
        // data.gravity
        java.lang.Integer dataGravity = null;
        // data.maxLines != null
        boolean dataMaxLinesJavaLangObjectNull = false;
        // data.inputType != null
        boolean dataInputTypeJavaLangObjectNull = false;
        // data.imeOptions != null
        boolean dataImeOptionsJavaLangObjectNull = false;
        // data.minHeight != null
        boolean dataMinHeightJavaLangObjectNull = false;
        // data.scrollbars != null
        boolean dataScrollbarsJavaLangObjectNull = false;
        // data.gravity != null
        boolean dataGravityJavaLangObjectNull = false;
        // data.gravity != null ? data.gravity : 48
        java.lang.Integer dataGravityJavaLangObjectNullDataGravityV2 = null;
        // data.minHeight != null ? data.minHeight : 0
        java.lang.Integer dataMinHeightJavaLangObjectNullDataMinHeightV2 = null;
        // data.maxLines != null ? data.maxLines : Integer.MAX_VALUE
        java.lang.Integer dataMaxLinesJavaLangObjectNullDataMaxLinesV2;
        // data.inputType != null ? data.inputType : 131073
        java.lang.Integer dataInputTypeJavaLangObjectNullDataInputTypeV2;
        // data.imeOptions != null ? data.imeOptions : 6
        java.lang.Integer dataImeOptionsJavaLangObjectNullDataImeOptionsV2;
        // safeUnbox(data.maxLines)
        int dataMaxLinesInt = 0;
        // safeUnbox(data.minHeight)
        int dataMinHeightInt = 0;
        // safeUnbox(data.inputType)
        int dataInputTypeInt = 0;
        // safeUnbox(data.gravity)
        int dataGravityInt = 0;
        // safeUnbox(data.imeOptions)
        int dataImeOptionsInt = 0;
        // hasError != null
        boolean hasErrorJavaLangObjectNull = false;
        // hasError != null ? hasError : false
        boolean hasErrorBoolean = false;
        // stroke color for the error and normal state
        int hasErrorColorErrorColorHintTextColor = 0;
        // data.scrollbars == 2
        boolean dataScrollbars2 = false;

        // With data null the getters are skipped and every value stays null, so the defaults below
        // apply.
        if ((dirtyFlags & 0x11L) != 0) {

                if (data != null) {
                    // read data.maxLines
                    dataMaxLines = data.getMaxLines();
                    // read data.inputType
                    dataInputType = data.getInputType();
                    // read data.imeOptions
                    dataImeOptions = data.getImeOptions();
                    // read data.hint
                    dataHint = data.getHint();
                    // read data.minHeight
                    dataMinHeight = data.getMinHeight();
                    // read data.scrollbars
                    dataScrollbars = data.getScrollbars();
                    // read data.gravity
                    dataGravity = data.getGravity();
                }


                // read data.maxLines != null
                dataMaxLinesJavaLangObjectNull = (dataMaxLines) != (null);
                // read data.inputType != null
                dataInputTypeJavaLangObjectNull = (dataInputType) != (null);
                // read data.imeOptions != null
                dataImeOptionsJavaLangObjectNull = (dataImeOptions) != (null);
                // read data.minHeight != null
                dataMinHeightJavaLangObjectNull = (dataMinHeight) != (null);
                // read data.scrollbars != null
                dataScrollbarsJavaLangObjectNull = (dataScrollbars) != (null);
                // read data.gravity != null
                dataGravityJavaLangObjectNull = (dataGravity) != (null);
            if ((dirtyFlags & 0x11L) != 0) {
                if (dataMaxLinesJavaLangObjectNull) {
                        dirtyFlags |= 0x40_0000L;
                }
                else {
                        dirtyFlags |= 0x20_0000L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (dataInputTypeJavaLangObjectNull) {
                        dirtyFlags |= 0x400_0000L;
                }
                else {
                        dirtyFlags |= 0x200_0000L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (dataImeOptionsJavaLangObjectNull) {
                        dirtyFlags |= 0x100_0000L;
                }
                else {
                        dirtyFlags |= 0x80_0000L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (dataMinHeightJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (dataScrollbarsJavaLangObjectNull) {
                        // This bit is set only for a non-null scrollbars value, and it is the sole
                        // gate for the scrollbars == 2 comparison that follows.
                        dirtyFlags |= 0x4_0000L;
                }
                else {
                        dirtyFlags |= 0x2_0000L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (dataGravityJavaLangObjectNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // hasError is inspected only when it or a full rebind changed.
        if ((dirtyFlags & 0x14L) != 0) {

                // read hasError != null
                hasErrorJavaLangObjectNull = (hasError) != (null);
            if ((dirtyFlags & 0x14L) != 0) {
                if (hasErrorJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // Example with data null: gravity 48, maxLines Integer.MAX_VALUE, minHeight 0, imeOptions
        // 6 and inputType 131073 reach the edit text once safeUnbox has converted them to ints.
        if ((dirtyFlags & 0x11L) != 0) {

                // read data.minHeight != null ? data.minHeight : 0
                dataMinHeightJavaLangObjectNullDataMinHeightV2 = ((dataMinHeightJavaLangObjectNull) ? (dataMinHeight) : (0));
                // read data.gravity != null ? data.gravity : 48
                dataGravityJavaLangObjectNullDataGravityV2 = ((dataGravityJavaLangObjectNull) ? (dataGravity) : (48));
                // read data.maxLines != null ? data.maxLines : Integer.MAX_VALUE
                dataMaxLinesJavaLangObjectNullDataMaxLinesV2 = ((dataMaxLinesJavaLangObjectNull) ? (dataMaxLines) : (Integer.MAX_VALUE));
                // read data.imeOptions != null ? data.imeOptions : 6
                dataImeOptionsJavaLangObjectNullDataImeOptionsV2 = ((dataImeOptionsJavaLangObjectNull) ? (dataImeOptions) : (6));
                // read data.inputType != null ? data.inputType : 131073
                dataInputTypeJavaLangObjectNullDataInputTypeV2 = ((dataInputTypeJavaLangObjectNull) ? (dataInputType) : (131073));
                // read safeUnbox(data.minHeight)
                dataMinHeightInt = ViewDataBinding.safeUnbox(dataMinHeightJavaLangObjectNullDataMinHeightV2);
                // read safeUnbox(data.gravity)
                dataGravityInt = ViewDataBinding.safeUnbox(dataGravityJavaLangObjectNullDataGravityV2);
                // read safeUnbox(data.maxLines)
                dataMaxLinesInt = ViewDataBinding.safeUnbox(dataMaxLinesJavaLangObjectNullDataMaxLinesV2);
                // read safeUnbox(data.imeOptions)
                dataImeOptionsInt = ViewDataBinding.safeUnbox(dataImeOptionsJavaLangObjectNullDataImeOptionsV2);
                // read safeUnbox(data.inputType)
                dataInputTypeInt = ViewDataBinding.safeUnbox(dataInputTypeJavaLangObjectNullDataInputTypeV2);
        }
        // A null or false hasError selects the normal stroke color. Its resource id differs from
        // the one in ComponentCensorshipEditTextBindingImpl, while the error-color resource id is
        // the same.
        if ((dirtyFlags & 0x14L) != 0) {

                // read hasError != null ? hasError : false
                hasErrorBoolean = ((hasErrorJavaLangObjectNull) ? (hasError.booleanValue()) : (false));
            if ((dirtyFlags & 0x14L) != 0) {
                if (hasErrorBoolean) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read hasError ? error color : normal color
                hasErrorColorErrorColorHintTextColor = ((hasErrorBoolean) ? (ViewDataBinding.getColorFromResource(container, 2131101013)) : (ViewDataBinding.getColorFromResource(container, 2131100150)));
        }
        // data.scrollbars is only compared when it is not null
        if ((dirtyFlags & 0x4_0000L) != 0) {
                // read data.scrollbars == 2
                dataScrollbars2 = (ViewDataBinding.safeUnbox(dataScrollbars)) == (2);
        }
        // A missing scrollbars value forces the non-scrolling branch of each scrolling setting.
        if ((dirtyFlags & 0x11L) != 0) {

                if (!dataScrollbarsJavaLangObjectNull) {
                    dataScrollbars2 = false;
                }
            if((dirtyFlags & 0x11L) != 0) {
                if(dataScrollbars2) {
                        dirtyFlags |= 0x105000L;
                }
                else {
                        dirtyFlags |= 0x82800L;
                }
            }
        }
        else {
                // Outside the 0x11 block the flag is never read, because only that block's view
                // updates use it.
                dataScrollbars2 = false;
        }
        // CardThemeBinder receives the theme as it is, null included, whenever the theme or a full
        // rebind changed.
        if ((dirtyFlags & 0x18L) != 0) {

                    // read CardThemeBinder.bind(container, theme)
                    CardThemeBinder.bind(this.container, theme);
        }
        // The stroke color is set only when the error state was resolved in this pass.
        if ((dirtyFlags & 0x14L) != 0) {

                    this.container.setStrokeColor(hasErrorColorErrorColorHintTextColor);
        }
        // The edit-text attributes are reapplied as a group whenever data changes.
        if ((dirtyFlags & 0x11L) != 0) {

                    // read editText.setGravity(safeUnbox(data.gravity))
                    editText.setGravity(dataGravityInt);
                    // read editText.setHint(data.hint)
                    editText.setHint(dataHint);
                    // read editText.setMaxLines(safeUnbox(data.maxLines))
                    editText.setMaxLines(dataMaxLinesInt);
                    // read editText.setMinHeight(safeUnbox(data.minHeight))
                    editText.setMinHeight(dataMinHeightInt);
                    // A scrollbars value of 2 gives inset scrollbars and setScrollable(true);
                    // anything else, null included, gives overlay scrollbars and false.
                    editText.setScrollBarStyle(dataScrollbars2 ? View.SCROLLBARS_INSIDE_INSET : View.SCROLLBARS_INSIDE_OVERLAY);
                    // read EditTextAdapter.setScrollable(editText, dataScrollbars2)
                    EditTextAdapter.setScrollable(editText, dataScrollbars2);
            // These calls are gated on the API level reported by ViewDataBinding.getBuildSdkInt.
            if (ViewDataBinding.getBuildSdkInt() >= 3) {

                    // read editText.setImeOptions(safeUnbox(data.imeOptions))
                    editText.setImeOptions(dataImeOptionsInt);
                    // read editText.setInputType(safeUnbox(data.inputType))
                    editText.setInputType(dataInputTypeInt);
            }
            if (ViewDataBinding.getBuildSdkInt() >= 9) {

                    editText.setOverScrollMode(dataScrollbars2 ? 0 : 1);
            }
        }
        // Only a text change or a full rebind passes the text on, so data, error or theme changes
        // never pass it again.
        if ((dirtyFlags & 0x12L) != 0) {

                    V0.e_2.c(editText, text);
        }
    }
}
