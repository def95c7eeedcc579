/*
 * Binds an EditPostViewModel to a post-editing layout: a length label, post text edited both ways,
 * an attachment image with its visibility, and the writer's avatar and name. setViewModel and the
 * three observed LiveData values each set a bit in dirtyFlags and request a rebind.
 * executeBindings takes and clears those bits, reads only the values whose masks they hit, renews
 * the LiveData registrations and writes the views. The reverse path runs through
 * attachmentListener, which copies the edit text into postText; that observer then marks bit 2 for
 * the next pass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.di2.UserState;
import app.extension.ViewExtKt;
import com.fenterio.core.model.common.Attachment;
import com.google.android.material.imageview.ShapeableImageView;
import editpost.EditPostViewModel;

public final class ChatAttachmentBinding extends ShapeImageBinding {
    public final androidx.databinding.InverseBindingListener attachmentListener;
    /**
     * Bit 1 means lengthLabel changed, bit 2 postText changed, bit 4 attachment changed, bit 8
     * view model replaced and bit 16 full rebind. Every read and write happens under synchronized
     * (this).
     */
    public long dirtyFlags;

    public ChatAttachmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // mapBindings collects the layout's seven tagged views into an array, with no included
        // layouts and no views found by id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, null));
    }

    private ChatAttachmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0 is the root layout; slots 1 to 6 are cast to the view types the superclass
        // constructor takes.
        super(bindingComponent, view, (ShapeableImageView) bindings[5], (AppCompatTextView) bindings[4], (AppCompatEditText) bindings[3], (AppCompatImageView) bindings[6], (ShapeableImageView) bindings[1], (AppCompatTextView) bindings[2]);
        // Pushes the edited text back into the view model
        this.attachmentListener = new androidx.databinding.InverseBindingListener() {
            @Override // androidx.databinding.InverseBindingListener
            public void onChange() {
                MutableLiveData<String> postText;
                String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ChatAttachmentBinding.this.callback);
                EditPostViewModel editPostViewModel = ChatAttachmentBinding.this.iconView;
                // With no view model, or no postText LiveData, the typed text is dropped and
                // nothing else changes.
                if (editPostViewModel != null && (postText = editPostViewModel.getPostText()) != null) {
                    postText.setValue(text);
                }
            }
        };
        // All bits are set so the binding reports dirty from the start; invalidateAll() below narrows this to
        // 16.
        this.dirtyFlags = -1;
        // The views are now held in fields, so the tags mapBindings used to find them are cleared.
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.callback.setTag(null);
        this.file.setTag(null);
        this.selectedIcon.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(view);
        // This schedules the first executeBindings, which is also the pass that attaches the text
        // watcher.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs: 16 alone is enough, since every mask in executeBindings (25, 24, 26,
            // 28) includes it.
            this.dirtyFlags = 16;
        }
        // requestRebind schedules a pass rather than running one here, so several changes made
        // before it runs share one executeBindings call.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the updateLiveDataRegistration(id, ...) calls in executeBindings: 0 is lengthLabel, 1 is postText, 2 is
        // attachment. Any other id, or a fieldId other than 0, returns false.
        if (localFieldId == 0) {
            // Local 0 is lengthLabel; onFieldChangedTitle marks bit 1, which falls only in mask 25
            // and so refreshes only titleView.
            return onFieldChangedTitle(fieldId);
        }
        if (localFieldId == 1) {
            return onFieldChangedAttachment(fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 4 falls only in mask 28, so it refreshes just the attachment image and the file
            // view's visibility.
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public void setViewModel(EditPostViewModel editPostViewModel) {
        // The iconView field holds the view model; executeBindings and attachmentListener both
        // read it from there.
        this.iconView = editPostViewModel;
        synchronized (this) {
            // Bit 8 is in every mask in executeBindings, so a new view model refreshes every view, but the text
            // watcher is set only under bit 16.
            this.dirtyFlags |= 8;
        }
        // 105 is the same variable id that setVariable accepts.
        notifyPropertyChanged(105);
        requestRebind();
    }

    /**
     * Despite the name, this is reached for local field 1, which executeBindings registers with postText; it
     * marks bit 2.
     */
    public boolean onFieldChangedAttachment(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Reached for local field 0, lengthLabel, and marks bit 1. LiveData changes arrive with
     * fieldId 0, so other ids are refused.
     */
    public boolean onFieldChangedTitle(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // Read and clear under the lock, so a change flagged while executeBindings runs sets a fresh bit for
            // the next pass instead of being wiped.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The view model is read once, so every value below comes from the same instance even if
        // setViewModel runs during the pass.
        EditPostViewModel viewModel = this.iconView;
        String lengthText;
        com.bumptech.glide.request.RequestOptions avatarOptions;
        String avatarUrl;
        String writerName;
        String postText;
        String fileName;
        boolean hasAttachment;
        // 31 covers every bit; when none is set, all values stay null or false and no view is
        // written.
        if ((31 & dirty) != 0) {
            // Example: dirty 1 (lengthLabel changed) gives 1 & 25 = 1, so only this block and the
            // titleView write run, while 1 & 24, 1 & 26 and 1 & 28 are all 0.
            if ((dirty & 25) != 0) {
                LiveData lengthLabel;
                if (viewModel != null) {
                    lengthLabel = viewModel.getLengthLabel();
                } else {
                    lengthLabel = null;
                }
                // The registration is renewed on each run, so after a view model swap the new
                // lengthLabel is observed instead of the old one. A null argument leaves id 0 with
                // no LiveData.
                updateLiveDataRegistration(0, lengthLabel);
                if (lengthLabel != null) {
                    lengthText = (String) lengthLabel.getValue();
                } else {
                    lengthText = null;
                }
            } else {
                lengthText = null;
            }
            if ((dirty & 24) != 0) {
                UserState userState;
                if (viewModel != null) {
                    // GlideOptions.centerCroppedImage is called only when a view model is present;
                    // with none, loadImage gets null options and a null URL.
                    avatarOptions = app.bundle2.GlideOptions.centerCroppedImage();
                    userState = viewModel.getUserState();
                } else {
                    avatarOptions = null;
                    userState = null;
                }
                // UserState is read directly rather than observed, so avatar and name refresh only
                // on bit 8 or 16.
                if (userState != null) {
                    avatarUrl = userState.getAvatarUrl();
                    writerName = userState.getWriterName();
                } else {
                    writerName = null;
                    avatarUrl = null;
                }
            } else {
                avatarOptions = null;
                writerName = null;
                avatarUrl = null;
            }
            if ((dirty & 26) != 0) {
                MutableLiveData<String> postTextData;
                if (viewModel != null) {
                    postTextData = viewModel.getPostText();
                } else {
                    postTextData = null;
                }
                // Registering postText under id 1 closes the two-way loop: text typed into
                // callback is stored by attachmentListener, this observer marks bit 2, and the
                // value is written back into callback.
                updateLiveDataRegistration(1, postTextData);
                if (postTextData != null) {
                    postText = postTextData.getValue();
                } else {
                    postText = null;
                }
            } else {
                postText = null;
            }
            if ((dirty & 28) != 0) {
                MutableLiveData attachmentData;
                if (viewModel != null) {
                    attachmentData = viewModel.getAttachment();
                } else {
                    attachmentData = null;
                }
                updateLiveDataRegistration(2, attachmentData);
                Attachment attachment;
                if (attachmentData != null) {
                    attachment = (Attachment) attachmentData.getValue();
                } else {
                    attachment = null;
                }
                if (attachment != null) {
                    fileName = attachment.getFileName();
                } else {
                    fileName = null;
                }
                // Visibility follows the file name rather than the attachment, so an attachment
                // whose getFileName returns null hides file the same way as having no attachment.
                hasAttachment = fileName != null;
            } else {
                fileName = null;
                hasAttachment = false;
            }
        } else {
            fileName = null;
            lengthText = null;
            avatarOptions = null;
            postText = null;
            writerName = null;
            avatarUrl = null;
            hasAttachment = false;
        }
        if ((28 & dirty) != 0) {
            app.image.ImageBindings.loadImage(this.imageView, fileName, null, null, false);
            ViewExtKt.setVisible(this.file, hasAttachment);
        }
        if ((25 & dirty) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, lengthText);
        }
        if ((dirty & 26) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.callback, postText);
        }
        if ((dirty & 16) != 0) {
            // Runs only on a full rebind, so the watcher is attached once per invalidateAll rather than on
            // every text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.callback, null, null, null, this.attachmentListener);
        }
        if ((24 & dirty) != 0) {
            // Avatar and name are written together, both taken from the single UserState read
            // above.
            app.image.ImageBindings.loadImage(this.selectedIcon, avatarUrl, avatarOptions, null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, writerName);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, which tells the caller this binding has no such variable.
        if (105 == variableId) {
            setViewModel((EditPostViewModel) variable);
            return true;
        }
        return false;
    }
}
