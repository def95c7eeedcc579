/*
 * Holds a title text view and a subtitle text view, plus the title, subtitle and attachment values
 * that subclasses store through the three abstract setters. The zero passed to the parent means no
 * observable fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.chatbot.tags.AssetsType;

/**
 * 제목과 부제목을 함께 보여주는 레이아웃 바인딩
 */

public abstract class TitleSubtitleBinding extends ViewDataBinding {
  public final AppCompatTextView titleView;

  public final AppCompatTextView subtitleView;

  public String title;

  public String subtitle;

  public AssetsType attachment;

  public TitleSubtitleBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatTextView titleView, AppCompatTextView subtitleView) {
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public abstract void setTitle(String titleText);

  public abstract void setSubtitle(String subtitleText);

  public abstract void setAttachment(AssetsType attachment);
}
