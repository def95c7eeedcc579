/*
 * Binds toolbar flags, a title text and a ToolbarType to a layout with a title, an image, an icon
 * and primary and secondary buttons. Each setter stores its value, sets its own dirty bit,
 * notifies listeners and requests a rebind. executeBindings snapshots and clears the bits under
 * the lock, then updates only the views whose mask matches. Bit 0x400 from invalidateAll is in
 * every mask, so a full rebind rewrites all views. executeBindings also ORs branch bits into its
 * local copy, and one of them gates the enabled-flag read used for the icon's visibility.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.extension.TextViewExtensionsKt;
import app.extension.ViewExtKt;

import com.fenterio.common.model.ToolbarType;
import com.google.android.material.button.MaterialButton;

public final class PaymentMethodBinding extends ToolbarChatBotBinding {
    
    public static final SparseIntArray sViewsWithIds;
    
    
    public final AppCompatImageView imageView;
    
    public long dirtyFlags;

    public PaymentMethodBinding(final DataBindingComponent _bindingComponent, final View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 8, null, PaymentMethodBinding.sViewsWithIds));
    }

    private PaymentMethodBinding(final DataBindingComponent _bindingComponent, final View _root, final Object[] _bindings) {
        // mapBindings fills eight slots: 0 is the root, 1 the image view, 2 and 3 the buttons, 4
        // the title, 5 the icon, and 6 and 7 the views found by id through sViewsWithIds.
        super(_bindingComponent, _root, (AppCompatTextView) _bindings[4], (ConstraintLayout) _bindings[6], (AppCompatImageView) _bindings[5], (MaterialButton) _bindings[2], (MaterialButton) _bindings[3]);
        this.dirtyFlags = -1L;
        final ConstraintLayout root = (ConstraintLayout) _bindings[7];
        this.titleView.setTag(null);
        ((ConstraintLayout) _bindings[0]).setTag(null);
        (this.imageView = (AppCompatImageView) _bindings[1]).setTag(null);
        this.iconView.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.setRootTag(_root);
        this.invalidateAll();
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
            // 1024 is bit 0x400, the full-rebind bit that every mask in executeBindings tests.
            this.dirtyFlags = 1024L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final void refresh() {
        // Same effect as passing TRUE for variable 28: loading turns on, which hides the primary
        // button and shows the secondary one.
        this.isLoadingFlag = Boolean.TRUE;
        synchronized (this) {
            this.dirtyFlags |= 0x200L;
        }
        this.notifyPropertyChanged(28);
        this.requestRebind();
    }

    @Override
    public final void setExpanded(final boolean isExpanded) {
        this.isExpanded = isExpanded;
        synchronized (this) {
            this.dirtyFlags |= 0x100L;
        }
        this.notifyPropertyChanged(29);
        this.requestRebind();
    }

    @Override
    public final void setEnabledFlag(Boolean isEnabledFlag) {
        this.isEnabledFlag = isEnabledFlag;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(30);
        this.requestRebind();
    }

    @Override
    public final void setVisibleFlag(Boolean isSelectedFlag) {
        // Stores into isSelectedFlag; its bit 0x10 drives only the icon's enabled state.
        this.isSelectedFlag = isSelectedFlag;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(44);
        this.requestRebind();
    }

    @Override
    public final void setLoadingFlag(Boolean isVisibleFlag) {
        // Stores into isVisibleFlag; its bit 0x40 feeds only the icon visibility computation.
        this.isVisibleFlag = isVisibleFlag;
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(45);
        this.requestRebind();
    }

    @Override
    public final void setSelectedFlag(Boolean isCheckedFlag) {
        // Stores into isCheckedFlag; its bit 0x2 drives all tints and the primary button text
        // color.
        this.isCheckedFlag = isCheckedFlag;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(51);
        this.requestRebind();
    }

    @Override
    public final void setTitleText(String titleText) {
        this.titleText = titleText;
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(88);
        this.requestRebind();
    }

    @Override
    public final void setToolbarType(ToolbarType toolbarType) {
        this.toolbarType = toolbarType;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(90);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bits per field: isEnabledFlag 0x1, isCheckedFlag 0x2, toolbarType 0x4, isSelectedFlag
        // 0x10, isVisibleFlag 0x40, titleText 0x80, isExpanded 0x100 and isLoadingFlag 0x200, and
        // each mask also includes 0x400.
        final Boolean isEnabledFlag = this.isEnabledFlag;
        final Boolean isCheckedFlag = this.isCheckedFlag;
        final ToolbarType toolbarType = this.toolbarType;
        final Boolean isSelectedFlag = this.isSelectedFlag;
        final Boolean isVisibleFlag = this.isVisibleFlag;
        final String titleText = this.titleText;
        final boolean isExpanded = this.isExpanded;
        final Boolean isLoadingFlag = this.isLoadingFlag;
        final boolean iconVisibleDefault = false;
        boolean titleVisible;
        if ((dirtyFlags & 0x401L) != 0x0L) {
            // A null isEnabledFlag becomes false.
            titleVisible = safeUnbox(isEnabledFlag);
        }
        else {
            titleVisible = false;
        }
        final long checkedDirty = dirtyFlags & 0x402L;
        int buttonTint;
        int iconTint;
        int buttonTextColor;
        int imageTint;
        if (checkedDirty != 0x0L) {
            // A null isCheckedFlag counts as unchecked.
            final boolean checked = safeUnbox(isCheckedFlag);
            if (checkedDirty != 0x0L) {
                if (checked) {
                    dirtyFlags |= 4476928L;
                }
                else {
                    dirtyFlags |= 2238464L;
                }
            }
            // Tints and text color follow the checked state
            buttonTint = getColorFromResource(this.primaryButton, checked ? 2131100006 : android.R.color.transparent);
            final AppCompatImageView iconView = this.iconView;
            // When checked, the icon, the image and the button text all use the same color
            // resource. When unchecked, the icon and the image share a different one and the
            // button background becomes transparent.
            iconTint = checked ? getColorFromResource(iconView, 2131099883) : getColorFromResource(iconView, 2131100062);
            buttonTextColor = getColorFromResource(this.primaryButton, !checked ? 2131101120 : 2131099883);
            imageTint = getColorFromResource(this.imageView, checked ? 2131099883 : 2131100062);
        }
        else {
            imageTint = 0;
            iconTint = 0;
            buttonTint = 0;
            buttonTextColor = 0;
        }
        // The icon is enabled when isSelectedFlag is false or null.
        final boolean iconEnabled = (dirtyFlags & 0x410L) != 0x0L ? !safeUnbox(isSelectedFlag) : false;
        final long visibleDirty = dirtyFlags & 0x441L;
        boolean visible;
        if (visibleDirty != 0x0L) {
            visible = safeUnbox(isVisibleFlag);
            if (visibleDirty != 0x0L) {
                if (visible) {
                    // Bit 0x10000 marks the visible branch and is tested below to decide whether
                    // isEnabledFlag is read for notEnabled.
                    dirtyFlags |= 65536L;
                }
                else {
                    dirtyFlags |= 32768L;
                }
            }
        }
        else {
            visible = false;
        }
        final long expandedDirty = dirtyFlags & 0x500L;
        Drawable icon = null;
        if (expandedDirty != 0x0L) {
            if (expandedDirty != 0x0L) {
                if (isExpanded) {
                    dirtyFlags |= 1048576L;
                }
                else {
                    dirtyFlags |= 524288L;
                }
            }
            // The expanded state only picks the primary button icon: expanded loads a drawable,
            // while collapsed leaves it null so that setIcon removes the icon.
            if (isExpanded) {
                icon = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.primaryButton.getContext(), 2131231177);
            }
        }
        final long loadingDirty = dirtyFlags & 0x600L;
        boolean notLoading;
        boolean loading;
        if (loadingDirty != 0x0L) {
            // A null loading flag counts as not loading, which shows the primary button and hides
            // the secondary one.
            loading = safeUnbox(isLoadingFlag);
            notLoading = !loading;
        }
        else {
            loading = false;
            notLoading = false;
        }
        boolean notEnabled;
        if ((dirtyFlags & 0x10000L) != 0x0L) {
            titleVisible = safeUnbox(isEnabledFlag);
            notEnabled = !titleVisible;
        }
        else {
            notEnabled = false;
        }
        final long iconVisibleDirty = dirtyFlags & 0x441L;
        // The icon is visible only when it is visible and not enabled. With isVisibleFlag TRUE and
        // isEnabledFlag FALSE, bit 0x10000 is set, notEnabled is true and the icon shows. With
        // isVisibleFlag FALSE, the icon hides whatever isEnabledFlag is.
        final boolean iconVisible = iconVisibleDirty != 0x0L && visible ? notEnabled : iconVisibleDefault;
        if ((dirtyFlags & 0x404L) != 0x0L) {
            TextViewExtensionsKt.setToolbarTitle(this.titleView, toolbarType);
        }
        if ((dirtyFlags & 0x401L) != 0x0L) {
            ViewExtKt.setVisible(this.titleView, titleVisible);
        }
        if ((dirtyFlags & 0x402L) != 0x0L) {
            // Tint lists are applied only on API 21 and above, while the text color is set on
            // every version.
            if (getBuildSdkInt() >= 21) {
                this.imageView.setImageTintList(ColorStateList.valueOf(imageTint));
                this.iconView.setImageTintList(ColorStateList.valueOf(iconTint));
                this.primaryButton.setBackgroundTintList(ColorStateList.valueOf(buttonTint));
            }
            this.primaryButton.setTextColor(buttonTextColor);
        }
        if ((dirtyFlags & 0x410L) != 0x0L) {
            this.iconView.setEnabled(iconEnabled);
        }
        if (iconVisibleDirty != 0x0L) {
            ViewExtKt.setVisible(this.iconView, iconVisible);
        }
        if ((dirtyFlags & 0x500L) != 0x0L) {
            this.primaryButton.setIcon(icon);
        }
        if ((dirtyFlags & 0x480L) != 0x0L) {
            // Both buttons show the same title text; the loading flag decides which one is
            // visible.
            TextViewExtensionsKt.setLocalizedPlaceholderText(this.primaryButton, titleText);
            TextViewExtensionsKt.setLocalizedPlaceholderText(this.secondaryButton, titleText);
        }
        if (loadingDirty != 0x0L) {
            ViewExtKt.setVisible(this.primaryButton, notLoading);
            ViewExtKt.setVisible(this.secondaryButton, loading);
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Views with these ids land in slots 6 and 7 of the mapBindings result.
        PaymentMethodBinding.sViewsWithIds.put(2131361930, 6);
        PaymentMethodBinding.sViewsWithIds.put(2131362985, 7);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (28 == variableId) {
            // Stores whatever Boolean is passed, including null, instead of going through refresh,
            // which always stores TRUE.
            this.isLoadingFlag = (Boolean) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
            }
            this.notifyPropertyChanged(28);
            this.requestRebind();
            return true;
        }
        if (29 == variableId) {
            // The cast unboxes to a primitive, so a null value here throws NullPointerException.
            setExpanded((boolean) variable);
            return true;
        }
        if (30 == variableId) {
            setEnabledFlag((Boolean) variable);
            return true;
        }
        if (44 == variableId) {
            setVisibleFlag((Boolean) variable);
            return true;
        }
        if (45 == variableId) {
            setLoadingFlag((Boolean) variable);
            return true;
        }
        if (51 == variableId) {
            setSelectedFlag((Boolean) variable);
            return true;
        }
        if (88 == variableId) {
            setTitleText((String) variable);
            return true;
        }
        if (90 == variableId) {
            setToolbarType((ToolbarType) variable);
            return true;
        }
        // Ids not listed above are rejected with false.
        return false;
    }
}
