/*
 * Binds a popup banner to a view model that exposes its content as StateFlows, and forwards most
 * of those values into the binding of an included banner layout. setViewModel or invalidateAll
 * sets a dirty bit and requests a rebind. executeBindings then handles each flow whose bit is set:
 * it re-registers the flow in its slot, reads the current value, and pushes that value into the
 * header binding or into the root layout's visibility. When a registered flow emits, onFieldChange
 * turns its slot into a dirty bit, so the next pass redoes only that flow's work. The header's own
 * bindings run at the end of every pass.
 */
package app.databinding;

import android.util.SparseIntArray;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import beltemex.BelteMexViewModel;

public final class PopupBannerBinding extends BelteMexBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray VIEW_IDS;
    /**
     * Bits 1, 2, 4, 8 and 0x20 belong to the flows in slots 0, 1, 2, 3 and 5. Bit 0x10 is the
     * included header binding, 0x40 a new view model, and 0x80 a full invalidation. Every check in
     * executeBindings contains 0xc0, so a new model or an invalidation redoes every flow.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        includes = new ViewDataBinding.IncludedLayouts(6);
        // The named banner layout is included inside the view in slot 1, and its binding lands in
        // slot 2 of the six-slot array.
        includes.setIncludes(1, new String[]{"template_popup_banner"}, new int[]{2}, new int[]{2131558990});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131361963, 3);
        VIEW_IDS.put(2131362092, 4);
        VIEW_IDS.put(2131362090, 5);
    }

    public PopupBannerBinding(androidx.databinding.DataBindingComponent component, android.view.View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, includes, VIEW_IDS));
    }

    private PopupBannerBinding(androidx.databinding.DataBindingComponent component, android.view.View root, Object[] os) {
        super(component, root, (AppCompatTextView) os[5], (AppCompatTextView) os[4], (ProfileCardBinding) os[2], (ConstraintLayout) os[1]);
        ConstraintLayout layout = (ConstraintLayout) os[3];
        // The included banner layout reports its changes to this binding
        ViewDataBinding headerBinding = this.headerView;
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        this.rootLayout = (ConstraintLayout) os[0];
        this.rootLayout.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // A pending change inside the included header also counts, so anything waiting for no
        // pending bindings also waits for the banner content.
        if (this.headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x80 on its own matches every 0xc0-containing mask in executeBindings, so the next
            // pass re-reads all five flows.
            this.dirtyFlags = 128L;
        }
        // The header is invalidated as well, because executeBindings only pushes values into it
        // and the header's own bindings must rerun too.
        this.headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object value, int index) {
        // fieldId is the slot number given to updateStateFlowRegistration, or slot 4 for the
        // header binding. Only index 0 marks a bit; any other index returns false. Example: when
        // hasBannerFlow emits, the call arrives as fieldId 1, onChangeSubtitle sets bit 2, and
        // only the 0xc2 block reruns.
        if (fieldId != 0) {
            boolean handled = true;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            if (fieldId != 5) {
                                return false;
                            }
                            kotlinx.coroutines.flow.StateFlow field = (kotlinx.coroutines.flow.StateFlow) value;
                            if (index == 0) {
                                synchronized (this) {
                                    this.dirtyFlags |= 0x20L;
                                }
                            } else {
                                handled = false;
                            }
                            return handled;
                        }
                        // Slot 4 holds the included header binding rather than a flow, and its
                        // changes set bit 0x10.
                        ProfileCardBinding binding = (ProfileCardBinding) value;
                        return onChangeFooterText(index);
                    }
                    kotlinx.coroutines.flow.StateFlow field = (kotlinx.coroutines.flow.StateFlow) value;
                    return onChangeIconUrl(index);
                }
                kotlinx.coroutines.flow.StateFlow field = (kotlinx.coroutines.flow.StateFlow) value;
                return onChangeBodyText(index);
            }
            kotlinx.coroutines.flow.StateFlow field = (kotlinx.coroutines.flow.StateFlow) value;
            return onChangeSubtitle(index);
        }
        kotlinx.coroutines.flow.StateFlow field = (kotlinx.coroutines.flow.StateFlow) value;
        return onChangeTitle(index);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The included header gets the same lifecycle owner, so its own observation follows this
        // screen's lifecycle.
        this.headerView.setLifecycleOwner(owner);
    }

    @Override
    public final void setViewModel(BelteMexViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x40 is in every mask, so on the next pass the new model's flows replace all of
            // the old registrations. 105 is the variable id that setVariable accepts.
            this.dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(105);
        requestRebind();
    }

    /**
     * Sets bit 0x10, used for changes from the included header binding (fieldId 4).
     */
    public final boolean onChangeFooterText(int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 8, for the flow in slot 3 (headTextFlow).
     */
    public final boolean onChangeIconUrl(int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 4, for the flow in slot 2 (imagePathFlow).
     */
    public final boolean onChangeBodyText(int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 1, for the flow in slot 0 (imageOnlyFlow).
     */
    public final boolean onChangeTitle(int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 2, for the flow in slot 1 (hasBannerFlow).
     */
    public final boolean onChangeSubtitle(int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        // The flags are copied and zeroed under the lock, so changes that arrive during this pass
        // set fresh bits for the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BelteMexViewModel viewModel = this.viewModel;
        boolean visible = false;
        Boolean verified;
        String introduction;
        String name;
        String animatedCover;
        // 0xef is every bit except the header's 0x10. When only the header changed, all values
        // stay null, none of the header setters below run, and only executeBindingsOn does any
        // work.
        if ((0xefL & flags) != 0L) {
            // Each block runs when its own flow's bit, the new-model bit or the invalidation bit
            // is set. With a null view model the slot is registered with null and the value stays
            // null.
            if ((flags & 0xc1L) != 0L) {
                kotlinx.coroutines.flow.StateFlow imageOnlyFlow;
                if (viewModel != null) {
                    imageOnlyFlow = viewModel.imageOnlyFlow;
                } else {
                    imageOnlyFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, imageOnlyFlow);
                verified = imageOnlyFlow != null ? (Boolean) imageOnlyFlow.getValue() : null;
            } else {
                verified = null;
            }
            if ((flags & 0xc2L) != 0L) {
                kotlinx.coroutines.flow.StateFlow hasBannerFlow;
                if (viewModel != null) {
                    hasBannerFlow = viewModel.hasBannerFlow;
                } else {
                    hasBannerFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, hasBannerFlow);
                // safeUnbox turns a null value into false, so without a view model the root layout
                // gets setVisible(false).
                visible = ViewDataBinding.safeUnbox(hasBannerFlow != null ? (Boolean) hasBannerFlow.getValue() : null);
            }
            if ((flags & 0xc4L) != 0L) {
                kotlinx.coroutines.flow.StateFlow imagePathFlow;
                if (viewModel != null) {
                    imagePathFlow = viewModel.imagePathFlow;
                } else {
                    imagePathFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, imagePathFlow);
                String text = imagePathFlow != null ? (String) imagePathFlow.getValue() : null;
                animatedCover = text != null ? text.toString() : null;
            } else {
                animatedCover = null;
            }
            if ((flags & 0xc8L) != 0L) {
                kotlinx.coroutines.flow.StateFlow headTextFlow;
                if (viewModel != null) {
                    headTextFlow = viewModel.headTextFlow;
                } else {
                    headTextFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, headTextFlow);
                String text = headTextFlow != null ? (String) headTextFlow.getValue() : null;
                introduction = text != null ? text.toString() : null;
            } else {
                introduction = null;
            }
            if ((flags & 0xe0L) != 0L) {
                kotlinx.coroutines.flow.StateFlow bodyTextFlow;
                if (viewModel != null) {
                    bodyTextFlow = viewModel.bodyTextFlow;
                } else {
                    bodyTextFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, bodyTextFlow);
                String text = bodyTextFlow != null ? (String) bodyTextFlow.getValue() : null;
                name = text != null ? text.toString() : null;
            } else {
                name = null;
            }
        } else {
            animatedCover = null;
            verified = null;
            name = null;
            introduction = null;
        }
        // The header setters use the same masks as the blocks that computed their values, so a
        // value is pushed only after it has been recomputed.
        if ((flags & 0xe0L) != 0L) {
            this.headerView.setName(name);
        }
        if ((flags & 0xc8L) != 0L) {
            this.headerView.setIntroduction(introduction);
        }
        if ((flags & 0xc4L) != 0L) {
            this.headerView.setAnimatedCoverImage(animatedCover);
        }
        if ((flags & 0xc1L) != 0L) {
            this.headerView.setVerified(verified);
        }
        if ((flags & 0xc2L) != 0L) {
            // The flow in slot 1 controls the visibility of the whole root layout, not any field
            // inside the header.
            app.extension.ViewExtKt.setVisible(this.rootLayout, visible);
        }
        // Runs the header's pending bindings in this same pass, so the values just set show up
        // together.
        executeBindingsOn(this.headerView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (105 == variableId) {
            setViewModel((BelteMexViewModel) variable);
            return true;
        }
        return false;
    }
}
