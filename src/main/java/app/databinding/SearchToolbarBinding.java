/*
 * Abstract data-binding base for a toolbar with a back button, title and subtitle views and an
 * input field. It holds a TextEditorViewModel variable, which subclasses apply in setItem.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.fenterio.common.component.widget.ToolbarLayout;

import app.texteditor.TextEditorViewModel;

public abstract class SearchToolbarBinding extends ViewDataBinding {
    public final AppCompatImageView backButton;
    public final AppCompatEditText inputField;
    public TextEditorViewModel item;
    public final ToolbarLayout toolbar;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;

    public abstract void setItem(TextEditorViewModel textEditorViewModel);

    public SearchToolbarBinding(androidx.databinding.DataBindingComponent component, View view, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatEditText appCompatEditText, ToolbarLayout toolbarLayout) {
        // Five observed-field slots are reserved, so a subclass can register listeners under ids 0
        // to 4.
        super(component, view, 5);
        this.backButton = appCompatImageView;
        this.titleView = appCompatTextView;
        this.subtitleView = appCompatTextView2;
        this.inputField = appCompatEditText;
        this.toolbar = toolbarLayout;
    }
}
