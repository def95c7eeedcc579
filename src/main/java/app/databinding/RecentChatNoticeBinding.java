/*
 * Binds a recent-chat notice into a row: the notice's static cover image is loaded into the icon
 * view with a background placeholder, its last message fills the title view, and its persona's
 * name goes to a localized placeholder text on the body view. setNotice sets bit 0x1 and
 * invalidateAll bit 0x2, and executeBindings applies all three values when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import app.extension.TextViewExtensionsKt;

import com.fenterio.common.model.RecentMyChats;
import com.fenterio.core.model.common.Persona;
import com.google.android.material.imageview.ShapeableImageView;

public final class RecentChatNoticeBinding
        extends NoticeBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(2131363422, 4);
        viewIdMap.put(2131363102, 5);
    }

    /**
     * Bit 0x1 means the notice was replaced and bit 0x2 means a full rebind; touched only under
     * this binding's lock.
     */
    public long dirtyFlags;

    public RecentChatNoticeBinding(final View parent, final AppCompatTextView titleView, final AppCompatTextView subtitleView, final DataBindingComponent bindingComponent, final ShapeableImageView imageView3) {
        super(parent, titleView, subtitleView, bindingComponent, imageView3);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final RecentMyChats.Notice recentChatnotice = this.notice;
        // Masking with 0x3 makes a notice change and a full rebind take the same path.
        final long changed = dirtyFlags & 0x3L;
        String persona_Name;
        String recentChat_LastStatus;
        String MyChats_description;
        if (changed != 0) {
            final Persona mchatpersona;
            // A null notice leaves cover, message and persona null, so each view is bound with
            // null.
            if (recentChatnotice != null) {
                mchatpersona = recentChatnotice.getPersona();
                MyChats_description = recentChatnotice.getStaticCoverImage();
                recentChat_LastStatus = recentChatnotice.getLastMessage();
            } else {
                mchatpersona = null;
                MyChats_description = null;
                recentChat_LastStatus = null;
            }
            // A notice without a persona still binds its cover and last message; only the name
            // becomes null.
            persona_Name = mchatpersona != null ? mchatpersona.getName() : null;
        } else {
            persona_Name = null;
            MyChats_description = null;
            recentChat_LastStatus = null;
        }
        if (changed != 0x0) {
            // The placeholder options are built on every pass, even when the cover path is null.
            app.image.ImageBindings.loadImage(iconView, MyChats_description, app.bundle2.GlideOptions.placeholderBackground(), null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, recentChat_LastStatus);
            TextViewExtensionsKt.setLocalizedPlaceholderText(this.bodyView, persona_Name);
        }
    }

    @Override
    public final void setNotice(final RecentMyChats.Notice Nullable_recentChatnotice) {
        this.notice = Nullable_recentChatnotice;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // Notifies with id 59, the same id setVariable routes to setNotice.
        this.notifyPropertyChanged(59);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 59) {
            setNotice((RecentMyChats.Notice) variable);
        } else {
            return false;
        }
        return true;
    }
}
