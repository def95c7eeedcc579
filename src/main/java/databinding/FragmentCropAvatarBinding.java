/*
 * Data-binding base for the avatar crop screen: a subclass passes in the crop view, switcher,
 * toolbar, two radio buttons and send image, which are stored as given, and supplies setViewModel.
 * getViewModel only reads back mViewModel, so what it returns depends on the subclass assigning
 * that field.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import avatar.CropAvatarViewModel;
import com.fenterio.common.component.widget.ToolbarLayout;
import com.fenterio.common.cropiwa.CropIwaView;

/**
 * Views and variable of the avatar crop screen (layout fragment_crop_avatar). cbUpdate keeps the
 * original image and cbRemove removes the background; the subclass checks them from the view
 * model's isOriginal.
 */
public abstract class FragmentCropAvatarBinding extends ViewDataBinding {
    @NonNull
    public final CropIwaView cropView;

    @NonNull
    public final AppCompatImageView switcher;

    @NonNull
    public final ToolbarLayout toolbar;

    @NonNull
    public final AppCompatRadioButton cbRemove;

    @NonNull
    public final AppCompatRadioButton cbUpdate;

    @NonNull
    public final AppCompatImageView send;

    /**
     * Protected so the subclass's setViewModel can keep the bound model here; it is null until a
     * model is set.
     */
    @Nullable
    protected CropAvatarViewModel mViewModel;

    /**
     * localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observed
     * fields by it; the view arguments are stored unchecked, despite the NonNull marks on the
     * fields.
     */
    protected FragmentCropAvatarBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            CropIwaView cropView, AppCompatImageView switcher, ToolbarLayout toolbar,
            AppCompatRadioButton cbRemove, AppCompatRadioButton cbUpdate, AppCompatImageView send) {
        super(bindingComponent, root, localFieldCount);
        this.cropView = cropView;
        this.switcher = switcher;
        this.toolbar = toolbar;
        this.cbRemove = cbRemove;
        this.cbUpdate = cbUpdate;
        this.send = send;
    }

    /**
     * Abstract so the subclass decides how binding a model updates the views; passing null is
     * allowed.
     */
    public abstract void setViewModel(@Nullable CropAvatarViewModel viewModel);

    @Nullable
    public CropAvatarViewModel getViewModel() {
        return mViewModel;
    }
}
