/*
 * Abstract data binding for an item layout with a title, a subtitle and an action text view inside
 * a linear container, holding one item of the ChatRefillShampooProduct type. Subclasses implement
 * setItem. The base passes zero as its count of observed local fields.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingUtil;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.transaction.ui.ShopHistoryItem.ChatRefillShampooProduct;

public abstract class CensorshipEditItemBinding extends ViewDataBinding {
    public CensorshipEditItemBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, AppCompatTextView titleView, LinearLayoutCompat containerView, AppCompatTextView subtitleView, AppCompatTextView actionView) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.containerView = containerView;
        this.subtitleView = subtitleView;
        this.actionView = actionView;
    }
    public abstract void setItem(ChatRefillShampooProduct item);

    /**
     * Read through getItem. It stays null until something assigns it.
     */
    protected ChatRefillShampooProduct item;

    public ChatRefillShampooProduct getItem() { return item; }

    public final AppCompatTextView titleView;
    public final LinearLayoutCompat containerView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView actionView;

    public static final int NO_FLAGS = 0;

    /** Binds a view inflated from this binding's layout; the mapper picks the class by the root's tag. */
    public static CensorshipEditItemBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
