/*
 * Abstract data-binding holder for a card layout: it keeps the title, subtitle, value and action
 * text views handed in by a subclass, plus the TitleViewModel item that subclasses bind through
 * setItem.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.title3.TitleViewModel;

public abstract class CardItemBindingBase
        extends ViewDataBinding {
    public static final int DEFAULT_ID;
    public final AppCompatTextView actionView;
    public final AppCompatTextView subtitleView;
    public TitleViewModel item;
    public final AppCompatTextView titleView;
    public final AppCompatTextView valueView;

    public CardItemBindingBase(final DataBindingComponent component, final View root, final AppCompatTextView component2, final AppCompatTextView component3, final AppCompatTextView component4, final AppCompatTextView component5) {
        // The third argument tells ViewDataBinding to keep three local observable-field slots for
        // subclasses, ids 0 to 2.
        super(component, root, 3);
        this.titleView = component2;
        this.subtitleView = component3;
        this.valueView = component4;
        this.actionView = component5;
    }

    public abstract void setItem(final TitleViewModel item);

    static {
        DEFAULT_ID = 0;
    }
}
