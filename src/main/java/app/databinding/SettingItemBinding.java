package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import settings.SettingItems.Setting;

public abstract class SettingItemBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final IconBinding imageView1;
    public final AppCompatTextView labelView;
    public Setting mSetting;
    public final CheckboxControlBinding switchView;

    /**
     * The 2 passed to super reserves two observable local fields. switchView and imageView1 are
     * nested bindings, not plain views.
     */
    public SettingItemBinding(DataBindingComponent gVar, View view, AppCompatTextView appCompatTextView, CheckboxControlBinding rightSwitchBinding, IconBinding iconBinding) {
        super(gVar, view, 2);
        this.labelView = appCompatTextView;
        this.switchView = rightSwitchBinding;
        this.imageView1 = iconBinding;
    }

    public abstract void setSetting(Setting setting);

    static {
        DEFAULT_FLAGS = 0;
    }

    public static SettingItemBinding bind(android.view.View view) {
        return (SettingItemBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.fenterio.R.layout.view_chat_bot_user);
    }

}
