/*
 * Binds a detail row to a view model that exposes ten LiveData values, each in its own observation
 * slot, and writes them into the row's text, image and icon views. setViewModel and invalidateAll
 * set bits that redo every slot, while a LiveData change arriving through onFieldChange sets only
 * that slot's bit. executeBindings copies and clears the bits, recomputes and re-registers each
 * value whose bit is set, and then writes only the views whose mask matched. genreLive and
 * statusLive share one block, because the count text needs both the status code and the label.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.fenterio.common.component.widget.RatioImageView;
import com.fenterio.common.model.StatusCode;
import com.google.android.material.chip.ChipGroup;
import app.title2.TitleViewModel;

import java.math.BigInteger;

public final class StatusDetailBinding extends TitleStatusBinding {
    /**
     * Lists ids that are resolved by view id instead of binding tag. mapBindings puts them into
     * slots 10 to 14 of the fifteen-slot array.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Bits 1 through 0x200 belong to slots 0 through 9 in order: genreLive, ratingLive,
     * publisherLive, orderListLive, summaryLive, artistLive, titleLive, createdAtLive, statusLive,
     * orderLive. 0x400 marks a new view model and 0x800 a full invalidation.
     */
    public long dirtyFlags = -1L;
    /**
     * Receives the same summary text as subtitleText, and its visibility follows the same
     * order-list flag that drives subtitleText.
     */
    public final AppCompatTextView dateView;

    static {
        VIEW_IDS.put(2131362445, 10);
        VIEW_IDS.put(2131362627, 11);
        VIEW_IDS.put(2131362817, 12);
        VIEW_IDS.put(2131362015, 13);
        VIEW_IDS.put(2131362446, 14);
    }

    public StatusDetailBinding(androidx.databinding.DataBindingComponent component, android.view.View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 15, null, VIEW_IDS));
    }

    private StatusDetailBinding(androidx.databinding.DataBindingComponent component, android.view.View root, Object[] bindings) {
        // Slots 0 to 7, 9 and 12 to 14 go to the superclass in the order its constructor takes
        // them; slot 8 is kept in dateView below.
        super(component, root, (AppCompatTextView) bindings[7], (ChipGroup) bindings[13], (RatioImageView) bindings[1], (AppCompatTextView) bindings[2], (ConstraintLayout) bindings[14], (AppCompatImageView) bindings[9], (ConstraintLayout) bindings[12], (AppCompatTextView) bindings[4], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6]);
        View firstView = (View) bindings[10];
        View secondView = (View) bindings[11];
        this.titleText.setTag(null);
        this.thumbnail.setTag(null);
        this.subtitleText.setTag(null);
        this.iconView.setTag(null);
        this.dateView = (AppCompatTextView) bindings[8];
        this.dateView.setTag(null);
        this.footerText.setTag(null);
        this.actionLayout.setTag(null);
        this.countText.setTag(null);
        this.statusText.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x800 lies inside the 0xc00 part of every mask, so the next pass recomputes all
            // values and writes every view.
            this.dirtyFlags = 2048L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object value, int index) {
        boolean handled = false;
        // fieldId is the slot passed to updateLiveDataRegistration, and each case marks that
        // slot's bit. Only index 0 counts; any other index returns false. Example: a change in
        // createdAtLive arrives as case 7, sets 0x80, and only the 0xc80 block and the titleText
        // write rerun.
        switch (fieldId) {
            case 0:
                {
                    LiveData data = (LiveData) value;
                    return onChangeTitle(index);
                }
            case 1:
                {
                    LiveData data = (LiveData) value;
                    return onChangeSummary(index);
                }
            case 2:
                {
                    LiveData data = (LiveData) value;
                    return onChangeTotal(index);
                }
            case 3:
                {
                    LiveData data = (LiveData) value;
                    return onChangeStatusDetail(index);
                }
            case 4:
                {
                    LiveData data = (LiveData) value;
                    return onChangeStatusLabel(index);
                }
            case 5:
                {
                    LiveData data = (LiveData) value;
                    return onChangeBadge(index);
                }
            case 6:
                {
                    LiveData data = (LiveData) value;
                    return onChangeAmountNote(index);
                }
            case 7:
                {
                    LiveData data = (LiveData) value;
                    return onChangeFooter(index);
                }
            case 8:
                {
                    LiveData data = (LiveData) value;
                    return onChangeSubtitle(index);
                }
            case 9:
                {
                    LiveData data = (LiveData) value;
                    if (index == 0) {
                        // Slot 9 is orderLive, and its bit 0x200 is set here directly rather than
                        // through a helper.
                        synchronized (this) {
                            this.dirtyFlags |= 0x200L;
                            handled = true;
                        }
                    }
                    return handled;
                }
            default:
                return false;
        }
    }

    @Override
    public final void setViewModel(TitleViewModel viewModel) {
        // The model is stored in the inherited filterState field, which executeBindings reads as
        // its view model.
        this.filterState = viewModel;
        synchronized (this) {
            // 0x400 is in every mask, so on the next pass all ten LiveData are re-registered
            // against the new model. 105 is the variable id that setVariable routes to this
            // method.
            this.dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(105);
        requestRebind();
    }

    /**
     * Sets bit 0x40, for slot 6 (titleLive).
     */
    public final boolean onChangeAmountNote(int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 8, for slot 3 (orderListLive).
     */
    public final boolean onChangeStatusDetail(int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 0x10, for slot 4 (summaryLive).
     */
    public final boolean onChangeStatusLabel(int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 2, for slot 1 (ratingLive).
     */
    public final boolean onChangeSummary(int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 4, for slot 2 (publisherLive).
     */
    public final boolean onChangeTotal(int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 1, for slot 0 (genreLive).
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
     * Sets bit 0x100, for slot 8 (statusLive).
     */
    public final boolean onChangeSubtitle(int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 0x20, for slot 5 (artistLive).
     */
    public final boolean onChangeBadge(int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 0x80, for slot 7 (createdAtLive).
     */
    public final boolean onChangeFooter(int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Copying and zeroing the flags under the lock lets changes that arrive during the pass
        // mark bits for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TitleViewModel viewModel = this.filterState;
        StatusCode statusCode;
        String statusLabel;
        String statusName;
        Boolean orderListValue;
        boolean listVisible;
        String summary;
        Double rating;
        BigInteger total;
        String artist;
        String title;
        String createdAt;
        boolean orderVisible;
        // 0xfff covers every bit, so this check skips work only when no flag is set; in that case
        // the else branch leaves every value at its empty default.
        if ((0xfffL & flags) != 0L) {
            // 0xd01 combines slot 0, slot 8 and the new-model and invalidation bits, so a change
            // in either genreLive or statusLive re-reads both values. With no view model both are
            // registered as null, and the code, label and name all stay null.
            if ((flags & 0xd01L) != 0L) {
                androidx.lifecycle.MutableLiveData genreLive;
                androidx.lifecycle.MutableLiveData statusLive;
                if (viewModel != null) {
                    genreLive = viewModel.genreLive;
                    statusLive = viewModel.statusLive;
                } else {
                    genreLive = null;
                    statusLive = null;
                }
                updateLiveDataRegistration(0, genreLive);
                updateLiveDataRegistration(8, statusLive);
                statusCode = genreLive != null ? (StatusCode) genreLive.getValue() : null;
                statusLabel = statusLive != null ? (String) statusLive.getValue() : null;
                // statusName is the status code's name(), which is passed to the count text
                // together with the label.
                statusName = statusCode != null ? statusCode.name() : null;
            } else {
                statusCode = null;
                statusLabel = null;
                statusName = null;
            }
            if ((flags & 0xc02L) != 0L) {
                // Each block below follows the same steps: take the slot's LiveData from the model
                // (or null), re-register it in its slot so later changes come back through
                // onFieldChange, then read its current value.
                androidx.lifecycle.MutableLiveData ratingLive;
                if (viewModel != null) {
                    ratingLive = viewModel.ratingLive;
                } else {
                    ratingLive = null;
                }
                updateLiveDataRegistration(1, ratingLive);
                rating = ratingLive != null ? (Double) ratingLive.getValue() : null;
            } else {
                rating = null;
            }
            if ((flags & 0xc04L) != 0L) {
                androidx.lifecycle.MutableLiveData publisherLive;
                if (viewModel != null) {
                    publisherLive = viewModel.publisherLive;
                } else {
                    publisherLive = null;
                }
                updateLiveDataRegistration(2, publisherLive);
                total = publisherLive != null ? (BigInteger) publisherLive.getValue() : null;
            } else {
                total = null;
            }
            if ((flags & 0xc08L) != 0L) {
                androidx.lifecycle.LiveData orderListLive;
                if (viewModel != null) {
                    orderListLive = viewModel.orderListLive;
                } else {
                    orderListLive = null;
                }
                updateLiveDataRegistration(3, orderListLive);
                orderListValue = orderListLive != null ? (Boolean) orderListLive.getValue() : null;
                // safeUnbox maps a null Boolean to false. orderListValue is kept as the possibly
                // null Boolean, because the icon's selected state uses it directly.
                listVisible = ViewDataBinding.safeUnbox(orderListValue);
            } else {
                orderListValue = null;
                listVisible = false;
            }
            if ((flags & 0xc10L) != 0L) {
                androidx.lifecycle.MutableLiveData summaryLive;
                if (viewModel != null) {
                    summaryLive = viewModel.summaryLive;
                } else {
                    summaryLive = null;
                }
                updateLiveDataRegistration(4, summaryLive);
                summary = summaryLive != null ? (String) summaryLive.getValue() : null;
            } else {
                summary = null;
            }
            if ((flags & 0xc20L) != 0L) {
                androidx.lifecycle.MutableLiveData artistLive;
                if (viewModel != null) {
                    artistLive = viewModel.artistLive;
                } else {
                    artistLive = null;
                }
                updateLiveDataRegistration(5, artistLive);
                artist = artistLive != null ? (String) artistLive.getValue() : null;
            } else {
                artist = null;
            }
            if ((flags & 0xc40L) != 0L) {
                androidx.lifecycle.MutableLiveData titleLive;
                if (viewModel != null) {
                    titleLive = viewModel.titleLive;
                } else {
                    titleLive = null;
                }
                updateLiveDataRegistration(6, titleLive);
                title = titleLive != null ? (String) titleLive.getValue() : null;
            } else {
                title = null;
            }
            if ((flags & 0xc80L) != 0L) {
                androidx.lifecycle.MutableLiveData createdAtLive;
                if (viewModel != null) {
                    createdAtLive = viewModel.createdAtLive;
                } else {
                    createdAtLive = null;
                }
                updateLiveDataRegistration(7, createdAtLive);
                createdAt = createdAtLive != null ? (String) createdAtLive.getValue() : null;
            } else {
                createdAt = null;
            }
            if ((flags & 0xe00L) != 0L) {
                androidx.lifecycle.MutableLiveData orderLive;
                if (viewModel != null) {
                    orderLive = viewModel.orderLive;
                } else {
                    orderLive = null;
                }
                updateLiveDataRegistration(9, orderLive);
                // orderLive's value, with null read as false, only drives the icon's visibility.
                orderVisible = ViewDataBinding.safeUnbox(orderLive != null ? (Boolean) orderLive.getValue() : null);
            } else {
                orderVisible = false;
            }
        } else {
            orderVisible = false;
            summary = null;
            artist = null;
            statusCode = null;
            statusLabel = null;
            statusName = null;
            rating = null;
            orderListValue = null;
            listVisible = false;
            title = null;
            createdAt = null;
            total = null;
        }
        // The write masks repeat the compute masks, so a view is written only when its value was
        // recomputed. For example, a change in createdAtLive alone writes just titleText.
        if ((flags & 0xc80L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, createdAt);
        }
        if ((flags & 0xc40L) != 0L) {
            // titleLive supplies the image path loaded into the thumbnail; the remaining arguments
            // are passed as null and false.
            app.image.ImageBindings.loadImage(this.thumbnail, title, null, null, false);
        }
        if ((0xc10L & flags) != 0L) {
            // summaryLive fills two views with the same text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, summary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, summary);
        }
        if ((flags & 0xc08L) != 0L) {
            // One flag from orderListLive drives subtitleText through setInvisible and dateView
            // through setVisible. It also sets the icon's selected state from the raw Boolean.
            app.extension.ViewExtKt.setInvisible(this.subtitleText, listVisible);
            app.extension.ViewExtKt.setSelectedIfPresent(this.iconView, orderListValue);
            app.extension.ViewExtKt.setVisible(this.dateView, listVisible);
        }
        if ((0xe00L & flags) != 0L) {
            // The icon's visibility comes from orderLive instead, under the separate 0xe00 mask.
            app.extension.ViewExtKt.setVisible(this.iconView, orderVisible);
        }
        if ((0xc20L & flags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, artist);
        }
        // Tint and color depend only on the status code, so they use 0xc01 and are not reapplied
        // when only statusLive changes.
        if ((0xc01L & flags) != 0L) {
            app.extension.TextViewExtensionsKt.applyStatusTint(this.countText, statusCode);
            app.extension.TextViewExtensionsKt.setStatusTextColor(this.countText, statusCode);
        }
        if ((flags & 0xd01L) != 0L) {
            // The text needs both the label from statusLive and the code's name, so it uses the
            // wider 0xd01 mask.
            app.extension.TextViewExtensionsKt.setTextByResourceName(this.countText, statusLabel, statusName);
        }
        if ((flags & 0xc02L) != 0L) {
            // ratingLive's Double is shown in statusText, with "0.00" as the last argument to
            // setShortenedNumber.
            app.extension.TextViewExtensionsKt.setShortenedNumber(this.statusText, rating, null, null, null, "0.00");
        }
        if ((flags & 0xc04L) != 0L) {
            // publisherLive's BigInteger is shown in dateText, with every optional argument null.
            app.extension.TextViewExtensionsKt.setShortenedNumber(this.dateText, total, null, null, null, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 105 is the only variable id handled here; any other id returns false, which tells the
        // caller the variable was not set.
        if (105 == variableId) {
            setViewModel((TitleViewModel) variable);
            return true;
        }
        return false;
    }
}
