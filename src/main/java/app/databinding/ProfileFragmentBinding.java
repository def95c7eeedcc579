/*
 * Binds a sign-in screen to a SignInViewModel and two included sign-in layouts. The constructor
 * maps 13 view slots, links the two included bindings as children and calls invalidateAll().
 * setViewModel stores the model and marks bit 16. executeBindings() subscribes to two integer
 * StateFlows of the model as local fields 2 and 3, turns one into the title's string resource and
 * the other into the avatar's image resource, underlines subtitleText on a full rebind, then runs
 * the children's pending bindings. Later emissions come back through onFieldChange, which sets bit
 * 4 or 8 so only the affected view is redone.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import eightbitlab.com.blurview.BlurView;

import app.extension.ImageExtKt;
import app.extension.TextViewExtensionsKt;
import app.signin.SignInViewModel;

public final class ProfileFragmentBinding extends BlurPanelBinding {
    /**
     * Sized for the 13 binding slots that mapBindings fills for this layout, matching the count
     * passed in the constructor.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    public final AppCompatImageView avatarView;

    static {
        // Sign-in layouts included inside the container at index 3
        sIncludes.setIncludes(3, new String[]{"layout_kakao_sign_in", "layout_google_sign_in"}, new int[]{6, 7}, new int[]{2131558835, 2131558834});
        // These views are found by id and placed at slots 5 and 8 to 12. Slots 8, 9 and 12 are
        // then handed to the base constructor.
        sViewsWithIds.put(2131361994, 5);
        sViewsWithIds.put(2131361958, 8);
        sViewsWithIds.put(2131363230, 9);
        sViewsWithIds.put(2131362831, 10);
        sViewsWithIds.put(2131363122, 11);
        sViewsWithIds.put(2131363464, 12);
    }

    public ProfileFragmentBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 13, sIncludes, sViewsWithIds));
    }

    private ProfileFragmentBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, ((BlurView) bindings[8]), ((TitleTextBinding2) bindings[7]), ((SimpleTextBinding4) bindings[6]), ((ConstraintLayout) bindings[0]), ((LinearLayout) bindings[3]),
                ((AppCompatTextView) bindings[2]), ((AppCompatTextView) bindings[4]), (LinearLayoutCompat) bindings[9], (AppCompatTextView) bindings[12]);

        // All bits stay set until the invalidateAll() below replaces them with 32.
        this.mDirtyFlags = -1;
        // Registers each included binding that is present as contained in this one, so its changes
        // and rebind requests are handled through this binding.
        if (this.googleSignIn != null) {
            setContainedBinding(this.googleSignIn);
        }
        if (this.kakaoSignIn != null) {
            setContainedBinding(this.kakaoSignIn);
        }
        this.rootLayout.setTag(null);
        this.progressView.setTag(null);
        this.avatarView = (AppCompatImageView) bindings[1];
        this.avatarView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in either included binding also counts, because executeBindings() runs
        // their passes too.
        if (kakaoSignIn.hasPendingBindings()) {
            return true;
        }
        if (googleSignIn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 32L;
        }
        // Both children are invalidated as well, so a full rebind also redoes the included
        // layouts.
        kakaoSignIn.invalidateAll();
        googleSignIn.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 are the two included bindings, and slots 2 and 3 are the two StateFlows
        // registered in executeBindings(). Each sets its own bit (1, 2, 4 or 8), and only when
        // fieldId is 0.
        switch (localFieldId) {
            case 0:
                SimpleTextBinding4 kakaoBinding = (SimpleTextBinding4) object;
                return onChangedPrimary(fieldId);
            case 1:
                TitleTextBinding2 googleBinding = (TitleTextBinding2) object;
                return onChangedSecondary(fieldId);
            case 2:
                kotlinx.coroutines.flow.StateFlow labelState = (kotlinx.coroutines.flow.StateFlow) object;
                return onChangedTertiary(fieldId);
            case 3:
                kotlinx.coroutines.flow.StateFlow codeState = (kotlinx.coroutines.flow.StateFlow) object;
                boolean changed = true;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 8;
                    }
                } else {
                    changed = false;
                }
                return changed;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded so the included bindings use the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        kakaoSignIn.setLifecycleOwner(lifecycleOwner);
        googleSignIn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(SignInViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 16 is in both masks in executeBindings(), so a new view model rebinds both the title and the
            // avatar.
            mDirtyFlags |= 16;
        }
        notifyPropertyChanged(105);
        requestRebind();
    }

    public final boolean onChangedSecondary(int part) {
        if (part == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangedPrimary(int part) {
        if (part == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangedTertiary(int part) {
        if (part == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SignInViewModel model = viewModel;
        int stringSubtitleText = 0;
        Integer iconTypeage = null;
        Integer fontSubtitleText = null;
        // 60 is 4|8|16|32: the two flow bits, the view model bit and the full-rebind bit. Bits 1
        // and 2, set by the children, are in none of these masks.
        long boundFlags = dirtyFlags & 60L;
        if (boundFlags != 0L) {
            // 52 is 4|16|32. Example: after setViewModel, dirtyFlags is 16, so this branch and the
            // 56 branch both run and re-register. After an emission from getRegionCode only bit 4
            // is set, so only the title is redone.
            if ((dirtyFlags & 52L) != 0L) {
                kotlinx.coroutines.flow.StateFlow regionLabelLive = model != null ? model.getRegionCode() : null;
                // Registration happens on every qualifying pass, so the listener follows the
                // current model. A null model passes a null flow and leaves the value null.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, regionLabelLive);
                if (regionLabelLive != null) {
                    fontSubtitleText = (Integer) regionLabelLive.getValue();
                }
            }
            // 56 is 8|16|32. The flow here, read from getRegionLabel, is slot 3 and feeds the
            // avatar's image resource.
            if ((dirtyFlags & 56L) != 0L) {
                kotlinx.coroutines.flow.StateFlow regionCodeLive = model != null ? model.getRegionLabel() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, regionCodeLive);
                if (regionCodeLive != null) {
                    iconTypeage = (Integer) regionCodeLive.getValue();
                }
            }
        }
        long resourceFlags = dirtyFlags & 32L;
        if (resourceFlags != 0L) {
            // Only a full rebind reaches here, since no other path sets bit 32. The underline end
            // is the length of that string resource; for a 12-character string, setUnderline gets
            // 0 and 12.
            Resources res = getRoot().getContext().getResources();
            String msg = res != null ? res.getString(2131952826) : null;
            stringSubtitleText = msg != null ? msg.length() : 0;
        }
        if ((dirtyFlags & 56L) != 0L) {
            ImageExtKt.setImageResourceIfNotNull(this.avatarView, iconTypeage);
        }
        if ((dirtyFlags & 52L) != 0L) {
            TextViewExtensionsKt.setStringResourceOrEmpty(this.titleText, fontSubtitleText);
        }
        if (resourceFlags != 0L) {
            TextViewExtensionsKt.setUnderline(this.subtitleText, 0, stringSubtitleText);
        }
        // The children's passes run only after this binding's own views are set.
        executeBindingsOn(kakaoSignIn);
        executeBindingsOn(googleSignIn);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (105 == variableId) {
            setViewModel((SignInViewModel) variable);
            return true;
        }
        return false;
    }
}
