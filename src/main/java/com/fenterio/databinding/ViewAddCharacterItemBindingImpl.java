/*
 * Binds an add-character item: an avatar image, two indicator images chosen by the profile's
 * display position, and name and description texts. The only variable is item, id 60, and nothing
 * is observed, so rebinds come only from setItem or invalidateAll. Every pass that has the 0x3
 * mask set touches all five views.
 */
package com.fenterio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenterio.common.model.DisplayPosition;

public class ViewAddCharacterItemBindingImpl extends ViewAddCharacterItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView boundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView boundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView boundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView boundView5;

    public ViewAddCharacterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots. The avatar at slot 1 belongs to the base class, and slots 0 and 2 to 5 are
        // held in the private fields above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewAddCharacterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are declared, and only avatarImage is passed up to the base
        // class.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        this.avatarImage.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.boundView2.setTag(null);
        this.boundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.boundView3.setTag(null);
        this.boundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.boundView4.setTag(null);
        this.boundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.boundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls in the same 0x3 mask as the item bit, so invalidation repeats the
                // full bind.
                mDirtyFlags = 0x2L;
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
        // Variable id 60 is the only one accepted. Other ids return false.
        if (60 == variableId) {
            setItem((addCharacter.AddCharacterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable addCharacter.AddCharacterItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields were registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        addCharacter.AddCharacterItem item = mItem;
        java.lang.String itemProfileDescription = null;
        boolean itemProfileDisplayPositionRIGHT = false;
        characters.CharacterProfile itemProfile = null;
        java.lang.String itemProfileAvatar = null;
        imaging.ImagePlaceholder itemProfileAvatarGet = null;
        java.lang.String itemProfileName = null;
        boolean itemProfileDisplayPositionLEFT = false;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null item, both position flags stay false and hide both indicators. The texts
            // and the placeholder stay null.
            if (item != null) {
                // read item.profile
                itemProfile = item.profile;
                // read (item.profile.displayPosition == DisplayPosition.LEFT)
                itemProfileDisplayPositionLEFT = (itemProfile.displayPosition) == (DisplayPosition.LEFT);
                // The character placeholder is fetched only when an item is bound.
                itemProfileAvatarGet = imageoptions.ImageOptions.characterAvatar();
                // read (item.profile.displayPosition == DisplayPosition.RIGHT)
                itemProfileDisplayPositionRIGHT = (item.profile.displayPosition) == (DisplayPosition.RIGHT);
            }

                // Example: a LEFT position shows boundView2 and hides boundView3. A position that
                // is neither LEFT nor RIGHT hides both.
                if (itemProfile != null) {
                    // read item.profile.avatar
                    itemProfileAvatar = itemProfile.getAvatar();
                    // read item.profile.name
                    itemProfileName = itemProfile.name;
                    // read item.profile.description
                    itemProfileDescription = itemProfile.description;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar path and placeholder come from above. The last two arguments are fixed at
            // null and false.
            bindingadapters.ImageBindingAdapter.loadImage(this.avatarImage, itemProfileAvatar, itemProfileAvatarGet, null, false);
            bindingadapters.ViewBindingAdapters.setVisible(this.boundView2, itemProfileDisplayPositionLEFT);
            bindingadapters.ViewBindingAdapters.setVisible(this.boundView3, itemProfileDisplayPositionRIGHT);
            // Name and description go to boundView4 and boundView5 as they are, with null when
            // there is no profile.
            textbinding.TextBindingAdapter.setText(this.boundView4, itemProfileName);
            textbinding.TextBindingAdapter.setText(this.boundView5, itemProfileDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
