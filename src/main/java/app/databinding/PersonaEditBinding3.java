package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenterio.chatbot.user_persona.edit.EditAlviLorViewModel;

/**
 * Base for a persona edit layout: a container with a name text, an edit row holding three icons,
 * and a footer. All of it is bound from one EditAlviLorViewModel set through setPersona.
 */
public abstract class PersonaEditBinding3 extends ViewDataBinding {

    public EditAlviLorViewModel persona;

    public final LinearLayoutCompat containerLayout;

    public final AppCompatTextView nameText;

    public final LinearLayoutCompat editLayout;

    public final AppCompatImageView firstIcon;

    public final AppCompatImageView secondIcon;

    public final AppCompatImageView thirdIcon;

    public final LinearLayoutCompat footerLayout;

    public PersonaEditBinding3(DataBindingComponent _bindingComponent, View _root,
            LinearLayoutCompat containerLayout, AppCompatTextView nameText,
            LinearLayoutCompat editLayout, AppCompatImageView firstIcon,
            AppCompatImageView secondIcon, AppCompatImageView thirdIcon,
            LinearLayoutCompat footerLayout) {
        // One observable slot is reserved for the subclass.
        super(_bindingComponent, _root, 1);
        this.containerLayout = containerLayout;
        this.nameText = nameText;
        this.editLayout = editLayout;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.footerLayout = footerLayout;
    }

    public abstract void setPersona(EditAlviLorViewModel persona);
}
