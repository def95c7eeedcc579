/*
 * setItem stores the persona item, sets bit 1 and requests a rebind. The next pass in
 * executeBindings reads the item and writes the title, the subtitle, the footer text and both
 * visibilities. The constructor fills eight slots, clears the mapping tags and calls
 * invalidateAll, so the row is written once even before any item is set. setVariable forwards id
 * 59 to setItem.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenterio.R;

import java.util.ArrayList;
import java.util.List;

import persona.adapter.PersonaItem;

/**
 * PersonaAdapter's persona row (layout/item_card): the title is the name, the subtitle the age,
 * gender and job that are set, the badge marks the persona in use and the footer the last used
 * one. editIcon and deleteIcon are id-only views for the row's edit and delete taps.
 * Bits are: item 1, invalidateAll 2.
 */
public final class ItemCardBindingImpl extends ItemCardBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * The -1 start is replaced by 2 through invalidateAll in the constructor.
     */
    public long dirtyFlags = -1L;
    public final AppCompatImageView editIcon;
    public final AppCompatImageView deleteIcon;

    public ItemCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 root, 1 icon, 2 title, 3 badge, 4 subtitle, 5 footer; the id map fills 6 and 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ItemCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2],
                (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5]);
        // These two views are found by id, not by tag, so no tag is cleared on them.
        this.editIcon = (AppCompatImageView) bindings[6];
        this.deleteIcon = (AppCompatImageView) bindings[7];
        ((ConstraintLayout) bindings[0]).setTag(null);
        iconView.setTag(null);
        titleView.setTag(null);
        badgeView.setTag(null);
        subtitleView.setTag(null);
        footerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** Binds a view inflated from layout/item_card. */
    public static ItemCardBindingImpl bind(View view) {
        // item_card is not in the data-binding mapper's table (binding through it threw "not a binding layout").
        return new ItemCardBindingImpl(null, view);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The item is read once, so every value in one pass comes from the same object.
        PersonaItem.Common item = this.mItem;
        // Null texts and GONE are the defaults, so a null item empties both texts and hides the
        // badge and the footer.
        String titleText = null;
        String subtitleText = null;
        int badgeVisibility = View.GONE;
        int footerVisibility = View.GONE;
        // Mask 3 covers both bits. After only setItem, dirtyFlags 1 gives 1 & 3 = 1, so the row is
        // rebound.
        if ((dirtyFlags & 3L) != 0L) {
            if (item != null) {
                titleText = item.getName();
                // Only the parts that are set are joined: age 25, an empty gender and job Chef
                // give "25 · Chef". With none set, the subtitle is an empty string.
                List<String> parts = new ArrayList<>();
                if (item.getAge() != null) parts.add(String.valueOf(item.getAge()));
                if (!TextUtils.isEmpty(item.getGender())) parts.add(item.getGender());
                if (!TextUtils.isEmpty(item.getJob())) parts.add(item.getJob());
                subtitleText = TextUtils.join(" · ", parts);
                badgeVisibility = item.isUsing() ? View.VISIBLE : View.GONE;
                footerVisibility = item.isLastUsedResults() ? View.VISIBLE : View.GONE;
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleView, titleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleView, subtitleText);
            // The footer text is written on every pass; only its visibility depends on the item.
            footerView.setText(R.string.persona_last_used);
            badgeView.setVisibility(badgeVisibility);
            footerView.setVisibility(footerVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 2 drops a pending bit 1. The item is still rebound, because mask 3 covers
            // both bits.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setItem(PersonaItem.Common item) {
        this.mItem = item;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // 59 is the same id that setVariable accepts for this item.
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 59) {
            setItem((PersonaItem.Common) variable);
        } else {
            return false;
        }
        return true;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 6 and 7 match the casts of editIcon and deleteIcon in the constructor.
        sViewsWithIds.put(R.id.persona_edit_icon, 6);
        sViewsWithIds.put(R.id.persona_delete_icon, 7);
    }
}
