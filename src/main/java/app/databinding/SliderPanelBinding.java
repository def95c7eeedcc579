/*
 * Holds the views of a slider panel layout and two included bindings, headerSlot and bodySlot, for
 * a subclass to bind; the class has no binding logic of its own. The static block records which
 * layouts are included where, for use when the layout's views are mapped.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.slider.Slider;

public abstract class SliderPanelBinding extends ViewDataBinding {

    /**
     * The includes of the layout AiImageSliderBinding binds (the mapper passes them to
     * mapBindings); a Kotlin subclass cannot declare this protected runtime type itself.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(14);

    static {
        // Only the view at binding index 1 has includes: the 3-button and 4-button layouts, placed
        // at slots 11 and 12 of the 14-slot table.
        sIncludes.setIncludes(1, new String[]{"layout_ai_image_3_buttons", "layout_ai_image_4_buttons"},
                new int[]{11, 12}, new int[]{2131558740, 2131558741});
    }

    public final AppCompatImageView iconPrimary;
    public final ShapeableImageView avatarImage;
    public final TwoIconBinding headerSlot;
    public final IconStripBinding bodySlot;
    public final AppCompatImageView iconSecondary;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final AppCompatTextView titleText;
    public final AppCompatImageView actionIcon;
    public final AppCompatTextView subtitleText;
    public final AppCompatImageView closeIcon;
    public final Slider volumeSlider;

    public SliderPanelBinding(DataBindingComponent dataBindingComponent, View view, AppCompatImageView appCompatImageView, ShapeableImageView shapeableImageView, TwoIconBinding twoIconBinding, IconStripBinding iconStripBinding, AppCompatImageView appCompatImageView2, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView3, AppCompatTextView appCompatTextView2, AppCompatImageView appCompatImageView4, Slider slider) {
        // Declares two observable local fields, so subclass field ids are 0 and 1.
        super(dataBindingComponent, view, 2);
        this.iconPrimary = appCompatImageView;
        this.avatarImage = shapeableImageView;
        // headerSlot and bodySlot are included bindings, not plain views. The remaining parameters
        // are stored in the order they arrive.
        this.headerSlot = twoIconBinding;
        this.bodySlot = iconStripBinding;
        this.iconSecondary = appCompatImageView2;
        this.contentLayout = constraintLayout;
        this.footerLayout = constraintLayout2;
        this.titleText = appCompatTextView;
        // appCompatImageView3 becomes actionIcon, and appCompatImageView4 becomes closeIcon.
        this.actionIcon = appCompatImageView3;
        this.subtitleText = appCompatTextView2;
        this.closeIcon = appCompatImageView4;
        this.volumeSlider = slider;
    }

}
