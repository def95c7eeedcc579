/*
 * Fills four text views with fixed summary strings from resources. Each string is prefixed by the
 * character with code 183 and a space, then given superscript formatting. There are no variables:
 * invalidateAll, which the constructor calls, is the only thing that sets the single dirty bit.
 * executeBindings takes and clears that bit under the lock before reading the strings, so the text
 * is refreshed only on construction or on an explicit invalidateAll.
 */
package app.databinding;

import com.fenterio.R;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public final class PriceSummaryBinding extends PlainViewBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * All bits stay set until the constructor's invalidateAll narrows the value to bit 1.
     */
    public long mDirtyFlags = -1;
    public final AppCompatTextView firstText;
    public final AppCompatTextView fourthText;
    public final AppCompatTextView secondText;
    public final AppCompatTextView thirdText;

    public PriceSummaryBinding(DataBindingComponent component, View view) {
        // Six views are mapped: index 0 is the root, indexes 1 to 4 are the text views, and index
        // 5 is found by the chevron id.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, sViewsWithIds));
    }

    private PriceSummaryBinding(DataBindingComponent component, View view, Object[] objs) {
        // No observable local fields are needed, since nothing here is observed.
        super(component, view, 0);
        AppCompatTextView appCompatTextView = (AppCompatTextView) objs[5];
        ((LinearLayoutCompat) objs[0]).setTag(null);
        this.firstText = (AppCompatTextView) objs[1];
        this.firstText.setTag(null);
        this.secondText = (AppCompatTextView) objs[2];
        this.secondText.setTag(null);
        this.thirdText = (AppCompatTextView) objs[3];
        this.thirdText.setTag(null);
        this.fourthText = (AppCompatTextView) objs[4];
        this.fourthText.setTag(null);
        setRootTag(view);
        // Needed for the first pass, since nothing else ever marks this binding dirty.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        String summaryText2;
        String summaryText3;
        String summaryText4;
        String summaryText1;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 1) != 0) {
            Resources resources = getRoot().getContext().getResources();
            // If resources were null, all four strings would be null, and the concatenation below
            // would produce the prefix followed by the literal word null.
            if (resources != null) {
                summaryText1 = resources.getString(R.string.summary_text_1);
                summaryText2 = resources.getString(R.string.summary_text_2);
                summaryText3 = resources.getString(R.string.summary_text_3);
                String summaryText5 = resources.getString(R.string.summary_text_4);
                summaryText4 = summaryText5;
            } else {
                summaryText1 = null;
                summaryText3 = null;
                summaryText4 = null;
                summaryText2 = null;
            }
            // Example: a resource string "Tax" becomes the character 183, a space, and then "Tax".
            summaryText1 = String.valueOf((char) 183) + " " + summaryText1;
            summaryText2 = String.valueOf((char) 183) + " " + summaryText2;
            summaryText3 = String.valueOf((char) 183) + " " + summaryText3;
            summaryText4 = String.valueOf((char) 183) + " " + summaryText4;
        } else {
            summaryText3 = null;
            summaryText4 = null;
            summaryText1 = null;
            summaryText2 = null;
        }
        // Each view gets its text before the superscript extension is applied to that same view.
        if ((dirtyFlags & 1) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, summaryText1);
            app.extension.TextViewExtensionsKt.setSuperscript(this.firstText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, summaryText2);
            app.extension.TextViewExtensionsKt.setSuperscript(this.secondText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, summaryText3);
            app.extension.TextViewExtensionsKt.setSuperscript(this.thirdText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthText, summaryText4);
            app.extension.TextViewExtensionsKt.setSuperscript(this.fourthText);
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // The chevron is located by id and placed at index 5.
        sViewsWithIds.put(R.id.chevron, 5);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected.
        return false;
    }
}
