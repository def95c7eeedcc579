/*
 * Fills fourteen included footer layouts with string resources and keeps them in step with this
 * binding. invalidateAll sets bit 0x4000 and invalidates every footer. On that bit,
 * executeBindings loads fourteen strings from the root's resources, gives one to each footer and
 * enables the eleventh and fourteenth footers. After that it always runs each footer's own pending
 * bindings. Bits 0x1 to 0x2000 come from onFieldChange for local fields 0 to 13. They count as
 * pending and are cleared on the next pass, but the string copy depends on 0x4000 alone.
 */
package app.databinding;

import com.fenterio.R;
import app.BR;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class TopupContentBinding extends MultiViewBinding {
    /**
     * The size 19 is the length of the bindings array: slot 0 is the root, slots 1 to 14 are the
     * footers and slots 15 to 18 are the id-mapped views.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(19);
    public static final SparseIntArray viewIdMap;
    static {
        // Declares that the view in slot 0 includes layout_topup_footer fourteen times, into slots
        // 1 to 14 in order; the name, slot and layout arrays must stay the same length and line up
        // by index.
        includedLayouts.setIncludes(0,
            new String[] {"layout_topup_footer",
                "layout_topup_footer", "layout_topup_footer", "layout_topup_footer",
                "layout_topup_footer", "layout_topup_footer", "layout_topup_footer",
                "layout_topup_footer", "layout_topup_footer", "layout_topup_footer",
                "layout_topup_footer", "layout_topup_footer", "layout_topup_footer",
                "layout_topup_footer"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9,
                10, 11, 12, 13, 14},
            new int[] {R.layout.layout_topup_footer,
                R.layout.layout_topup_footer, R.layout.layout_topup_footer,
                R.layout.layout_topup_footer, R.layout.layout_topup_footer,
                R.layout.layout_topup_footer, R.layout.layout_topup_footer,
                R.layout.layout_topup_footer, R.layout.layout_topup_footer,
                R.layout.layout_topup_footer, R.layout.layout_topup_footer,
                R.layout.layout_topup_footer, R.layout.layout_topup_footer,
                R.layout.layout_topup_footer});
        // Places cardMonthly, actionConfirmWeekly, actionConfirmMonthly and cardWeekly into slots
        // 15 to 18 by id, since they are found without a tag.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.cardMonthly, 15);
        viewIdMap.put(R.id.actionConfirmWeekly, 16);
        viewIdMap.put(R.id.actionConfirmMonthly, 17);
        viewIdMap.put(R.id.cardWeekly, 18);
    }
    /**
     * Bit 0x4000 marks a full invalidation; bit 1<<n marks a BR._all change on local field n, for
     * n from 0 to 13.
     */
    public long dirtyFlags;

    public TopupContentBinding(DataBindingComponent boundComponent, View root,
            PropertyTextBinding firstFooter, PropertyTextBinding secondFooter,
            PropertyTextBinding thirdFooter, PropertyTextBinding fourthFooter,
            PropertyTextBinding fifthFooter, PropertyTextBinding sixthFooter,
            PropertyTextBinding seventhFooter, PropertyTextBinding eighthFooter,
            PropertyTextBinding ninthFooter, PropertyTextBinding tenthFooter,
            PropertyTextBinding eleventhFooter, PropertyTextBinding twelfthFooter,
            PropertyTextBinding thirteenthFooter, PropertyTextBinding fourteenthFooter) {
        // The footer bindings arrive already built; this constructor only hands them to the
        // superclass and sets no dirty bits.
        super(boundComponent, root, firstFooter, secondFooter, thirdFooter, fourthFooter, fifthFooter, sixthFooter,
                seventhFooter, eighthFooter, ninthFooter, tenthFooter, eleventhFooter, twelfthFooter,
                thirteenthFooter, fourteenthFooter);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any field-change bits are dropped in favour of the
                // full-invalidation bit.
                dirtyFlags = 0x4000L;
        }
        // The invalidation cascades so each footer also rebinds. The order used here (first to
        // fifth, twelfth to fourteenth, sixth to eleventh) is repeated in hasPendingBindings,
        // setLifecycleOwner and the executeBindingsOn calls.
        firstFooter.invalidateAll();
        secondFooter.invalidateAll();
        thirdFooter.invalidateAll();
        fourthFooter.invalidateAll();
        fifthFooter.invalidateAll();
        twelfthFooter.invalidateAll();
        thirteenthFooter.invalidateAll();
        fourteenthFooter.invalidateAll();
        sixthFooter.invalidateAll();
        seventhFooter.invalidateAll();
        eighthFooter.invalidateAll();
        ninthFooter.invalidateAll();
        tenthFooter.invalidateAll();
        eleventhFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending footer makes this binding pending too, because executeBindings is where the
        // footers' bindings are run.
        if (firstFooter.hasPendingBindings()) {
            return true;
        }
        if (secondFooter.hasPendingBindings()) {
            return true;
        }
        if (thirdFooter.hasPendingBindings()) {
            return true;
        }
        if (fourthFooter.hasPendingBindings()) {
            return true;
        }
        if (fifthFooter.hasPendingBindings()) {
            return true;
        }
        if (twelfthFooter.hasPendingBindings()) {
            return true;
        }
        if (thirteenthFooter.hasPendingBindings()) {
            return true;
        }
        if (fourteenthFooter.hasPendingBindings()) {
            return true;
        }
        if (sixthFooter.hasPendingBindings()) {
            return true;
        }
        if (seventhFooter.hasPendingBindings()) {
            return true;
        }
        if (eighthFooter.hasPendingBindings()) {
            return true;
        }
        if (ninthFooter.hasPendingBindings()) {
            return true;
        }
        if (tenthFooter.hasPendingBindings()) {
            return true;
        }
        if (eleventhFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Each case sets bit 1<<localFieldId when the change is BR._all; for example, local field
        // 5 sets 0x20 and field 13 sets 0x2000 inline.
        switch (localFieldId) {
            case 0 :
                return onChangeFieldBit0(fieldId);
            case 1 :
                return onChangeFieldBit1(fieldId);
            case 2 :
                return onChangeFieldBit2(fieldId);
            case 3 :
                return onChangeFieldBit3(fieldId);
            case 4 :
                return onChangeFieldBit4(fieldId);
            case 5 :
                return onChangeFieldBit5(fieldId);
            case 6 :
                return onChangeFieldBit6(fieldId);
            case 7 :
                return onChangeFieldBit7(fieldId);
            case 8 :
                return onChangeFieldBit8(fieldId);
            case 9 :
                return onChangeFieldBit9(fieldId);
            case 10 :
                return onChangeFieldBit10(fieldId);
            case 11 :
                return onChangeFieldBit11(fieldId);
            case 12:
                return onChangeFieldBit12(fieldId);
            case 13 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                            dirtyFlags |= 0x2000L;
                            changed = true;
                    }
                }
                return changed;
        }
        // Unknown local field ids report no change and set no bit.
        return false;
    }
    /**
     * This and the helpers below it differ only in the bit they set; any field id other than
     * BR._all leaves the flags alone and returns false.
     */
    public final boolean onChangeFieldBit0(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFieldBit1(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFieldBit2(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFieldBit3(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFieldBit4(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFieldBit5(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFieldBit6(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFieldBit7(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFieldBit8(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFieldBit9(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFieldBit10(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFieldBit11(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFieldBit12(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The superclass is updated first, then each footer, so every footer observes with the
        // same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        firstFooter.setLifecycleOwner(lifecycleOwner);
        secondFooter.setLifecycleOwner(lifecycleOwner);
        thirdFooter.setLifecycleOwner(lifecycleOwner);
        fourthFooter.setLifecycleOwner(lifecycleOwner);
        fifthFooter.setLifecycleOwner(lifecycleOwner);
        twelfthFooter.setLifecycleOwner(lifecycleOwner);
        thirteenthFooter.setLifecycleOwner(lifecycleOwner);
        fourteenthFooter.setLifecycleOwner(lifecycleOwner);
        sixthFooter.setLifecycleOwner(lifecycleOwner);
        seventhFooter.setLifecycleOwner(lifecycleOwner);
        eighthFooter.setLifecycleOwner(lifecycleOwner);
        ninthFooter.setLifecycleOwner(lifecycleOwner);
        tenthFooter.setLifecycleOwner(lifecycleOwner);
        eleventhFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Reading and clearing under the lock means a change reported during the pass sets its
            // bit again for a later rebind.
            this.dirtyFlags = 0;
        }
        String stringValueResultEmptystate = null;
        String stringValueResultLoadingstate = null;
        String stringValueResultErrorstate = null;
        String stringValueResultRetrystate = null;
        String stringValueResultBottomsheetnav = null;
        String stringValueResultDialognav = null;
        String stringValueResultToolbarnav = null;
        String stringValueResultSidenav = null;
        String stringValueResultOverlaynav = null;
        String stringValueResultBadgenav = null;
        String stringValueResultCounternav = null;
        String stringValueResultActionnav = null;
        String stringValueResultHeader = null;
        String stringValueResultFooter = null;
    if ((dirtyFlags & 0x4000L) != 0) {
            // Resources are read only after a full invalidation; otherwise the strings stay null,
            // and the setText block below is skipped as well.
            Resources resources = getRoot().getContext().getResources();
        if (resources != null) {
                // The local names, not the order of these calls, decide where each string goes;
                // the mapping to footers is set in the block below.
                stringValueResultSidenav = resources.getString(2131953940);
                stringValueResultEmptystate = resources.getString(2131953945);
                stringValueResultToolbarnav = resources.getString(2131953939);
                stringValueResultOverlaynav = resources.getString(2131953918);
                stringValueResultBottomsheetnav = resources.getString(2131953936);
                stringValueResultErrorstate = resources.getString(2131953942);
                stringValueResultActionnav = resources.getString(2131953949);
                stringValueResultHeader = resources.getString(2131953943);
                stringValueResultCounternav = resources.getString(2131953948);
                stringValueResultLoadingstate = resources.getString(2131953937);
                stringValueResultRetrystate = resources.getString(2131953941);
                stringValueResultBadgenav = resources.getString(2131953947);
                stringValueResultFooter = resources.getString(2131953944);
                stringValueResultDialognav = resources.getString(2131953938);
        }
    }
    if ((dirtyFlags & 0x4000L) != 0) {
        // Example of that mapping: the first footer gets the header string, the second the footer
        // string, the third emptystate, the fourth retrystate and the fifth errorstate.
        firstFooter.setText(stringValueResultHeader);
        secondFooter.setText(stringValueResultFooter);
        thirdFooter.setText(stringValueResultEmptystate);
        fourthFooter.setText(stringValueResultRetrystate);
        fifthFooter.setText(stringValueResultErrorstate);
        sixthFooter.setText(stringValueResultBottomsheetnav);
        seventhFooter.setText(stringValueResultLoadingstate);
        eighthFooter.setText(stringValueResultDialognav);
        ninthFooter.setText(stringValueResultToolbarnav);
        tenthFooter.setText(stringValueResultSidenav);
        // Only the eleventh and fourteenth footers are enabled, each before its text is set.
        eleventhFooter.setEnabled();
        eleventhFooter.setText(stringValueResultOverlaynav);
        twelfthFooter.setText(stringValueResultBadgenav);
        thirteenthFooter.setText(stringValueResultCounternav);
        fourteenthFooter.setEnabled();
        fourteenthFooter.setText(stringValueResultActionnav);
    }
        // These calls sit outside the 0x4000 check, so on every pass of this binding each footer
        // flushes its own pending state, even when no strings were reloaded.
        executeBindingsOn(firstFooter);
        executeBindingsOn(secondFooter);
        executeBindingsOn(thirdFooter);
        executeBindingsOn(fourthFooter);
        executeBindingsOn(fifthFooter);
        executeBindingsOn(twelfthFooter);
        executeBindingsOn(thirteenthFooter);
        executeBindingsOn(fourteenthFooter);
        executeBindingsOn(sixthFooter);
        executeBindingsOn(seventhFooter);
        executeBindingsOn(eighthFooter);
        executeBindingsOn(ninthFooter);
        executeBindingsOn(tenthFooter);
        executeBindingsOn(eleventhFooter);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables belong to this layout, so every id is refused.
        return false;
    }
}
