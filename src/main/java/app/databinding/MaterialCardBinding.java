/*
 * Binds a CardContainer.PersonaItem to a material card row showing a picture, a name, a
 * description, two shortened counts, a numbered badge and several icons. setItem, or setVariable
 * with id 59, stores the item, sets dirty bit 1 and requests a rebind; invalidateAll sets bit 2.
 * executeBindings snapshots and clears the bits and reads each item field once. It writes all
 * views only when either bit was set, so a null item passes null values and false flags to every
 * view.
 */
package app.databinding;

import com.fenterio.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.extension.TextViewExtensionsKt;
import app.extension.ViewExtKt;
import app.feed.item.CardContainer;

import com.google.android.material.card.MaterialCardView;

import java.math.BigInteger;

public final class MaterialCardBinding extends OptionListBinding {
    /**
     * Only rightIcon is found by id, into slot 10; the other slots of the 11 come from views
     * carrying binding tags.
     */
    public static final SparseIntArray viewIdToIndex;
    public final AppCompatImageView badgeIcon;
    /**
     * Bit 1 means the item changed and bit 2 means invalidateAll; executeBindings treats both
     * alike through the mask 3.
     */
    public long dirtyFlags;
    /**
     * Bound to slot 5, it shows the badge number and shadows the base's own titleView, which this
     * class uses as primaryCountText.
     */
    public final AppCompatTextView titleView;
    /**
     * The base's views under this row's names, by constructor slot (the tag-clearing order lists them
     * in the base constructor's order): primary count = slot 3, thumbnail = 1, name = 7, secondary
     * count = 4, description = 6, badge = 2, extra = 8.
     */
    private final AppCompatTextView primaryCountText;
    private final AppCompatImageView thumbnailImage;
    private final AppCompatTextView nameText;
    private final AppCompatTextView secondaryCountText;
    private final AppCompatTextView descriptionText;
    private final AppCompatImageView badgeImage;
    private final AppCompatImageView extraImage;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.rightIcon, 10);
    }

    public MaterialCardBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, viewIdToIndex));
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override // app.databinding.OptionListBinding
    public final void setItem(CardContainer.PersonaItem item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // 59 matches the id setVariable accepts, so property-change callbacks hear about the same
        // variable.
        notifyPropertyChanged(59);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CardContainer.PersonaItem item = this.item;
        // Example: a setItem alone leaves dirty = 1 and an invalidateAll alone leaves dirty = 2.
        // Because 1 & 3 and 2 & 3 are both nonzero, either one runs the item branch and the view
        // writes.
        long itemDirty = dirty & 3;
        boolean showBadge = false;
        String badgeNumberText = null;
        String imageUrl = null;
        String description;
        BigInteger secondaryCount;
        boolean showIcon;
        String name;
        boolean showExtra;
        BigInteger primaryCount;
        if (itemDirty != 0) {
            Boolean extraFlag;
            Boolean badgeFlag;
            Integer badgeNumber;
            if (item != null) {
                // The first cover image is the card's picture; with no cover the image stays null.
                java.util.List<com.fenterio.common.model.OpenRankSets.CoverImageUrl> covers = item.getCoverImages();
                // An empty or null cover list also gives a null URL, which loadImage receives
                // together with the narrative placeholder.
                imageUrl = covers != null && !covers.isEmpty() ? covers.get(0).getUrl() : null;
                extraFlag = item.isAdult();
                badgeFlag = item.getEnableNumbering();
                primaryCount = item.getNumBubbles();
                badgeNumber = item.getPage();
                description = item.getIntroduction();
                secondaryCount = item.getLovelyCount();
                showIcon = item.getHasCyreRel();
                name = item.getTitle();
            } else {
                showIcon = false;
                name = null;
                extraFlag = null;
                badgeFlag = null;
                primaryCount = null;
                badgeNumber = null;
                description = null;
                secondaryCount = null;
            }
            // safeUnbox turns a null Boolean into false, so a null item or a null flag hides the
            // extra icon and the badge.
            showExtra = ViewDataBinding.safeUnbox(extraFlag);
            showBadge = ViewDataBinding.safeUnbox(badgeFlag);
            // A null page leaves badgeNumberText null; a page of 7 becomes "7".
            if (badgeNumber != null) {
                badgeNumberText = badgeNumber.toString();
            }
        } else {
            // These defaults never reach a view, because the writes below are gated on the same
            // itemDirty test.
            showExtra = false;
            showIcon = false;
            name = null;
            description = null;
            secondaryCount = null;
            primaryCount = null;
        }
        if (itemDirty != 0) {
            TextViewExtensionsKt.setShortenedNumber(this.primaryCountText, primaryCount, null, null, null, null);
            // Loads the first cover URL with the narrative placeholder, passing "?w=300" and true
            // to ImageBindings as they stand.
            app.image.ImageBindings.loadImage(this.thumbnailImage, imageUrl, app.bundle2.GlideOptions.placeholderNarrative(), "?w=300", true);
            TextViewExtensionsKt.setLocalizedPlaceholderText(this.nameText, name);
            TextViewExtensionsKt.setShortenedNumber(this.secondaryCountText, secondaryCount, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, badgeNumberText);
            // showBadge drives both the badge number text and badgeImage, so the two appear and
            // hide together; badgeIcon follows getHasCyreRel instead.
            ViewExtKt.setVisible(this.titleView, showBadge);
            ViewExtKt.setVisible(this.badgeIcon, showIcon);
            TextViewExtensionsKt.setLocalizedPlaceholderText(this.descriptionText, description);
            ViewExtKt.setVisible(this.badgeImage, showBadge);
            ViewExtKt.setVisible(this.extraImage, showExtra);
        }
    }

    private MaterialCardBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (AppCompatTextView) bindings[3], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[6], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[8]);
        // Aliases the base's views under this row's names; super.titleView is needed because this
        // class declares its own titleView.
        this.primaryCountText = super.titleView;
        this.thumbnailImage = iconView;
        this.nameText = subtitleView;
        this.secondaryCountText = valueView;
        this.descriptionText = labelView;
        this.badgeImage = checkView;
        this.extraImage = trailingIconView;
        // -1 marks everything dirty until invalidateAll at the end narrows it to 2, which still
        // passes the mask 3 in the first executeBindings.
        this.dirtyFlags = -1L;
        this.primaryCountText.setTag(null);
        this.thumbnailImage.setTag(null);
        this.nameText.setTag(null);
        this.secondaryCountText.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[5];
        this.titleView = appCompatTextView;
        appCompatTextView.setTag(null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[9];
        this.badgeIcon = appCompatImageView;
        appCompatImageView.setTag(null);
        this.descriptionText.setTag(null);
        this.badgeImage.setTag(null);
        this.extraImage.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable 59 is accepted; any other id returns false and leaves the item alone.
        if (variableId == 59) {
            setItem((CardContainer.PersonaItem) variable);
        } else {
            return false;
        }
        return true;
    }
}
