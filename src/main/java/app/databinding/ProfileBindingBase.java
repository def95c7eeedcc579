/*
 * Declares a profile screen binding that holds seven included bindings, a toolbar layout and a
 * container view, plus a BaseInfoViewModel persona that subclasses set through setPersona(). The
 * constructor passes 8 to ViewDataBinding as the number of observed local fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.chatbot.BaseInfoViewModel;

public abstract class ProfileBindingBase extends ViewDataBinding {

    public final LinearLayoutCompat toolbar;
    public final TextWithToolbarBinding avatarView;
    public final ChatbotImageBinding phoneView;
    public final ChatSearchBindingBase progressView;
    public final View container;
    public BaseInfoViewModel persona;
    public final FourLayoutBinding nameView;
    public final AvatarBinding emailView;
    public final ProfileCardBinding6 genderView;
    public final EditImageBinding bioView;

    public abstract void setPersona(BaseInfoViewModel persona);

    public ProfileBindingBase(androidx.databinding.DataBindingComponent bindingComponent,
                              View root,
                              View container,
                              LinearLayoutCompat toolbar,
                              TextWithToolbarBinding avatar,
                              FourLayoutBinding name,
                              AvatarBinding phone,
                              EditImageBinding image,
                              ProfileCardBinding6 email,
                              ChatbotImageBinding gender,
                              ChatSearchBindingBase messageArea) {
        super(bindingComponent, root, 8);

        this.container = container;
        this.toolbar = toolbar;

        // Parameters are stored by position, not by matching name: phone goes to emailView, image
        // to bioView, email to genderView, gender to phoneView and messageArea to progressView.
        this.avatarView = avatar;

        this.nameView = name;

        this.emailView = phone;

        this.bioView = image;

        this.genderView = email;

        this.phoneView = gender;

        this.progressView = messageArea;
    }
}
