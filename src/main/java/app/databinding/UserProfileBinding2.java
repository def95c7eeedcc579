/*
 * Binds a user profile card to a ProfileViewModel. setViewModel sets bit 0x100, and
 * executeBindings then registers seven observables on the model in local slots 0, 1 and 3 to 7:
 * isOwner, statisticsCount, statisticsTitle, isHidden, user, isIconSelected and isIconVisible.
 * Each pass reads those values and writes them to the card's views. When one observable later
 * changes, onFieldChange sets that slot's bit, so the next pass recomputes only the value and
 * views behind it. The statsView child binding shares lifecycle owner, invalidation and pending
 * state with this binding and is run at the end of every pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import com.fenterio.core.model.common.User;
import com.google.android.material.imageview.ShapeableImageView;

import app.extension.TextViewExtensionsKt;
import app.extension.ViewExtKt;
import app.bundle2.GlideOptions;
import com.bumptech.glide.request.RequestOptions;
import app.profile.ProfileViewModel;

public final class UserProfileBinding2 extends ProfileCardBinding5 {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    /**
     * Starts at 0 because the constructor does not invalidate. Bits 0x1 to 0x80 track observed
     * slots 0 to 7, 0x100 a new view model and 0x200 (512) a full invalidation.
     */
    public long mDirtyFlags;

    static {
        // A 13-slot table. The view in slot 9 includes the statistics item layout, whose binding
        // sits in slot 10.
        includes = new ViewDataBinding.IncludedLayouts(
            13);
        includes.setIncludes(9,
            new String[]{"layout_user_statistics_item"},
            new int[]{10},
            new int[]{com.fenterio.R.layout.layout_user_statistics_item});
        // Two views matched by id take slots 11 and 12.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(
            com.fenterio.R.id.tapcardLabel,
            11);
        viewsWithIds.put(
            com.fenterio.R.id.tapCount,
            12);
    }

    public UserProfileBinding2(DataBindingComponent bindingComponent,
            View view,
            AppCompatImageView appCompatImageView,
            AppCompatTextView appCompatTextView,
            StringNumberBinding titleBinding,
            AppCompatTextView appCompatTextView2,
            FrameLayout frameLayout,
            AppCompatImageView appCompatImageView2,
            ShapeableImageView shapeableImageView,
            AppCompatTextView appCompatTextView3,
            AppCompatTextView appCompatTextView4) {
        super(bindingComponent, view, appCompatImageView, appCompatTextView, titleBinding,
            appCompatTextView2, frameLayout, appCompatImageView2, shapeableImageView,
            appCompatTextView3, appCompatTextView4);
    }



    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own bits are checked under the lock, and the child's state is read
            // afterwards outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (statsView.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 512 is 0x200, which every 0x3xx mask in executeBindings contains, so all value
            // blocks and all view writes run on the next pass.
            this.mDirtyFlags = 512;
        }
        // The child is invalidated as well, so its own views are rebuilt on the same pass.
        statsView.invalidateAll();
        requestRebind();
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots correspond to the observables registered in executeBindings: 0 is isOwner, 1
        // statisticsCount, 3 statisticsTitle, 4 isHidden, 5 user, 6 isIconSelected and 7
        // isIconVisible. Each case sets bit 1 shifted left by the slot number, and only when
        // fieldId is 0.
        switch (localFieldId) {
            case 0:
                return onChangeNameFlag(fieldId);
            case 1:
                return onChangeFollowersFlag(fieldId);
            case 2:
                return onChangeStatsFlag(fieldId);
            case 3:
                return onChangeDescriptionFlag(fieldId);
            case 4:
                return onChangeCountFlag(fieldId);
            case 5:
                return onChangeBadgeFlag(fieldId);
            case 6:
                return onChangeAvatarFlag(fieldId);
            case 7:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            default:
                return false;
        }
    }


    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child binding gets the same lifecycle owner as this one.
        statsView.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    public final void setViewModel(ProfileViewModel profileViewModel) {
        viewModel = profileViewModel;
        synchronized (this) {
            // 0x100 appears in every block mask, so a new model re-registers and rereads all seven
            // observables and rewrites every view.
            mDirtyFlags |= 0x100L;
        }
        // Uses the same id that setVariable accepts.
        notifyPropertyChanged(105);
        requestRebind();
    }


    /**
     * Every onChange helper below follows one rule: fieldId 0 ORs in a single bit and returns
     * true, and any other id returns false.
     */
    public final boolean onChangeStatsFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeAvatarFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFollowersFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeDescriptionFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeNameFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCountFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeBadgeFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear happen under one lock, so changes arriving during the pass set
            // fresh bits for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ProfileViewModel profileViewModel = this.viewModel;
        String writerName = null;
        boolean isOwner;
        Number number;
        String title;
        boolean notHidden;
        RequestOptions imageOptions;
        String avatar;
        String descriptionText;
        Boolean iconSelected;
        boolean iconVisible;
        boolean notOwner;
        String description;
        // Each block runs when the view model (0x100) or the observed field behind its own bit has changed
        if ((dirtyFlags & 0x3fbL) != 0L) {
            // Example: isOwner changes, onFieldChange case 0 sets 0x1. 0x1 & 0x301 is nonzero, so
            // isOwner is reread here. 0x1 & 0x302 is zero, so the count stays null and its view is
            // not written.
            if ((dirtyFlags & 0x301L) != 0L) {
                androidx.lifecycle.MutableLiveData ownerData;
                if (profileViewModel != null) {
                    ownerData = profileViewModel.isOwner;
                } else {
                    ownerData = null;
                }
                // Points slot 0 at the current model's LiveData, or at nothing when the model is
                // null. This is how later changes reach onFieldChange case 0.
                updateLiveDataRegistration(0, ownerData);
                // safeUnbox maps a null or unset value to false. With no model, isOwner is false
                // and notOwner is true.
                isOwner = ViewDataBinding.safeUnbox(ownerData != null ? (Boolean) ownerData.getValue() : null);
                notOwner = !isOwner;
            } else {
                isOwner = false;
                notOwner = false;
            }
            if ((dirtyFlags & 0x302L) != 0L) {
                androidx.lifecycle.LiveData countData;
                if (profileViewModel != null) {
                    countData = profileViewModel.statisticsCount;
                } else {
                    countData = null;
                }
                updateLiveDataRegistration(1, countData);
                if (countData != null) {
                    // Left boxed and possibly null; setNumber receives it unchanged.
                    number = (Number) countData.getValue();
                } else {
                    number = null;
                }
            } else {
                number = null;
            }
            if ((dirtyFlags & 0x308L) != 0L) {
                kotlinx.coroutines.flow.StateFlow titleFlow;
                if (profileViewModel != null) {
                    titleFlow = profileViewModel.statisticsTitle;
                } else {
                    titleFlow = null;
                }
                // StateFlow uses ViewDataBindingKtx for slot 3 registration, and the flow's
                // current value is read immediately.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, titleFlow);
                if (titleFlow != null) {
                    title = (String) titleFlow.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            if ((dirtyFlags & 0x310L) != 0L) {
                androidx.lifecycle.LiveData hiddenData;
                if (profileViewModel != null) {
                    hiddenData = profileViewModel.isHidden;
                } else {
                    hiddenData = null;
                }
                updateLiveDataRegistration(4, hiddenData);
                // A null hidden value unboxes to false, so notHidden is true and the badge frame
                // and avatar are shown.
                notHidden = !ViewDataBinding.safeUnbox(hiddenData != null ? (Boolean) hiddenData.getValue() : null);
            } else {
                notHidden = false;
            }
            if ((dirtyFlags & 0x320L) != 0L) {
                androidx.lifecycle.LiveData userData;
                if (profileViewModel != null) {
                    userData = profileViewModel.user;
                    // Glide options are built only when a model exists. Without one, the cover
                    // image is loaded with null options and a null URL.
                    imageOptions = GlideOptions.centerCroppedImage();
                } else {
                    userData = null;
                    imageOptions = null;
                }
                updateLiveDataRegistration(5, userData);
                User user;
                if (userData != null) {
                    user = (User) userData.getValue();
                } else {
                    user = null;
                }
                // All four strings come from one User object. A null or unset user makes all of
                // them null, which clears the cover, bio and title.
                if (user != null) {
                    avatar = user.getAvatar();
                    writerName = user.getWritername();
                    description = user.getDescription();
                    descriptionText = user.getDescriptionText();
                } else {
                    descriptionText = null;
                    avatar = null;
                    writerName = null;
                    description = null;
                }
            } else {
                descriptionText = null;
                imageOptions = null;
                avatar = null;
                writerName = null;
                description = null;
            }
            if ((dirtyFlags & 0x340L) != 0L) {
                androidx.lifecycle.LiveData selectedData;
                if (profileViewModel != null) {
                    selectedData = profileViewModel.isIconSelected;
                } else {
                    selectedData = null;
                }
                updateLiveDataRegistration(6, selectedData);
                if (selectedData != null) {
                    // Left boxed, so null is passed on to setSelectedIfPresent unchanged.
                    iconSelected = (Boolean) selectedData.getValue();
                } else {
                    iconSelected = null;
                }
            } else {
                iconSelected = null;
            }
            if ((dirtyFlags & 0x380L) != 0L) {
                androidx.lifecycle.MutableLiveData visibleData;
                if (profileViewModel != null) {
                    visibleData = profileViewModel.isIconVisible;
                } else {
                    visibleData = null;
                }
                updateLiveDataRegistration(7, visibleData);
                iconVisible = ViewDataBinding.safeUnbox(visibleData != null ? (Boolean) visibleData.getValue() : null);
            } else {
                iconVisible = false;
            }
        } else {
            // These defaults exist to satisfy Java's definite-assignment rule. With no bit in
            // 0x3fb set, none of the view writes below run.
            number = null;
            title = null;
            descriptionText = null;
            imageOptions = null;
            avatar = null;
            description = null;
            iconSelected = null;
            iconVisible = false;
            isOwner = false;
            notHidden = false;
            notOwner = false;
        }
        // Each view write reuses the mask of its source value, so a view is touched only when that
        // value was recomputed above.
        if ((dirtyFlags & 0x340L) != 0L) {
            ViewExtKt.setSelectedIfPresent(this.iconView, iconSelected);
        }
        if ((dirtyFlags & 0x380L) != 0L) {
            ViewExtKt.setVisible(this.iconView, iconVisible);
        }
        if ((dirtyFlags & 0x301L) != 0L) {
            // The two views are exclusive. Example: isOwner true shows nameView and hides
            // subtitleView.
            ViewExtKt.setVisible(subtitleView, notOwner);
            ViewExtKt.setVisible(nameView, isOwner);
        }
        if ((dirtyFlags & 0x308L) != 0L) {
            this.statsView.setText(title);
        }
        if ((dirtyFlags & 0x302L) != 0L) {
            this.statsView.setNumber(number);
        }
        if ((dirtyFlags & 0x310L) != 0L) {
            // The badge frame and the avatar share one flag, so both hide together when isHidden
            // is true.
            ViewExtKt.setVisible(badgeFrame, notHidden);
            ViewExtKt.setVisible(this.avatarView, notHidden);
        }
        if ((dirtyFlags & 0x320L) != 0L) {
            // The avatar URL loads into coverImage with a fixed placeholder. bioView is then
            // written twice: first with descriptionText, then through setScopedText with
            // description and a font fetched from the root's context.
            app.image.ImageBindings.setImageWithPlaceholder(coverImage, avatar, imageOptions, 2131099686, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(bioView, descriptionText);
            TextViewExtensionsKt.setScopedText(bioView, description,
                androidx.core.content.res.ResourcesCompat.getFont(getRoot().getContext(), 2131296270));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleView, writerName);
        }
        // Runs the statistics child on every pass, after its title and number were set above.
        executeBindingsOn(this.statsView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 105 is accepted, and the value is cast to ProfileViewModel before being stored.
        if (105 == variableId) {
            setViewModel((ProfileViewModel) variable);
            return true;
        }
        return false;
    }
}
