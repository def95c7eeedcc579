/*
 * Abstract binding for an edit layout with a title, an avatar, a large censorship text input and
 * two included ProfileEditBinding sub-bindings. The concrete subclass receives the views through
 * the constructor and applies a ConversationEnvViewModel via setState.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.chatbot.ConversationEnvViewModel;

import com.fenterio.common.component.widget.censorship.CensorshipLargeEditText;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class CensorshipEditBinding2 extends ViewDataBinding {
    
    
    public final ShapeableImageView avatarView;
    
    
    public final ConstraintLayout container;
    
    
    /**
     * Included sub-bindings for the two profile edit sections; each is its own ViewDataBinding
     * with its own pending state.
     */
    public final ProfileEditBinding leftInclude;
    
    
    public final CensorshipLargeEditText inputView;
    
    
    public final ProfileEditBinding rightInclude;
    
    
    public final AppCompatTextView titleView;
    
    
    public ConversationEnvViewModel state;

    public CensorshipEditBinding2(final DataBindingComponent _bindingComponent, final View _root, final AppCompatTextView titleView, final ShapeableImageView avatarView, final ConstraintLayout container, final ProfileEditBinding leftInclude, final CensorshipLargeEditText inputView, final ProfileEditBinding rightInclude) {
        // Eight local observable slots are reserved for the subclass to register flows or
        // observables in.
        super(_bindingComponent, _root, 8);
        this.titleView = titleView;
        this.avatarView = avatarView;
        this.container = container;
        this.leftInclude = leftInclude;
        this.inputView = inputView;
        this.rightInclude = rightInclude;
    }

    public abstract void setState(ConversationEnvViewModel state);

    
}
