/*
 * Declares the chat bot toolbar binding. It holds a title text view, a root layout, an icon and
 * two buttons, plus a toolbar type, a title text and several flags that subclasses set through the
 * abstract setters and refresh(). ChatBotBinding4 includes it as its header and, after a reset,
 * calls setEnabledFlag(), setTitleText() and setToolbarType(). The constructor passes 0 observed
 * local fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fenterio.common.model.ToolbarType;
import com.google.android.material.button.MaterialButton;

public abstract class ToolbarChatBotBinding extends ViewDataBinding {

    public final AppCompatTextView titleView;

    public final ConstraintLayout chatRoot;

    public final AppCompatImageView iconView;

    public final MaterialButton primaryButton;

    public final MaterialButton secondaryButton;

    public ToolbarType toolbarType;

    public String titleText;

    public abstract void refresh();

    public abstract void setEnabledFlag(Boolean isEnabledFlag);

    /**
     * The flags are boxed Booleans, so each one can also be null, unlike the primitive isExpanded.
     */
    public Boolean isEnabledFlag;

    public Boolean isVisibleFlag;

    public Boolean isSelectedFlag;

    public Boolean isCheckedFlag;

    public abstract void setExpanded(boolean isExpanded);

    public boolean isExpanded;

    public abstract void setToolbarType(ToolbarType toolbarType);

    public abstract void setVisibleFlag(Boolean isVisibleFlag);

    public abstract void setTitleText(String titleText);

    public Boolean isLoadingFlag;

    public abstract void setSelectedFlag(Boolean isSelectedFlag);

    public abstract void setLoadingFlag(Boolean isLoadingFlag);

    public ToolbarChatBotBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                 View root,
                                 AppCompatTextView titleView4,
                                 ConstraintLayout chatRoot,
                                 AppCompatImageView iconView,
                                 MaterialButton primaryButton,
                                 MaterialButton secondaryButton) {
        super(bindingComponent, root, 0);
        // The titleView4 parameter is stored as titleView; the other views keep their parameter
        // names.
        this.titleView = titleView4;
        this.chatRoot = chatRoot;
        this.iconView = iconView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }
}
