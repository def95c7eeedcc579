/*
 * Binds the profile edit screen to an EditProfileViewModel. Each StateFlow the model exposes is
 * registered in a numbered observable slot, and a change in slot N sets bit 1<<N in dirtyFlags and
 * requests a rebind. executeBindings then takes a copy of the flags and clears them, re-reads only
 * the flows whose masks match, and writes text, selection, visibility and the avatar image to the
 * views. The included form binding (valueLayout) is invalidated, given the lifecycle owner,
 * checked for pending work and executed along with this one. Until setViewModel runs, every read
 * yields null or false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.extension.ViewExtKt;
import app.bundle2.GlideOptions;

import com.fenterio.common.component.widget.PropertyFormLayout;
import com.fenterio.common.component.widget.ToolbarLayout;
import com.fenterio.core.model.common.User;
import com.fenterio.main.my.edit.profile.EditProfileViewModel;
import com.google.android.material.imageview.ShapeableImageView;

public final class EditProfileBinding2 extends ProfileEditBinding2 {
    /**
     * The view at index 1 hosts the one included layout, and that layout's binding lands at index
     * 9 of the mapBindings array.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray sViewsWithIds;
    // Bits 0x1-0x100 track the observed fields, 0x200 the view model, 0x400 a full rebind.
    public long dirtyFlags;
    public final AppCompatTextView valueText;
    public final AppCompatTextView valueLabel;
    public final AppCompatImageView verifiedIcon;
    public final AppCompatImageView passwordIcon;
    // The screen's views under the names this binding reads (the base's fields, by constructor slot).
    private final AppCompatImageView statusIcon = avatar;
    private final AppCompatTextView statusText = name;
    private final ImageContainerBinding valueLayout = contactForm;
    private final ShapeableImageView avatarImage = photo;
    
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(22);
        INCLUDES.setIncludes(1, new String[] { "layout_property_form_value" }, new int[] { 9 }, new int[] { 2131558846 });
        // Maps each listed view id to its index, 10 through 21, in the array that mapBindings
        // fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362850, 10);
        sViewsWithIds.put(2131363178, 11);
        sViewsWithIds.put(2131363176, 12);
        sViewsWithIds.put(2131362805, 13);
        sViewsWithIds.put(2131363506, 14);
        sViewsWithIds.put(2131363507, 15);
        sViewsWithIds.put(2131362830, 16);
        sViewsWithIds.put(2131363521, 17);
        sViewsWithIds.put(2131362671, 18);
        sViewsWithIds.put(2131362815, 19);
        sViewsWithIds.put(2131363512, 20);
        sViewsWithIds.put(2131362668, 21);
    }
    
    public EditProfileBinding2(final DataBindingComponent dataBindingComponent, final View view) {
        // 22 is the total number of indices: 0 to 8 come from bound views, 9 from the include and
        // 10 to 21 from sViewsWithIds.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 22, EditProfileBinding2.INCLUDES, EditProfileBinding2.sViewsWithIds));
    }
    
    // Binds the views that mapBindings found once for this layout.
    private EditProfileBinding2(final DataBindingComponent dataBindingComponent, final View view, final Object[] mapBindings) {
        // The base class receives ten of the found views. Field initializers run right after this
        // call, which is why statusIcon and its siblings already hold the base's views when the
        // rest of this body runs.
        super(dataBindingComponent, view, (AppCompatImageView)mapBindings[8], (AppCompatTextView)mapBindings[7], (AppCompatImageView)mapBindings[21], (ConstraintLayout)mapBindings[13], (ConstraintLayout)mapBindings[19], (ConstraintLayout)mapBindings[16], (PropertyFormLayout)mapBindings[12], (ImageContainerBinding)mapBindings[9], (PropertyFormLayout)mapBindings[11], (ShapeableImageView)mapBindings[2]);
        // -1 marks everything dirty while the views are still being wired. invalidateAll at the
        // end replaces it with the single full-rebind bit.
        this.dirtyFlags = -1L;
        final AppCompatImageView trailingIcon = (AppCompatImageView)mapBindings[18];
        final ToolbarLayout toolbarLayout = (ToolbarLayout)mapBindings[10];
        final AppCompatTextView sectionTitle = (AppCompatTextView)mapBindings[14];
        final AppCompatImageView sectionIcon = (AppCompatImageView)mapBindings[15];
        final AppCompatTextView footerLabel = (AppCompatTextView)mapBindings[20];
        final AppCompatTextView captionLabel = (AppCompatTextView)mapBindings[17];
        // Clears the markers that mapBindings used to locate these views, so none of them keeps a
        // leftover tag.
        this.statusIcon.setTag((Object)null);
        this.statusText.setTag((Object)null);
        ((ConstraintLayout)mapBindings[0]).setTag((Object)null);
        ((ConstraintLayout)mapBindings[1]).setTag((Object)null);
        this.valueText = (AppCompatTextView)mapBindings[3];
        this.valueText.setTag((Object)null);
        this.valueLabel = (AppCompatTextView)mapBindings[4];
        this.valueLabel.setTag((Object)null);
        this.verifiedIcon = (AppCompatImageView)mapBindings[5];
        this.verifiedIcon.setTag((Object)null);
        this.passwordIcon = (AppCompatImageView)mapBindings[6];
        this.passwordIcon.setTag((Object)null);
        // Registers the included binding as this binding's child. The null check skips
        // registration when the include slot came back empty.
        final ViewDataBinding binding = this.valueLayout;
        if (binding != null) {
            setContainedBinding(binding);
        }
        this.avatarImage.setTag((Object)null);
        // Tags the root view with this binding so the binding can later be looked up from the
        // view.
        this.setRootTag(view);
        // Sets the full-rebind bit and schedules the first executeBindings pass, which registers
        // every flow.
        this.invalidateAll();
    }
    
    /**
     * Handles slot 1, which executeBindings fills with the description field flow; bit 0x2 drives
     * valueText's text and visibility. Only fieldId 0 counts. Any other id returns false, so no
     * rebind is requested.
     */
    public final boolean onAvatarChanged(final int fieldId) {
        if (fieldId == 0) {
            // The lock pairs with the copy-and-clear step in executeBindings, so a bit set while a
            // pass is running survives to the next pass.
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Handles slot 6, the user field flow; bit 0x40 refreshes the selected state of the verified
     * and password icons.
     */
    public final boolean onBirthdayChanged(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Handles slot 5, the email field flow; bit 0x20 rewrites valueLabel.
     */
    public final boolean onEmailChanged(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Handles slot 4, the name field flow; bit 0x10 passes the name to the included form binding.
     */
    public final boolean onGenderChanged(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Handles slot 2, the avatar field flow; bit 0x4 reloads the avatar image.
     */
    public final boolean onNicknameChanged(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Handles slot 0, the password-loading flow; bit 0x1 updates statusIcon's selected state and
     * feeds into statusText's visibility.
     */
    public final boolean onPasswordChanged(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Handles slot 3, the verification-loading flow; bit 0x8 decides statusText's visibility.
     */
    public final boolean onPhoneChanged(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Slot 7 carries the included form binding. Its bit 0x80 lies outside the 0x77f read mask, so
     * such a change triggers no value reads and only the final executeBindingsOn call does any
     * work.
     */
    public final boolean onPropertyFormChanged(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so flushing this binding flushes the
        // form row too.
        if (this.valueLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value is assigned rather than ORed, because the full-rebind bit alone matches
            // every read mask in executeBindings.
            this.dirtyFlags = 1024L;
        }
        // The included binding keeps its own dirty flags, so it must be invalidated separately.
        this.valueLayout.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot number passed to updateStateFlowRegistration in
        // executeBindings. Returning true makes the framework request a rebind.
        boolean changed = false;
        switch (localFieldId) {
            case 0: {
                final kotlinx.coroutines.flow.StateFlow booleanFlow = (kotlinx.coroutines.flow.StateFlow) object;
                return this.onPasswordChanged(fieldId);
            }
            case 1: {
                final kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                return this.onAvatarChanged(fieldId);
            }
            case 2: {
                final kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                return this.onNicknameChanged(fieldId);
            }
            case 3: {
                final kotlinx.coroutines.flow.StateFlow booleanFlow = (kotlinx.coroutines.flow.StateFlow) object;
                return this.onPhoneChanged(fieldId);
            }
            case 4: {
                final kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                return this.onGenderChanged(fieldId);
            }
            case 5: {
                final kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                return this.onEmailChanged(fieldId);
            }
            case 6: {
                final kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                return this.onBirthdayChanged(fieldId);
            }
            case 7: {
                final ImageContainerBinding binding = (ImageContainerBinding) object;
                return this.onPropertyFormChanged(fieldId);
            }
            case 8: {
                final kotlinx.coroutines.flow.StateFlow booleanFlow = (kotlinx.coroutines.flow.StateFlow) object;
                // Slot 8, the save-enabled flow, is handled inline: bit 0x100 controls the
                // visibility of all three icons.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x100L;
                        changed = true;
                    }
                }
                return changed;
            }
            default: {
                return false;
            }
        }
    }
    
    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the included binding's observers follow the same lifecycle as
        // this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        this.valueLayout.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public final void setViewModel(final EditProfileViewModel viewModel) {
        // profile is the base-class field that executeBindings reads.
        this.profile = viewModel;
        synchronized (this) {
            // 0x200 is part of every read mask, so the next pass re-registers all flows against
            // the new model.
            this.dirtyFlags |= 0x200L;
        }
        // This is the same id that setVariable accepts, so observers of this binding are told
        // about the swap.
        this.notifyPropertyChanged(105);
        this.requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Works on a local copy of the flags. Bits 0x800 and 0x1000 are added only to that copy
        // and never reach the field.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final EditProfileViewModel viewModel = this.profile;
        String label;
        String avatarUrl;
        boolean statusVisible;
        String formValue;
        String detail;
        boolean hasPassword;
        boolean verified;
        boolean iconsVisible;
        boolean hasLabel;
        kotlinx.coroutines.flow.StateFlow iconSelectedFlow;
        Boolean iconSelected;
        // Each block reads one flow and re-registers its slot, so a new model moves the slot's
        // listener to the new flow. For example, dirtyFlags of 0x20 reads only the email flow.
        if ((0x77fL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x601L) != 0L) {
                if (viewModel != null) {
                    iconSelectedFlow = viewModel.getPasswordLoadingFlow();
                } else {
                    iconSelectedFlow = null;
                }
                // Passing null, as happens when there is no model, drops the slot's listener.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, iconSelectedFlow);
                if (iconSelectedFlow != null) {
                    iconSelected = (Boolean) iconSelectedFlow.getValue();
                } else {
                    iconSelected = null;
                }
            } else {
                iconSelectedFlow = null;
                iconSelected = null;
            }
            if ((dirtyFlags & 0x602L) != 0L) {
                kotlinx.coroutines.flow.StateFlow labelFlow;
                if (viewModel != null) {
                    labelFlow = viewModel.getDescriptionField();
                } else {
                    labelFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, labelFlow);
                if (labelFlow != null) {
                    label = (String) labelFlow.getValue();
                } else {
                    label = null;
                }
                // Null and the empty string both give hasLabel false, which hides valueText; "abc"
                // gives true.
                if ((label != null ? label.length() : 0) > 0) {
                    hasLabel = true;
                } else {
                    hasLabel = false;
                }
            } else {
                hasLabel = false;
                label = null;
            }
            if ((dirtyFlags & 0x604L) != 0L) {
                kotlinx.coroutines.flow.StateFlow avatarUrlFlow;
                if (viewModel != null) {
                    avatarUrlFlow = viewModel.getAvatarField();
                } else {
                    avatarUrlFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, avatarUrlFlow);
                if (avatarUrlFlow != null) {
                    avatarUrl = (String) avatarUrlFlow.getValue();
                } else {
                    avatarUrl = null;
                }
            } else {
                avatarUrl = null;
            }
            final long statusDirty = dirtyFlags & 0x609L;
            if (statusDirty != 0L) {
                kotlinx.coroutines.flow.StateFlow statusVisibleFlow;
                if (viewModel != null) {
                    statusVisibleFlow = viewModel.getVerificationLoadingFlow();
                } else {
                    statusVisibleFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, statusVisibleFlow);
                // safeUnbox turns a null Boolean into false, so a missing model or missing flow
                // value counts as false.
                statusVisible = safeUnbox(statusVisibleFlow != null ? (Boolean) statusVisibleFlow.getValue() : null);
                if (statusDirty != 0L) {
                    // Records the verification result for a later step: 0x1000 asks for the
                    // password-loading value, and 0x800 marks the false case.
                    if (statusVisible) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
            } else {
                statusVisible = false;
            }
            if ((dirtyFlags & 0x610L) != 0L) {
                kotlinx.coroutines.flow.StateFlow formValueFlow;
                if (viewModel != null) {
                    formValueFlow = viewModel.getNameField();
                } else {
                    formValueFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, formValueFlow);
                if (formValueFlow != null) {
                    formValue = (String) formValueFlow.getValue();
                } else {
                    formValue = null;
                }
            } else {
                formValue = null;
            }
            if ((dirtyFlags & 0x620L) != 0L) {
                kotlinx.coroutines.flow.StateFlow detailFlow;
                if (viewModel != null) {
                    detailFlow = viewModel.getEmailField();
                } else {
                    detailFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, detailFlow);
                if (detailFlow != null) {
                    detail = (String) detailFlow.getValue();
                } else {
                    detail = null;
                }
            } else {
                detail = null;
            }
            if ((dirtyFlags & 0x640L) != 0L) {
                kotlinx.coroutines.flow.StateFlow userFlow;
                if (viewModel != null) {
                    userFlow = viewModel.getUserField();
                } else {
                    userFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, userFlow);
                User user;
                if (userFlow != null) {
                    user = (User) userFlow.getValue();
                } else {
                    user = null;
                }
                // Without a user, both icons fall back to unselected.
                if (user != null) {
                    hasPassword = user.getHasPassword();
                    verified = user.getVerified();
                } else {
                    verified = false;
                    hasPassword = false;
                }
            } else {
                verified = false;
                hasPassword = false;
            }
            if ((dirtyFlags & 0x700L) != 0L) {
                kotlinx.coroutines.flow.StateFlow iconsVisibleFlow;
                if (viewModel != null) {
                    iconsVisibleFlow = viewModel.getSaveEnabledFlow();
                } else {
                    iconsVisibleFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, iconsVisibleFlow);
                iconsVisible = safeUnbox(iconsVisibleFlow != null ? (Boolean) iconsVisibleFlow.getValue() : null);
            } else {
                iconsVisible = false;
            }
        } else {
            iconsVisible = false;
            hasLabel = false;
            iconSelectedFlow = null;
            avatarUrl = null;
            formValue = null;
            label = null;
            iconSelected = null;
            statusVisible = false;
            detail = null;
            verified = false;
            hasPassword = false;
        }
        final long avatarDirty = dirtyFlags & 0x604L;
        com.bumptech.glide.request.RequestOptions imageOptions;
        if (avatarDirty != 0L) {
            // The options are fetched only on passes that load the avatar.
            imageOptions = GlideOptions.centerCroppedImage();
        } else {
            imageOptions = null;
        }
        boolean statusTextVisible;
        // This runs only when verification loading is true. The password-loading flow is fetched
        // and re-registered again because the 0x601 block may not have run in this pass. For
        // example, 0x8 with verification true and password loading false gives statusTextVisible
        // true.
        if ((dirtyFlags & 0x1000L) != 0L) {
            if (viewModel != null) {
                iconSelectedFlow = viewModel.getPasswordLoadingFlow();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, iconSelectedFlow);
            if (iconSelectedFlow != null) {
                iconSelected = (Boolean) iconSelectedFlow.getValue();
            }
            statusTextVisible = !safeUnbox(iconSelected);
        } else {
            statusTextVisible = false;
        }
        final long visibilityDirty = dirtyFlags & 0x609L;
        // statusText shows only when verification is loading and password loading is not true.
        if (visibilityDirty == 0L || !statusVisible) {
            statusTextVisible = false;
        }
        if ((dirtyFlags & 0x601L) != 0L) {
            // The value is passed as a boxed Boolean, so a null from a missing flow reaches the
            // helper unchanged.
            ViewExtKt.setSelectedIfPresent(this.statusIcon, iconSelected);
        }
        if ((dirtyFlags & 0x700L) != 0L) {
            ViewExtKt.setVisible(this.statusIcon, iconsVisible);
            ViewExtKt.setVisible(this.verifiedIcon, iconsVisible);
            ViewExtKt.setVisible(this.passwordIcon, iconsVisible);
        }
        if (visibilityDirty != 0L) {
            ViewExtKt.setVisible(this.statusText, statusTextVisible);
        }
        if ((dirtyFlags & 0x602L) != 0L) {
            // Text and visibility share the 0x602 mask, so an empty description both clears the
            // view and hides it.
            TextViewBindingAdapter.setText(this.valueText, label);
            ViewExtKt.setVisible(this.valueText, hasLabel);
        }
        if ((0x620L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.valueLabel, detail);
        }
        if ((0x640L & dirtyFlags) != 0L) {
            this.verifiedIcon.setSelected(verified);
            this.passwordIcon.setSelected(hasPassword);
        }
        if ((dirtyFlags & 0x610L) != 0L) {
            this.valueLayout.setText(formValue);
        }
        if (avatarDirty != 0L) {
            // Loads the avatar URL into the shaped image with the options above. A null URL is
            // passed through as it is.
            app.image.ImageBindings.loadImage(this.avatarImage, avatarUrl, imageOptions, null, false);
        }
        // Runs on every pass, so changes pending in the included binding are applied in the same
        // pass.
        executeBindingsOn(this.valueLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 105 belongs to this layout. The cast throws ClassCastException for a
        // value of the wrong type. Returning false tells the caller that the id is unknown here.
        if (105 == variableId) {
            setViewModel((EditProfileViewModel) variable);
            return true;
        }
        return false;
    }
}
