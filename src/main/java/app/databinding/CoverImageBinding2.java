/*
 * Shows a cover image for a custom persona view model. The binding observes the model's
 * description flow, loads the URL it holds into the avatar view and shows the badge only when an
 * image is present. setViewModel sets dirty bit 2, flow emissions set bit 1 and invalidateAll sets
 * bit 4. executeBindings clears the bits, re-registers the flow and applies the views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;

import app.bundle2.GlideOptions;
import app.extension.TextViewExtensionsKt;
import app.extension.ViewExtKt;
import app.image.ImageBindings;
import app.ui.persona.CustomPersonaViewModel;
import com.fenterio.data.request.create_chatbot_assets.CoverImage;
import com.google.android.material.imageview.ShapeableImageView;

public final class CoverImageBinding2 extends AvatarBinding7 {

    public long mDirtyFlags;

    public CoverImageBinding2(DataBindingComponent bindingComponent, View root, AppCompatTextView nameText, ShapeableImageView avatarImage, AppCompatImageView badgeImage) {
        super(bindingComponent, root, nameText, avatarImage, badgeImage);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        CustomPersonaViewModel viewModel = this.viewModel;
        // Mask 7 covers the flow (1), the model (2) and a full refresh (4); any of them makes the
        // binding re-read the flow value.
        long dirtyFlagsFiltered = dirtyFlags & 7;
        String url;
        boolean avatarVisible = false;

        if (dirtyFlagsFiltered != 0) {
            kotlinx.coroutines.flow.StateFlow descriptionFlow = null;
            if(viewModel != null) descriptionFlow = viewModel.getDescriptionFlow();
            // Points listener slot 0 at the current model's flow, so its later emissions arrive in
            // onFieldChange as local field 0.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, descriptionFlow);
            CoverImage coverImage = descriptionFlow != null ? (CoverImage) descriptionFlow.getValue() : null;

            url = coverImage != null ? coverImage.getUrl() : null;
            avatarVisible = coverImage != null;
        } else {
            url = null;
        }

        // Only a full refresh appends the hint; setting a new model gives flags 2, and 2 & 4 is 0,
        // so the hint is not appended again.
        if ((dirtyFlags & 4) != 0) {
            TextViewExtensionsKt.appendParenthesizedHint(this.nameText);
        }

        if (dirtyFlagsFiltered != 0) {
            app.image.ImageBindings.loadImage(this.avatarImage, url, GlideOptions.placeholderNarrative(), null, false);
            // The badge follows whether the flow held a non-null cover image, so a null model or a
            // null value hides it.
            ViewExtKt.setVisible(this.badgeImage, avatarVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;

        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 -> {
                return onFlowChange((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            }
            default -> {
                return false;
            }
        }
    }

    private boolean onFlowChange(kotlinx.coroutines.flow.StateFlow object, int index) {
        // Field id 0 is the flow's value; other ids return false, so the base class requests no
        // rebind for them.
        if (index == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(CustomPersonaViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        // 105 is the variable id that setVariable accepts for the view model.
        notifyPropertyChanged(105);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 105) {
            setViewModel((CustomPersonaViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
