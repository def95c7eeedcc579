package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding of layout_chat_bot_introduction_template: the age row of the character introduction
 * (ChatBotIntroductionBinding's ageInfo include, typed TwoTextBinding). The includer pushes the
 * value through setFirstText and the label through setSecondText. Dirty bits: 1 first text,
 * 2 second text, 4 full rebind.
 */
public class TitleSubtitleBinding2 extends TwoTextBinding {
    /** The mapper's names for the two views: titleText is firstView (slot 2), subtitleText is secondView (slot 1). */
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public long mDirtyFlags;

    public TitleSubtitleBinding2(DataBindingComponent component, View root, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super(component, root, titleText, subtitleText);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** No caller sets these texts by variable id; the includer calls the setters. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void setFirstText(String firstText) {
        this.firstText = firstText;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setSecondText(String secondText) {
        this.secondText = secondText;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String firstText = this.firstText;
        String secondText = this.secondText;
        if ((dirtyFlags & 5L) != 0) {
            TextViewBindingAdapter.setText(this.firstView, firstText);
        }
        if ((dirtyFlags & 6L) != 0) {
            TextViewBindingAdapter.setText(this.secondView, secondText);
        }
    }
}
