/*
 * Binds a profile view model to a user header: avatar, writer name, description with an expand
 * toggle, follow and following controls, an "is mine" section, and an included statistics item for
 * followers. The view model's LiveData fields are observed under local field ids 0, 1 and 3–7, and
 * the included followers binding uses id 2. A change sets that field's bit in mDirtyFlags and asks
 * for a rebind. executeBindings takes and clears the mask, re-reads and re-registers only the
 * dirty groups, then applies them to views through binding adapters before running the included
 * binding. Every group mask also holds the vm bit 0x100 and the invalidate bit 0x200, so setVm or
 * invalidateAll refreshes every group.
 */
package com.fenterio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.fenterio.core.model.common.User;

public class TopUserInfoBindingImpl extends TopUserInfoBinding {

    /**
     * The layout has 13 bound slots. Slot 9, the LinearLayoutCompat, holds one included layout
     * whose binding object is placed in slot 10.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(9
            , new String[] {"layout_user_statistics_item"}
            , new int[] {10}
            , new int[] {2131558929});
        // Two views have ids but no expressions. This map puts them in slots 11 and 12, so
        // mapBindings still finds them for the base class fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenterio.R.id.user_tag_view, 11);
        sViewsWithIds.put(com.fenterio.R.id.title, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat boundView9;

    public TopUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and fills the 13-slot array that the private
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TopUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the count of observable local fields, matching onFieldChange cases 0 to 7. Each
        // cast takes a slot by index, in the order the base constructor expects its view
        // parameters.
        super(bindingComponent, root, 8
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.fenterio.databinding.UserStatisticsItemBinding) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clearing tags drops the binding tags that mapBindings used to locate these views.
        this.descToggle.setTag(null);
        this.follow.setTag(null);
        // Registers the included followers binding as a child of this binding.
        setContainedBinding(this.followers);
        this.following.setTag(null);
        this.layoutFollower.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView9 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[9];
        this.boundView9.setTag(null);
        this.more.setTag(null);
        this.userAvatar.setTag(null);
        this.userDescValue.setTag(null);
        this.writerName.setTag(null);
        // Tags the root with this binding so it can be found again from the view.
        setRootTag(root);
        // Runs last, after all fields are assigned, so the first pass can bind every group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x200 is in every group mask, so the next pass
                // re-reads everything. The included binding is invalidated too.
                mDirtyFlags = 0x200L;
        }
        followers.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending when this binding has any dirty bit, or when the included followers binding has
        // pending work of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (followers.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 107 is the only one this binding accepts. Any other id returns false so the
        // caller knows the variable was not set.
        if (107 == variableId) {
            setVm((userdetail.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable userdetail.ProfileViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x100 is part of every group mask, so a new vm re-reads and re-registers all
            // seven LiveData fields on the next pass.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding's observers follow the same lifecycle as this
        // one.
        followers.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. For example, isFollower is
        // registered at slot 0, so a change marks 0x1 and the 0x301 group is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsFollower((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeVmFollowerCount((LiveData<Number>) object, fieldId);
            case 2 :
                return onChangeFollowers((com.fenterio.databinding.UserStatisticsItemBinding) object, fieldId);
            case 3 :
                return onChangeVmFollowerLabel((LiveData<String>) object, fieldId);
            case 4 :
                return onChangeVmIsMine((LiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeVmProfile((LiveData<User>) object, fieldId);
            case 6 :
                return onChangeVmDescriptionExpend((LiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeVmDescriptionMultiline((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsFollower(LiveData<Boolean> VmIsFollower, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the flag. Other ids return false and
        // cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFollowerCount(LiveData<Number> VmFollowerCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is in none of the group masks below. Returning true still starts a pass, and that
     * pass ends by running the followers binding.
     */
    private boolean onChangeFollowers(com.fenterio.databinding.UserStatisticsItemBinding Followers, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFollowerLabel(LiveData<String> VmFollowerLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsMine(LiveData<Boolean> VmIsMine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProfile(LiveData<User> VmProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDescriptionExpend(LiveData<Boolean> VmDescriptionExpend, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDescriptionMultiline(LiveData<Boolean> VmDescriptionMultiline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock means a change arriving during binding sets fresh bits
        // for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The vm is read once, so every group in this pass uses the same instance even if setVm
        // runs at the same time.
        userdetail.ProfileViewModel vm = mVm;
        boolean vmIsFollowerGet = false;
        java.lang.Boolean vmDescriptionExpendGet = null;
        boolean vmDescriptionMultilineGet = false;
        java.lang.String profileWritername = null;
        java.lang.String profileDescriptionText = null;
        java.lang.String profileDescription = null;
        java.lang.Number vmFollowerCountGet = null;
        imaging.ImagePlaceholder vmProfileGetAvatar = null;
        boolean isFollowerNot = false;
        java.lang.String vmFollowerLabelGet = null;
        boolean vmIsMineGetNot = false;
        com.fenterio.core.model.common.User vmProfileGet = null;
        java.lang.String profileAvatar = null;

        // 0x3fb is every bit except 0x4. When only the followers binding changed, nothing is
        // re-read here.
        if ((dirtyFlags & 0x3fbL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {
                LiveData<java.lang.Boolean> vmIsFollower = null;
                if (vm != null) {
                        // read vm.isFollower
                        vmIsFollower = vm.isFollower;
                }
                // Moves the observer in slot 0 to the current LiveData, and a null unregisters it.
                // This is needed on each pass because the vm may have been replaced.
                updateLiveDataRegistration(0, vmIsFollower);
                // safeUnbox turns null into false. With no vm or no value, follow is shown and
                // following is hidden.
                vmIsFollowerGet = ViewDataBinding.safeUnbox(vmIsFollower != null ? vmIsFollower.getValue() : null);
                    // read !vm.isFollower
                    isFollowerNot = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!vmIsFollowerGet));
            }
            if ((dirtyFlags & 0x302L) != 0) {
                LiveData<java.lang.Number> vmFollowerCount = null;
                if (vm != null) {
                        // read vm.followerCount
                        vmFollowerCount = vm.followerCount;
                }
                updateLiveDataRegistration(1, vmFollowerCount);
                // With no LiveData, the count stays null and setNumber receives null.
                if (vmFollowerCount != null) {
                    vmFollowerCountGet = vmFollowerCount.getValue();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                LiveData<java.lang.String> vmFollowerLabel = null;
                if (vm != null) {
                        // read vm.followerLabel
                        vmFollowerLabel = vm.followerLabel;
                }
                updateLiveDataRegistration(3, vmFollowerLabel);
                if (vmFollowerLabel != null) {
                    vmFollowerLabelGet = vmFollowerLabel.getValue();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                LiveData<java.lang.Boolean> vmIsMine = null;
                if (vm != null) {
                        // read vm.isMine
                        vmIsMine = vm.isMine;
                }
                // A null or false isMine gives true, which shows layoutFollower and more. An
                // isMine of true hides both.
                updateLiveDataRegistration(4, vmIsMine);
                    // read !vm.isMine
                    vmIsMineGetNot = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!ViewDataBinding.safeUnbox(vmIsMine != null
                            ? vmIsMine.getValue() : null)));
            }
            if ((dirtyFlags & 0x320L) != 0) {
                LiveData<com.fenterio.core.model.common.User> vmProfile = null;
                if (vm != null) {
                        // read vm.profile
                        vmProfile = vm.profile;
                       // The placeholder is only fetched when a vm exists. Without one, null is
                       // passed to the image loader.
                       vmProfileGetAvatar = imageoptions.ImageOptions.profileAvatar();
                }
                updateLiveDataRegistration(5, vmProfile);
                if (vmProfile != null) {
                    vmProfileGet = vmProfile.getValue();
                }

                        // With no profile, all four strings stay null and the avatar and text
                        // views receive null.
                        if (vmProfileGet != null) {
                            // read vm.profile.avatar
                            profileAvatar = vmProfileGet.getAvatar();
                            // read vm.profile.writername
                            profileWritername = vmProfileGet.getWritername();
                            // read vm.profile.description
                            profileDescription = vmProfileGet.getDescription();
                            // read vm.profile.descriptionText
                            profileDescriptionText = vmProfileGet.getDescriptionText();
                        }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                LiveData<java.lang.Boolean> vmDescriptionExpend = null;
                if (vm != null) {
                        // read vm.descriptionExpend
                        vmDescriptionExpend = vm.descriptionExpend;
                }
                // Left as a nullable Boolean, not unboxed, and handed to setExpanded as is.
                updateLiveDataRegistration(6, vmDescriptionExpend);
                if (vmDescriptionExpend != null) {
                    vmDescriptionExpendGet = vmDescriptionExpend.getValue();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                LiveData<java.lang.Boolean> vmDescriptionMultiline = null;
                if (vm != null) {
                        // read vm.descriptionMultiline
                        vmDescriptionMultiline = vm.descriptionMultiline;
                }
                updateLiveDataRegistration(7, vmDescriptionMultiline);
                // Unboxed, so a null value counts as false and hides the toggle.
                vmDescriptionMultilineGet = ViewDataBinding.safeUnbox(vmDescriptionMultiline != null ? vmDescriptionMultiline.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x340L) != 0) {
            // descToggle gets its expanded state and its visibility from separate flags, so each
            // one updates without the other.
            bindingadapters.ViewBindingAdapters.setExpanded(this.descToggle, vmDescriptionExpendGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            bindingadapters.ViewBindingAdapters.setVisible(this.descToggle, vmDescriptionMultilineGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            bindingadapters.ViewBindingAdapters.setVisible(this.follow, isFollowerNot);
            bindingadapters.ViewBindingAdapters.setVisible(this.following, vmIsFollowerGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // Label and number are set on the included binding's variables. They reach its views
            // when executeBindingsOn runs at the end of this pass.
            this.followers.setLabel(vmFollowerLabelGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            this.followers.setNumber(vmFollowerCountGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            bindingadapters.ViewBindingAdapters.setVisible(this.layoutFollower, vmIsMineGetNot);
            bindingadapters.ViewBindingAdapters.setVisible(this.more, vmIsMineGetNot);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            bindingadapters.ImageBindingAdapter.loadImageWithPlaceholder(this.userAvatar, profileAvatar, vmProfileGetAvatar, 2131099684, false);
            // Two text adapters target userDescValue: first the plain descriptionText, then the
            // styled description. Their order decides which one runs last.
            textbinding.TextBindingAdapter.setText(this.userDescValue, profileDescriptionText);
            bindingadapters.TextStyleBindingAdapter.setStyledText(this.userDescValue, profileDescription, 15, fonts.FontLoader.getFont(getRoot().getContext(), 2131296270));
            textbinding.TextBindingAdapter.setText(this.writerName, profileWritername);
        }
        // Runs the included binding's pending work in the same pass, after its label and number
        // were set above.
        executeBindingsOn(followers);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isFollower
        flag 1 (0x2L): vm.followerCount
        flag 2 (0x4L): followers
        flag 3 (0x8L): vm.followerLabel
        flag 4 (0x10L): vm.isMine
        flag 5 (0x20L): vm.profile
        flag 6 (0x40L): vm.descriptionExpend
        flag 7 (0x80L): vm.descriptionMultiline
        flag 8 (0x100L): vm
        flag 9 (0x200L): null
    flag mapping end*/
}
