/*
 * Binds an avatar view model to a cover image and a hint text. setAvatar() and invalidateAll() set
 * bits in dirtyFlags and request a rebind. executeBindings() takes and clears those bits under the
 * lock, then refreshes only the views whose mask matches. The cover URL flow is registered as
 * local field 0 and the hint flow as field 1, so a change in either reaches onFieldChange() and
 * sets bit 1 or bit 2. Bit 8 comes only from invalidateAll() and reloads both views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;

import app.bundle2.GlideOptions;
import app.chatbot.BaseInfoViewModel;
import app.image.ImageBindings;

/**
 * Binds a cover image and a hint text from a BaseInfoViewModel held in avatar.
 */
public final class AvatarBinding2 extends AvatarBinding {
    /**
     * Pending-work bits: 1 cover URL changed, 2 hint changed, 4 avatar replaced, 8 full reset.
     * Every method in this class reads or writes it inside synchronized (this).
     */
    public long dirtyFlags;

    public AvatarBinding2(View root,
                          AppCompatTextView photoField,
                          androidx.databinding.DataBindingComponent bindingComponent,
                          ShapeableImageView overlayImage)
    {
        super(root,
                photoField,
                bindingComponent,
                overlayImage);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) return true;
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending bits are replaced by 8. Nothing is lost, because
            // 8 is in both masks that executeBindings() tests.
            this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the registration slots in executeBindings(): 0 is the cover URL
        // flow and 1 the hint flow. Any other local id, and any field id other than 0, reports no
        // change.
        switch (localFieldId) {
            case 0: {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                return onTitleDirty(fieldId);
            }
            case 1: {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                        changed = true;
                    }
                }
                return changed;
            }
        }
        return false;
    }


    @Override
    public final void setAvatar(BaseInfoViewModel avatar) {
        // Bit 4 appears in both masks in executeBindings(), so a new or null avatar rereads the image and the
        // hint.
        this.avatar = avatar;

        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(105);
        requestRebind();
    }


    /**
     * Only field id 0, the flow's value change, marks bit 1 and returns true; any other id returns
     * false and leaves the flags alone.
     */
    public final boolean onTitleDirty(int set) {
        if (set == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long flag;
        synchronized (this) {
            // Copying and clearing in one locked step means bits set by another thread after this
            // point stay pending for the next pass.
            flag = dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String imageName = null;
        Integer typeIndex = null;

        BaseInfoViewModel profilePrompt = this.avatar;

        if ((flag & 0xfL) != 0L) {

            // 0xD = 8 (invalidateAll()) + 4 (setAvatar) + 1 (coverImageUrl changed).
            if ((flag & 0xdL) != 0L) {
                kotlinx.coroutines.flow.StateFlow observableLiveData = null;

                if (profilePrompt != null) {
                    observableLiveData = profilePrompt.coverImageUrl;
                }
                // Called even when the flow is null, so registration slot 0 follows whichever
                // avatar is current, including none.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, observableLiveData);

                if (observableLiveData != null) {
                    Object data = observableLiveData.getValue();
                    imageName = (String) data;
                }
            }

            if ((flag & 0xeL) != 0L) {
                kotlinx.coroutines.flow.StateFlow observableLiveData = null;

                if (profilePrompt != null) {
                    observableLiveData = profilePrompt.coverImageHintResId;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, observableLiveData);

                if (observableLiveData != null) {
                    Object data = observableLiveData.getValue();
                    typeIndex = (Integer) data;
                }
            }
        }

        // typeIndex stays null when there is no avatar or no hint value, and it is still passed on
        // in that case.
        if ((flag & 0xeL) != 0L) {
            app.extension.TextViewExtensionsKt.setStringResourceOrEmpty(this.nameText, typeIndex);
        }

        if ((flag & 0xdL) != 0L) {
            // After only a cover URL change, flag is 1: 1 & 0xd reloads the image, while 1 & 0xe
            // is 0, so the hint text is left as it is.
            app.image.ImageBindings.loadImage(this.avatarImage, imageName, GlideOptions.placeholderCover(), null, false);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 105 is the same id that setAvatar() passes to notifyPropertyChanged(). Any other id is
        // rejected with false.
        if (variableId == 105) {
            setAvatar((BaseInfoViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
