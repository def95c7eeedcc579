/*
 * Declares the abstract base for a list item that shows a PersonaNovel message: a title view plus
 * two included child bindings, a section row and a footer card. Subclasses bind the item through
 * setItem, and bind resolves the concrete binding for an inflated view.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.chat.message.ChatMessage.PersonaNovel;

public abstract class ListItemBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final CardItemBinding4 footerView;
    public final AppCompatTextView titleView;
    public final ImageRowBinding2 sectionView;
    public PersonaNovel item;

    static {
        DEFAULT_VALUE = 0;
    }

    public ListItemBinding2(DataBindingComponent bindingComponent, View root, AppCompatTextView title, ImageRowBinding2 section, CardItemBinding4 footer) {
        // Reserves two local field slots for change tracking, where the other bases in this
        // package pass zero.
        super(bindingComponent, root, 2);
        this.titleView = title;
        this.sectionView = section;
        this.footerView = footer;
    }

    public abstract void setItem(final PersonaNovel personaNovelMessage);

    /** Binds a view inflated from this binding's layout; the mapper picks the class by the root's tag. */
    public static ListItemBinding2 bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
