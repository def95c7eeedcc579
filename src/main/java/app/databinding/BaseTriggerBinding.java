package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import chatbot.cyrerel.CyreRelViewModel;
import eightbitlab.com.blurview.BlurView;

/**
 * Base of the binding for the trigger images screen: blur, four images, their layout and a text.
 * The subclass TriggerBinding maps the views and binds the variables.
 */
public abstract class BaseTriggerBinding extends ViewDataBinding {
    public final BlurView blurView;
    public final AppCompatImageView iconOneView;
    public final AppCompatImageView iconTwoView;
    public final ConstraintLayout layout;
    public final AppCompatImageView iconThreeView;
    public final AppCompatImageView iconFourView;
    public final AppCompatTextView textView;
    public CyreRelViewModel mBlurState;

    public BaseTriggerBinding(DataBindingComponent bindingComponent, View root, BlurView blurView, AppCompatImageView iconOneView, AppCompatImageView iconTwoView, ConstraintLayout layout, AppCompatImageView iconThreeView, AppCompatImageView iconFourView, AppCompatTextView textView) {
        super(bindingComponent, root, 4);
        this.blurView = blurView;
        this.iconOneView = iconOneView;
        this.iconTwoView = iconTwoView;
        this.layout = layout;
        this.iconThreeView = iconThreeView;
        this.iconFourView = iconFourView;
        this.textView = textView;
    }

    public abstract void setViewModel(CyreRelViewModel blurState);
}
