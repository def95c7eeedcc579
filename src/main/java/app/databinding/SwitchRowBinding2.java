/*
 * Stores four views and a NotificationSettingItem.Notification in row, and offers a static bind
 * that attaches this binding type to a view that is already inflated.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.notification.NotificationSettingItem;

/**
 * Abstract binding for a title, a subtitle, a toggle and a value text, fed a
 * NotificationSettingItem.Notification through setRow.
 */
public abstract class SwitchRowBinding2 extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final AppCompatTextView titleView;

  public final AppCompatTextView subtitleView;

  public final SwitchCompat toggle;

  public final AppCompatTextView valueView;

  public NotificationSettingItem.Notification row;

  public SwitchRowBinding2(DataBindingComponent _bindingComponent, View _root,
      AppCompatTextView titleView, AppCompatTextView subtitleView,
      SwitchCompat toggle, AppCompatTextView valueView) {
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.toggle = toggle;
    this.valueView = valueView;
  }

  public abstract void setRow(NotificationSettingItem.Notification row);

    /**
     * Uses the default component and the notification setting item layout; the cast throws
     * ClassCastException if the binding made for the view is not a SwitchRowBinding2.
     */
    public static SwitchRowBinding2 bind(android.view.View view) {
        return (SwitchRowBinding2) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.fenterio.R.layout.view_notification_setting_item);
    }

}
