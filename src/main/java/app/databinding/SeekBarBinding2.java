/*
 * Keeps a seek bar two-way bound to the chapter StateFlow of a ChapterListViewModel. The view
 * model arrives through setVariable or setViewModel. executeBindings reads the flow and registers
 * it under local slot 0, so each emission calls onFieldChange and schedules another pass, and it
 * moves the bar to the flow's value. In the other direction, progressListener, installed on full
 * passes, copies the bar's progress into the same flow when the bar changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import app.read.ChapterListViewModel;

public final class SeekBarBinding2 extends SeekBarBinding {

    /**
     * Views that have ids but no binding expressions, keyed by id to their indices 2 to 6 in the
     * array that mapBindings returns.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Writes the seek bar's progress back into the view model's chapter state
    public final InverseBindingListener progressListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Reads the bar's current progress and writes it into the chapter state; a null view
            // model or a null flow leaves nothing to write.
            final SeekBarBinding binding = SeekBarBinding2.this;
            final int progress = binding.seekBar.getProgress();
            final ChapterListViewModel progressState = binding.progressState;
            if (progressState != null) {
                final kotlinx.coroutines.flow.MutableStateFlow chapterState = progressState.getChapterState();
                if (chapterState != null) {
                    chapterState.setValue(progress);
                }
            }
        }
    };

    /**
     * Bits: 0x1 means the chapter flow emitted, 0x2 that the view model was replaced and 0x4 a
     * full invalidation. It starts at -1, so the binding reports pending work until the
     * constructor's invalidateAll sets it to 4.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131363551, 2);
        sViewsWithIds.put(2131362090, 3);
        sViewsWithIds.put(2131363531, 4);
        sViewsWithIds.put(2131363315, 5);
        sViewsWithIds.put(2131363532, 6);
    }

    public SeekBarBinding2(final DataBindingComponent getRoot, final View view) {
        // mapBindings collects the layout's seven views: the tagged bound views plus the id-mapped
        // ones from sViewsWithIds.
        this(getRoot, view, ViewDataBinding.mapBindings(getRoot, view, 7, null, sViewsWithIds));
    }

    private SeekBarBinding2(final DataBindingComponent getRoot, final View view, final Object[] array) {
        // Index 3, an image view, and index 1, the seek bar, are the views SeekBarBinding keeps as
        // fields.
        super(getRoot, view, (AppCompatImageView) array[3], (AppCompatSeekBar) array[1]);
        final AppCompatSeekBar secondSeekBar = (AppCompatSeekBar) array[5];
        final AppCompatImageView startIcon = (AppCompatImageView) array[4];
        final AppCompatImageView endIcon = (AppCompatImageView) array[6];
        final AppCompatTextView numberView = (AppCompatTextView) array[2];
        ((ConstraintLayout) array[0]).setTag(null);
        // Clearing the binding tags on the root and the seek bar marks them as processed, and
        // setRootTag links the root view back to this binding.
        this.seekBar.setTag(null);
        this.setRootTag(view);
        // Sets bit 0x4, so the first pass both reads the flow and installs the progress listener.
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        boolean changed = false;
        // Only slot 0, the chapter flow, is ever registered; fieldId 0 means its value changed,
        // which sets 0x1.
        if (localFieldId != 0) {
            return false;
        }
        kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) observable;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setViewModel(final ChapterListViewModel progressState) {
        this.progressState = progressState;
        synchronized (this) {
            // 0x2 makes the next pass swap the flow registration from the old model to the new
            // one.
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(105);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ChapterListViewModel progressState = this.progressState;
        // Any of the three bits re-reads the flow; for example, 0x2 alone after setViewModel still
        // refreshes the bar.
        final long changedFlags = dirtyFlags & 0x7L;
        int intValue = 0;
        if (changedFlags != 0L) {
            kotlinx.coroutines.flow.StateFlow chapterState = null;
            if (progressState != null) {
                chapterState = progressState.getChapterState();
            }
            // Registering null when there is no model or no flow removes the previous observer, so
            // emissions from an old model stop reaching this binding.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, chapterState);
            // safeUnbox turns a null value into 0, so a missing flow moves the bar to 0.
            intValue = ViewDataBinding.safeUnbox(chapterState != null ? (Integer) chapterState.getValue() : null);
        }
        if (changedFlags != 0L) {
            final ProgressBar progressBar = this.seekBar;
            // The bar moves only when its progress differs. For example, a flow value of 5 with
            // the bar already at 5 after a drag does nothing, which keeps the value the user just
            // set from being pushed back onto the bar.
            if (intValue != progressBar.getProgress()) {
                progressBar.setProgress(intValue);
            }
        }
        // Listener setup runs only on a full invalidation, so it happens at construction and not
        // on each model or value change.
        if ((dirtyFlags & 0x4L) != 0x0L) {
            final SeekBar seekBar = this.seekBar;
            final InverseBindingListener listener = this.progressListener;
            if (listener == null) {
                seekBar.setOnSeekBarChangeListener(null);
            } else {
                // Only the progress-changed callback is given; the start and stop tracking
                // callbacks are passed as null.
                androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(seekBar, null, null, null, listener);
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 105 maps to the view model; every other id returns false.
        if (105 == variableId) {
            setViewModel((ChapterListViewModel) variable);
            return true;
        }
        return false;
    }
}
