package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fenterio.chatbot.user_persona.detail.AlviLorDetailViewModel;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * The persona detail screen (layout fragment_user_persona_detail): a cover image, the toolbar
 * include and six label/value rows; AlviLorDetailBinding2 binds it.
 */
public abstract class AlviLorDetailBinding extends ViewDataBinding {
    public final TextPairBindingBase ageView;
    public final ShapeableImageView coverImage;
    public final TextPairBindingBase favoritesView;
    public final TextPairBindingBase genderView;
    public final TextPairBindingBase jobView;
    public final TextPairBindingBase nameView;
    public final TextPairBindingBase personalityView;
    public final ToolbarChatBotBinding footer;

    protected AlviLorDetailViewModel viewModel;

    public AlviLorDetailViewModel getViewModel() { return viewModel; }

    protected AlviLorDetailBinding(Object bindingComponent, View root,
            TextPairBindingBase ageView, ShapeableImageView coverImage,
            TextPairBindingBase favoritesView, TextPairBindingBase genderView,
            TextPairBindingBase jobView, TextPairBindingBase nameView,
            TextPairBindingBase personalityView, ToolbarChatBotBinding footer) {
        super(bindingComponent, root, 9);
        this.ageView = ageView;
        this.coverImage = coverImage;
        this.favoritesView = favoritesView;
        this.genderView = genderView;
        this.jobView = jobView;
        this.nameView = nameView;
        this.personalityView = personalityView;
        this.footer = footer;
    }

    public abstract void setViewModel(AlviLorDetailViewModel viewModel);
}
