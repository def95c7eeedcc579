/*
 * Binds a settings layout in two parts. A Boolean visible value toggles four text views, and the
 * email StateFlow from a SettingViewModel fills ratingText. setVisible and setViewModel each set
 * their dirty bit and request a rebind. The email flow is registered as local field 0, so each new
 * value sets bit 0x1 through onFieldChange. executeBindings snapshots the bits and redoes only the
 * work under the matching masks, and it sets the root background only on full invalidation.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.fenterio.R;
import setting.SettingViewModel;

public final class RatingBinding extends RatingBindingBase {

    /**
     * Views with these ids are placed in slots 6 to 14 of the mapped array and handed to the
     * superclass.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView21, 6);
        sViewsWithIds.put(R.id.textView15, 7);
        sViewsWithIds.put(R.id.textView24, 8);
        sViewsWithIds.put(R.id.textView30, 9);
        sViewsWithIds.put(R.id.textView18, 10);
        sViewsWithIds.put(R.id.textView31, 11);
        sViewsWithIds.put(R.id.textView28, 12);
        sViewsWithIds.put(R.id.textView22, 13);
        sViewsWithIds.put(R.id.textView26, 14);
    }
    public final LinearLayoutCompat mboundView0;

    /**
     * Bit 0x1 means a new email value, 0x2 a new visible value, 0x8 a new view model and 0x10 a
     * full invalidation. The -1 start is replaced by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 16 is bit 0x10. It is in both masks 0x12 and 0x19, and it is the only bit that
            // triggers the background step.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only field id 0, a change to the whole value, marks the email dirty.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void setVisible(java.lang.Boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            // 0x2 falls only in mask 0x12, so only the four visibility toggles run again and
            // ratingText is not rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        requestRebind();
    }

    @Override
    public final void setViewModel(SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 falls only in mask 0x19, so a new view model re-registers the email flow and
            // rewrites ratingText but leaves visibility alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(105);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlinx.coroutines.flow.StateFlow viewModelEmail = null;
        int mboundView0androidColorLightPurpleOpacity50200000 = 0;
        java.lang.Boolean visible = mVisible;
        boolean visibleViewStyleAdaptersNInvert = false;
        java.lang.String viewModelEmailGetValue = null;
        boolean visibleViewStyleAdaptersN = false;
        SettingViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x12L) != 0) {
                // A null visible unboxes to false. ratingTitle, ratingBadge and ratingDate then
                // hide, and ratingCount shows because it takes the inverse.
                visibleViewStyleAdaptersN = ViewDataBinding.safeUnbox(visible);
                visibleViewStyleAdaptersNInvert = !visibleViewStyleAdaptersN;
        }
        if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
                // Ties local field 0 to the current model's email flow, so later emissions reach
                // onFieldChange.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelEmail);


                // Without a model or a flow, the text is set to null.
                if (viewModelEmail != null) {
                    // read viewModel.email.getValue()
                    viewModelEmailGetValue = (java.lang.String) viewModelEmail.getValue();
                }
        }

        if ((dirtyFlags & 0x12L) != 0) {
            app.extension.ViewExtKt.setVisible(this.ratingTitle, visibleViewStyleAdaptersN);
            app.extension.ViewExtKt.setVisible(this.ratingBadge, visibleViewStyleAdaptersN);
            // ratingCount is the only view driven by the inverted flag. For example, visible true
            // shows the other three and hides it.
            app.extension.ViewExtKt.setVisible(this.ratingCount, visibleViewStyleAdaptersNInvert);
            app.extension.ViewExtKt.setVisible(this.ratingDate, visibleViewStyleAdaptersN);
        }
        // Only the invalidate bit reaches here, so the background is set at construction and after
        // each invalidateAll, never on data changes.
        if ((dirtyFlags & 0x10L) != 0) {
            // Resolves the color for the resource id through the root view and wraps it in a new
            // ColorDrawable.
            mboundView0androidColorLightPurpleOpacity50200000 = ViewDataBinding.getColorFromResource(this.mboundView0, 2131100004);
            this.mboundView0.setBackground(new ColorDrawable(mboundView0androidColorLightPurpleOpacity50200000));
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingText, viewModelEmailGetValue);
        }
    }

    public RatingBinding(DataBindingComponent bindingComponent, View root) {
        // 15 slots: tagged views in slots 0 to 5 plus the id-mapped views in slots 6 to 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private RatingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. Slot 0,
        // the LinearLayoutCompat root, is kept here as mboundView0.
        super(bindingComponent, root, (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[1]);
        this.ratingTitle.setTag(null);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.ratingBadge.setTag(null);
        this.ratingCount.setTag(null);
        this.ratingDate.setTag(null);
        this.ratingText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 43 and 105 match what setVisible and setViewModel notify. Any other id returns
        // false.
        if (43 == variableId) {
            setVisible((java.lang.Boolean) variable);
            return true;
        }
        if (105 == variableId) {
            setViewModel((SettingViewModel) variable);
            return true;
        }
        return false;
    }
}
