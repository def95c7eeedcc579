/*
 * Binds four variables (an edit-text configuration object, the text, an error flag and a theme)
 * onto a card container, an edit text and a clear button. Each setter stores its value in an
 * inherited field, ORs one bit into mDirtyFlags and queues a rebind. executeBindings later takes
 * and clears those bits under the lock, then updates only the views whose inputs changed. Null
 * configuration values fall back to fixed defaults, and a null error flag counts as false. The
 * clear button appears only when it is enabled or unset and the text is non-empty, and the
 * constructor must end with invalidateAll so the first pass applies every binding.
 */
package com.fenterio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cardtheme.CardThemeBinder;
import edittext.EditTextAdapter;

/**
 * The mData, mText, mHasError and mTheme fields and the clearButton, container and editText views
 * are not declared here, so they come from CensorshipEditTextBindingBase; this class adds the
 * dirty-bit bookkeeping and the view updates.
 */
public class ComponentCensorshipEditTextBindingImpl extends CensorshipEditTextBindingBase {

    /**
     * Both lookup tables stay null, so mapBindings gets no included layouts and no id table when
     * it collects the views.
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
     * mapBindings collects three views from the inflated root, and the private constructor casts
     * them by index: 0 is the card container, 1 the edit text and 2 the clear button.
     */
    public ComponentCensorshipEditTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ComponentCensorshipEditTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed to the base constructor is the count of observed local fields, which
        // matches onFieldChange never reacting to anything.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            );
        // The tags are cleared once mapBindings has located the views.
        this.clearButton.setTag(null);
        this.container.setTag(null);
        this.editText.setTag(null);
        // setRootTag lets the root view be mapped back to this binding instance.
        setRootTag(root);
        // Replaces the initial -1 flags with the full-rebind bit, so the first executeBindings
        // pass runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 0x10 is set, but every block in executeBindings tests a mask that includes it
        // (0x11, 0x12, 0x13, 0x14 and 0x18), so this one bit forces all of them to run.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is left from a setter or invalidateAll since executeBindings last
        // cleared the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a generic variable id to its typed setter. Any id not handled here returns false
        // so the caller knows this layout has no such variable, and a value of the wrong type
        // throws ClassCastException at the cast.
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
        // The field is written outside the lock and read again only in executeBindings, so the
        // pass binds whatever value was stored last before it ran.
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 drives every block gated by 0x11 or 0x13, which covers all edit-text
            // attributes and the clear button.
            mDirtyFlags |= 0x1L;
        }
        // The id passed here is the same one setVariable routes to setData.
        notifyPropertyChanged(13);
        // The rebind is queued rather than run now, so several setters called before it runs share
        // a single executeBindings pass.
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            // Bit 0x2 is part of mask 0x12 (passing the text on) and mask 0x13 (clear-button
            // visibility), since whether the button shows depends on the text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setHasError(@Nullable java.lang.Boolean HasError) {
        this.mHasError = HasError;
        synchronized(this) {
            // Bit 0x4 only reaches the 0x14 blocks, which resolve the error state and set the card
            // stroke color.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setTheme(@Nullable com.fenterio.common.model.CensorshipEditTextTheme Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            // Bit 0x8 only reaches the 0x18 block that runs CardThemeBinder.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the bound objects never mark
        // anything dirty; only the setters and invalidateAll do.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setter that runs during this
        // pass leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenterio.common.model.CensorshipEditTextData data = mData;
        java.lang.String text = mText;
        java.lang.Boolean hasError = mHasError;
        com.fenterio.common.model.CensorshipEditTextTheme theme = mTheme;
        // localize variables for thread safety
        // data.visibleClearButton
        java.lang.Boolean dataVisibleClearButton = null;
        // data.visibleClearButton == null
        boolean dataVisibleClearButtonNull = false;
        // data.visibleClearButton == null ? true : safeUnbox(data.visibleClearButton)
        boolean dataVisibleClearButtonNullDataVisibleClearButtonSafeUnboxDataVisibleClearButton = false;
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
        // data.maxLines != null ? data.maxLines : 1
        java.lang.Integer dataMaxLinesJavaLangObjectNullDataMaxLinesV2;
        // data.inputType != null ? data.inputType : 1
        java.lang.Integer dataInputTypeJavaLangObjectNullDataInputTypeV2;
        // data.imeOptions != null ? data.imeOptions : 6
        java.lang.Integer dataImeOptionsJavaLangObjectNullDataImeOptionsV2;
        // data.minHeight != null ? data.minHeight : 0
        java.lang.Integer dataMinHeightJavaLangObjectNullDataMinHeightV2 = null;
        // data.gravity != null ? data.gravity : 0
        java.lang.Integer dataGravityJavaLangObjectNullDataGravityV2 = null;
        // safeUnbox(data.maxLines)
        int dataMaxLinesInt = 0;
        // safeUnbox(data.inputType)
        int dataInputTypeInt = 0;
        // safeUnbox(data.imeOptions)
        int dataImeOptionsInt = 0;
        // safeUnbox(data.minHeight)
        int dataMinHeightInt = 0;
        // safeUnbox(data.gravity)
        int dataGravityInt = 0;
        // hasError != null
        boolean hasErrorJavaLangObjectNull = false;
        // hasError != null ? hasError : false
        boolean hasErrorBoolean = false;
        // stroke color for the error and normal state
        int hasErrorColorErrorColorHintTextColor = 0;
        // data.scrollbars == 2
        boolean dataScrollbars2 = false;
        // text != null
        boolean textJavaLangObjectNull = false;
        // text.length() > 0
        boolean textLengthGt0 = false;
        // the clear button is enabled and there is text to clear
        boolean clearButtonShown = true;
        // Starts VISIBLE and becomes GONE only when the clear-button checks inside the 0x13 block
        // fail.
        int clearButtonVisibility = View.VISIBLE;
        // Receives one of two dimension resources chosen by clearButtonShown, and is then passed
        // to V0.f_2.a together with the edit text.
        float editTextDimension = 0f;

        // The enable flag is read whenever data, text or a full rebind changed, because button
        // visibility depends on both data and text.
        if ((dirtyFlags & 0x13L) != 0) {
                // read data.visibleClearButton
                dataVisibleClearButton = (data != null) ? data.getVisibleClearButton() : null;
                // read data.visibleClearButton == null
                dataVisibleClearButtonNull = (dataVisibleClearButton) == (null);
            if ((dirtyFlags & 0x13L) != 0) {
                if (dataVisibleClearButtonNull) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
        }
        // All attributes of data are read together; with data null every one stays null and falls
        // back to the defaults chosen below.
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
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (dataInputTypeJavaLangObjectNull) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (dataImeOptionsJavaLangObjectNull) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (dataMinHeightJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (dataScrollbarsJavaLangObjectNull) {
                        // This bit is set only for a non-null scrollbars value, and it is the sole
                        // gate for the later scrollbars == 2 comparison.
                        dirtyFlags |= 0x1000_0000L;
                }
                else {
                        dirtyFlags |= 0x800_0000L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (dataGravityJavaLangObjectNull) {
                        dirtyFlags |= 0x100_0000L;
                }
                else {
                        dirtyFlags |= 0x80_0000L;
                }
            }
        }
        // The error state is resolved only when hasError or a full rebind changed; otherwise the
        // stroke color is left as it was.
        if ((dirtyFlags & 0x14L) != 0) {

                // read hasError != null
                hasErrorJavaLangObjectNull = (hasError) != (null);
            if ((dirtyFlags & 0x14L) != 0) {
                if (hasErrorJavaLangObjectNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // Example: with data null every null check above is false, so the edit text gets maxLines
        // 1, inputType 1, imeOptions 6, minHeight 0 and gravity 0 after safeUnbox turns the boxed
        // results into ints.
        if ((dirtyFlags & 0x11L) != 0) {

                // read data.minHeight != null ? data.minHeight : 0
                dataMinHeightJavaLangObjectNullDataMinHeightV2 = ((dataMinHeightJavaLangObjectNull) ? (dataMinHeight) : (0));
                // read data.maxLines != null ? data.maxLines : 1
                dataMaxLinesJavaLangObjectNullDataMaxLinesV2 = ((dataMaxLinesJavaLangObjectNull) ? (dataMaxLines) : (1));
                // read data.inputType != null ? data.inputType : 1
                dataInputTypeJavaLangObjectNullDataInputTypeV2 = ((dataInputTypeJavaLangObjectNull) ? (dataInputType) : (1));
                // read data.gravity != null ? data.gravity : 0
                dataGravityJavaLangObjectNullDataGravityV2 = ((dataGravityJavaLangObjectNull) ? (dataGravity) : (0));
                // read data.imeOptions != null ? data.imeOptions : 6
                dataImeOptionsJavaLangObjectNullDataImeOptionsV2 = ((dataImeOptionsJavaLangObjectNull) ? (dataImeOptions) : (6));
                // read safeUnbox(data.minHeight)
                dataMinHeightInt = ViewDataBinding.safeUnbox(dataMinHeightJavaLangObjectNullDataMinHeightV2);
                // read safeUnbox(data.maxLines)
                dataMaxLinesInt = ViewDataBinding.safeUnbox(dataMaxLinesJavaLangObjectNullDataMaxLinesV2);
                // read safeUnbox(data.inputType)
                dataInputTypeInt = ViewDataBinding.safeUnbox(dataInputTypeJavaLangObjectNullDataInputTypeV2);
                // read safeUnbox(data.gravity)
                dataGravityInt = ViewDataBinding.safeUnbox(dataGravityJavaLangObjectNullDataGravityV2);
                // read safeUnbox(data.imeOptions)
                dataImeOptionsInt = ViewDataBinding.safeUnbox(dataImeOptionsJavaLangObjectNullDataImeOptionsV2);
        }
        // A null hasError counts as no error, so only Boolean.TRUE selects the error color; both
        // colors are read from resources through the container view.
        if ((dirtyFlags & 0x14L) != 0) {

                // read hasError != null ? hasError : false
                hasErrorBoolean = ((hasErrorJavaLangObjectNull) ? (hasError.booleanValue()) : (false));
            if ((dirtyFlags & 0x14L) != 0) {
                if (hasErrorBoolean) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }


                // read hasError ? error color : normal color
                hasErrorColorErrorColorHintTextColor = ((hasErrorBoolean) ? (ViewDataBinding.getColorFromResource(container, 2131101013)) : (ViewDataBinding.getColorFromResource(container, 2131100005)));
        }
        // data.scrollbars is only compared when it is not null
        if ((dirtyFlags & 0x1000_0000L) != 0) {
                // read data.scrollbars == 2
                dataScrollbars2 = (ViewDataBinding.safeUnbox(dataScrollbars)) == (2);
        }
        // An unset visibleClearButton is treated as enabled, so the button can show unless data
        // explicitly says false; data null gives true here.
        if ((dirtyFlags & 0x13L) != 0) {

                // read data.visibleClearButton == null ? true : safeUnbox(data.visibleClearButton)
                dataVisibleClearButtonNullDataVisibleClearButtonSafeUnboxDataVisibleClearButton = ((dataVisibleClearButtonNull) ? (true) : (ViewDataBinding.safeUnbox(dataVisibleClearButton)));
            if((dirtyFlags & 0x13L) != 0) {
                if(dataVisibleClearButtonNullDataVisibleClearButtonSafeUnboxDataVisibleClearButton) {
                        // Bit 0x40 records that the button is enabled, and the text checks below
                        // run only when it is set.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {

                // Without a scrollbars value the flag is forced false, so the edit text takes the
                // non-scrolling branch of each scrolling setting.
                if (!dataScrollbarsJavaLangObjectNull) {
                    dataScrollbars2 = false;
                }
            if((dirtyFlags & 0x11L) != 0) {
                if(dataScrollbars2) {
                        dirtyFlags |= 0x100420000L;
                }
                else {
                        dirtyFlags |= 0x80208000L;
                }
            }
        }
        else {
                // Outside the 0x11 block the flag is never read, because the views that use it are
                // also updated only under 0x11.
                dataScrollbars2 = false;
        }
        if ((dirtyFlags & 0x40L) != 0) {

                // read text != null
                textJavaLangObjectNull = (text) != (null);
            if((dirtyFlags & 0x40L) != 0) {
                if(textJavaLangObjectNull) {
                        // Bit 0x40000 marks non-null text and gates the length check that follows.
                        dirtyFlags |= 0x4_0000L;
                }
                else {
                        dirtyFlags |= 0x2_0000L;
                }
            }
        }
        if ((dirtyFlags & 0x40000L) != 0) {
            // read text.length() > 0
            textLengthGt0 = ((text != null) ? (text.length()) : (0)) > (0);
        }
        // Together with the next two checks this reduces to one rule: the button is shown only if
        // it is enabled, the text is non-null and the text has at least one character. Example:
        // enabled with text "" gives length 0, so the button is GONE, while enabled with text "a"
        // keeps it VISIBLE.
        if (!textLengthGt0) {
            clearButtonShown = false;
        }
        if ((dirtyFlags & 0x40L) == 0 || !textJavaLangObjectNull) {
            clearButtonShown = false;
        }
        if ((dirtyFlags & 0x13L) != 0) {

                // An explicit false for visibleClearButton hides the button whatever the text
                // holds.
                if (!dataVisibleClearButtonNullDataVisibleClearButtonSafeUnboxDataVisibleClearButton) {
                    clearButtonShown = false;
                }
            if((dirtyFlags & 0x13L) != 0) {
                if(clearButtonShown) {
                        dirtyFlags |= 0x4001000L;
                }
                else {
                        dirtyFlags |= 0x2000800L;
                }
            }


                if (!clearButtonShown) {
                    clearButtonVisibility = View.GONE;
                }
                // The edit text gets one dimension resource when the button is shown and another
                // when it is hidden; both are looked up again on every pass through this block.
                editTextDimension = ((clearButtonShown) ? (editText.getResources().getDimension(2131166061)) : (editText.getResources().getDimension(2131166037)));
        }
        // Visibility and the dimension are applied in the same block, so the edit text is updated
        // whenever the button's state is.
        if ((dirtyFlags & 0x13L) != 0) {

                    clearButton.setVisibility(clearButtonVisibility);
                    V0.f_2.a(editText, editTextDimension);
        }
        // The theme is applied whenever it or a full rebind changed, and a null theme is passed to
        // CardThemeBinder as it is.
        if ((dirtyFlags & 0x18L) != 0) {

                    // read CardThemeBinder.bind(container, theme)
                    CardThemeBinder.bind(this.container, theme);
        }
        if ((dirtyFlags & 0x14L) != 0) {

                    this.container.setStrokeColor(hasErrorColorErrorColorHintTextColor);
        }
        // All edit-text attributes are reapplied as a group whenever data changes, even if only
        // one of them differs.
        if ((dirtyFlags & 0x11L) != 0) {

                    // read editText.setGravity(safeUnbox(data.gravity))
                    editText.setGravity(dataGravityInt);
                    // read editText.setHint(data.hint)
                    editText.setHint(dataHint);
                    // read editText.setMaxLines(safeUnbox(data.maxLines))
                    editText.setMaxLines(dataMaxLinesInt);
                    // read editText.setMinHeight(safeUnbox(data.minHeight))
                    editText.setMinHeight(dataMinHeightInt);
                    // When scrollbars equals 2 the edit text gets inset scrollbars and
                    // setScrollable(true). Any other value, null included, gives overlay
                    // scrollbars and false.
                    editText.setScrollBarStyle(dataScrollbars2 ? View.SCROLLBARS_INSIDE_INSET : View.SCROLLBARS_INSIDE_OVERLAY);
                    // read EditTextAdapter.setScrollable(editText, dataScrollbars2)
                    EditTextAdapter.setScrollable(editText, dataScrollbars2);
            // These calls sit behind checks on the API level reported by
            // ViewDataBinding.getBuildSdkInt; the values passed are the ones resolved above,
            // defaults included.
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
        // The text is passed to V0.e_2.c only when text or a full rebind changed, so changing only
        // data, hasError or theme never passes it again.
        if ((dirtyFlags & 0x12L) != 0) {

                    V0.e_2.c(editText, text);
        }
    }
}
