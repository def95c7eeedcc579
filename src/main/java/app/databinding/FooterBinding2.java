/*
 * Abstract binding for a footer with a title text and four icons (previous, next, play, menu),
 * plus a ChapterViewModel that a subclass sets through setViewModel. The constructor stores the
 * views and tells ViewDataBinding to reserve three observable-field slots.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.read.ChapterViewModel;

public abstract class FooterBinding2 extends ViewDataBinding {

    /**
     * Holds the last view model given to setViewModel; subclasses write it.
     */
    public ChapterViewModel viewModel;

    public FooterBinding2(DataBindingComponent _bindingComponent, View _root, AppCompatTextView title, AppCompatImageView iconPrev, AppCompatImageView iconNext, AppCompatImageView iconPlay, AppCompatImageView iconMenu) {
        // 3 is the number of local observable-field slots reserved for this binding.
        super(_bindingComponent, _root, 3);
        this.title = title;
        this.iconPrev = iconPrev;
        this.iconNext = iconNext;
        this.iconPlay = iconPlay;
        this.iconMenu = iconMenu;
    }

    public final AppCompatTextView title;

    public final AppCompatImageView iconPrev;

    public final AppCompatImageView iconNext;

    public final AppCompatImageView iconPlay;

    public final AppCompatImageView iconMenu;

    public abstract void setViewModel(ChapterViewModel ViewModel);

}
