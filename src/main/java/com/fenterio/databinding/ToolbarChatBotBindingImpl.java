/*
 * Binds a chat-bot toolbar's views to boolean flags, a toolbar type and a title, which set button
 * visibility, tint colors, enabled state and text. Each setter that tracks changes stores its
 * value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the lock and updates only the views whose bits are set. Bit 0x200 means a full
 * refresh, so the invalidateAll call at the end of construction makes the first pass apply every
 * value.
 */
package com.fenterio.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingadapters.TextBindingAdaptersKt;
import bindingadapters.ViewBindingAdaptersKt;
import com.fenterio.common.model.ToolbarType;
import com.google.android.material.button.MaterialButton;

public class ToolbarChatBotBindingImpl extends ToolbarChatBotBinding  {

    /**
     * sIncludes is null because the layout has no included layouts. sViewsWithIds places the two
     * views that are found by id, not by binding tag, into slots 6 and 7 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361934, 6);
        sViewsWithIds.put(2131362985, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final AppCompatImageView mboundView1;

    public ToolbarChatBotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an 8-slot array: slots 0 to 5 hold tagged
        // views, and slots 6 and 7 hold the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ToolbarChatBotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are tracked, which is why
        // onFieldChange can always return false. Each slot is cast to its view type, so a layout
        // whose view types differ fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[4]
            , (ConstraintLayout) bindings[6]
            , (AppCompatImageView) bindings[5]
            , (MaterialButton) bindings[2]
            , (ConstraintLayout) bindings[7]
            , (MaterialButton) bindings[3]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.actionButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.more.setTag(null);
        this.name.setTag(null);
        this.noticeName.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll then queues the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x200, so assigning this one bit
                // reruns all bindings. Earlier bits don't need to be kept.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A binding is pending from any setter or invalidateAll until the next executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps numeric variable ids to setters and returns false for an unknown id. The casts are
        // unchecked, so a value of the wrong type throws ClassCastException, while null passes
        // through.
        if (31 == variableId) {
            setIsApplyVisible((Boolean) variable);
        }
        else if (52 == variableId) {
            setIsSwitchOn((Boolean) variable);
        }
        else if (91 == variableId) {
            setToolbarType((ToolbarType) variable);
        }
        else if (32 == variableId) {
            setIsAvatarVisible((Boolean) variable);
        }
        else if (45 == variableId) {
            setIsMoreDisabled((Boolean) variable);
        }
        else if (101 == variableId) {
            setUrl((String) variable);
        }
        else if (46 == variableId) {
            setIsMoreVisible((Boolean) variable);
        }
        else if (89 == variableId) {
            setTitle((String) variable);
        }
        else if (30 == variableId) {
            setIsAdmin((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsApplyVisible(@Nullable Boolean IsApplyVisible) {
        // Bits per variable: 0x1 isApplyVisible, 0x2 isSwitchOn, 0x4 toolbarType, 0x10
        // isMoreDisabled, 0x40 isMoreVisible, 0x80 title, 0x100 isAdmin. Each setter stores its
        // value, ORs its bit under the lock, notifies property observers and schedules a rebind.
        this.mIsApplyVisible = IsApplyVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setIsSwitchOn(@Nullable Boolean IsSwitchOn) {
        this.mIsSwitchOn = IsSwitchOn;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setToolbarType(@Nullable ToolbarType ToolbarType) {
        this.mToolbarType = ToolbarType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public void setIsAvatarVisible(@Nullable Boolean IsAvatarVisible) {
        this.mIsAvatarVisible = IsAvatarVisible;
    }
    @Override
    public void setIsMoreDisabled(@Nullable Boolean IsMoreDisabled) {
        this.mIsMoreDisabled = IsMoreDisabled;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setUrl(@Nullable String Url) {
        this.mUrl = Url;
    }
    @Override
    public void setIsMoreVisible(@Nullable Boolean IsMoreVisible) {
        this.mIsMoreVisible = IsMoreVisible;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setIsAdmin(@Nullable Boolean IsAdmin) {
        this.mIsAdmin = IsAdmin;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * @return true if the data binding were involved in updates, or if the data has changed to another value.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered with the base class, so no field change can require
        // a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step. A setter that runs during the pass
        // then marks bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // isApplyVisible
        java.lang.Boolean IsApplyVisible = mIsApplyVisible;
        // isSwitchOn
        java.lang.Boolean IsSwitchOn = mIsSwitchOn;
        // toolbarType
        ToolbarType ToolbarType = mToolbarType;
        // isMoreDisabled
        java.lang.Boolean IsMoreDisabled = mIsMoreDisabled;
        // isMoreVisible
        java.lang.Boolean IsMoreVisible = mIsMoreVisible;
        // title
        java.lang.String Title = mTitle;
        // isAdmin
        java.lang.Boolean IsAdmin = mIsAdmin;
        // isAdmin
        boolean isAdmin1 = false;
        // isSwitchOn
        boolean isSwitchOn = false;
        // colors
        int color = 0;
        int color1 = 0;
        int color2 = 0;
        int color3 = 0;
        // !isApplyVisible
        boolean isNotApplyVisible = false;
        // isMoreVisible && !isApplyVisible
        boolean isMoreButtonVisible = false;
        // !isMoreDisabled
        boolean isMoreDisabled1 = false;
        // isMoreVisible
        boolean isMoreVisible = false;
        // !isAdmin
        boolean isAdmin2 = false;
        // isApplyVisible
        boolean isApplyVisible = false;

        // 0x201 is the full-refresh bit plus the isApplyVisible bit. safeUnbox turns a null
        // Boolean into false.
        if ((dirtyFlags & 0x201L) != 0) {
                // read isApplyVisible
                isApplyVisible = androidx.databinding.ViewDataBinding.safeUnbox(IsApplyVisible);
        }
        if ((dirtyFlags & 0x202L) != 0) {
                // read isSwitchOn
                isSwitchOn = androidx.databinding.ViewDataBinding.safeUnbox(IsSwitchOn);
            if((dirtyFlags & 0x202L) != 0) {
                if(isSwitchOn) {
                        dirtyFlags |= 0xa2800L;
                }
                else {
                        dirtyFlags |= 0x51400L;
                }
            }

                // Each color resource is picked by isSwitchOn. When the switch is off, the name
                // background falls back to the platform's transparent color.
                color = androidx.databinding.ViewDataBinding.getColorFromResource(this.name, isSwitchOn ? 2131100004 : android.R.color.transparent);
                color1 = androidx.databinding.ViewDataBinding.getColorFromResource(this.more, isSwitchOn ? 2131099881 : 2131100060);
                color2 = androidx.databinding.ViewDataBinding.getColorFromResource(this.name, isSwitchOn ? 2131099881 : 2131101114);
                color3 = androidx.databinding.ViewDataBinding.getColorFromResource(this.mboundView1, isSwitchOn ? 2131099881 : 2131100060);
        }
        // The stored value is negated, so isMoreDisabled1 means "enabled". A null isMoreDisabled
        // unboxes to false, which leaves the more button enabled.
        if ((dirtyFlags & 0x210L) != 0) {
                // read !isMoreDisabled
                isMoreDisabled1 = !androidx.databinding.ViewDataBinding.safeUnbox(IsMoreDisabled);
        }
        // 0x241 joins the isMoreVisible bit 0x40, the isApplyVisible bit 0x1 and full refresh,
        // because the more button's visibility depends on both flags.
        if ((dirtyFlags & 0x241L) != 0) {
                // read isMoreVisible
                isMoreVisible = androidx.databinding.ViewDataBinding.safeUnbox(IsMoreVisible);
            if((dirtyFlags & 0x241L) != 0) {
                if(isMoreVisible) {
                        // Bit 0x8000 records that isMoreVisible is true, so the block below
                        // rereads isApplyVisible.
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // isAdmin1 and isAdmin2 are always opposite, so exactly one of name and noticeName is made
        // visible. A null isAdmin counts as false and shows name.
        if ((dirtyFlags & 0x300L) != 0) {
                // read isAdmin
                isAdmin1 = androidx.databinding.ViewDataBinding.safeUnbox(IsAdmin);
                // read !isAdmin
                isAdmin2 = !isAdmin1;
        }

        // Runs only when isMoreVisible was true. Otherwise isNotApplyVisible stays false.
        if ((dirtyFlags & 0x8000L) != 0) {
            // read isApplyVisible
            isApplyVisible = androidx.databinding.ViewDataBinding.safeUnbox(IsApplyVisible);
            // read !isApplyVisible
            isNotApplyVisible = !isApplyVisible;
        }
        if ((dirtyFlags & 0x241L) != 0) {
                // read isMoreVisible ? !isApplyVisible : false
                isMoreButtonVisible = isMoreVisible ? isNotApplyVisible : false;
        }
        // batch finished
        if ((dirtyFlags & 0x204L) != 0) {
            // The toolbar type is passed on even when it is null.
            TextBindingAdaptersKt.bindToolbarType(this.actionButton, ToolbarType);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            ViewBindingAdaptersKt.setVisible(this.actionButton, isApplyVisible);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            // The tint-list setters exist only from API 21. On older versions only the text color
            // below is applied.
            if (getBuildSdkInt() >= 21) {
                this.mboundView1.setImageTintList(ColorStateList.valueOf(color3));
                this.more.setImageTintList(ColorStateList.valueOf(color1));
                this.name.setBackgroundTintList(ColorStateList.valueOf(color));
            }
            this.name.setTextColor(color2);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            // Receives the negated flag, so true here enables the button.
            this.more.setEnabled(isMoreDisabled1);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            ViewBindingAdaptersKt.setVisible(this.more, isMoreButtonVisible);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // Both views get the same title. The isAdmin block below decides which one is visible.
            TextBindingAdaptersKt.setText(this.name, Title);
            TextBindingAdaptersKt.setText(this.noticeName, Title);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            ViewBindingAdaptersKt.setVisible(this.name, isAdmin2);
            ViewBindingAdaptersKt.setVisible(this.noticeName, isAdmin1);
        }

    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
