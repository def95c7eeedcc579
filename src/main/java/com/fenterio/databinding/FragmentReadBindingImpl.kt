/*
 * Binds a ReadViewModel to the reading screen's views. It maps the inflated layout into sixteen
 * view slots and watches eight numbered local slots, turning each change into a bit in
 * mDirtyFlags. onFieldChange and setVm only set bits and ask for a rebind. executeBindings later
 * snapshots those bits, re-reads just the values they cover, derives extra branch bits (0x400 to
 * 0x8000) from the boolean results, and pushes the outcome onto the toolbar, root, tap and tooltip
 * views. The included footer keeps its own dirty state, so pending checks, invalidation, lifecycle
 * owner and execution are each passed on to it.
 */
package com.fenterio.databinding

import adapters.ViewBindingAdapters
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import autoplay.TapMode
import com.airbnb.lottie.LottieAnimationView
import com.fenterio.common.component.widget.ToolbarLayout
import com.fenterio.common.model.ChapterBundle
import read.ReadViewModel

class FragmentReadBindingImpl: FragmentReadBindingBase {

    companion object {
        /**
         * Sixteen slots in all; the footer_read layout is included under the root (index 0), and
         * its binding lands in slot 5, which the constructor casts to FooterReadBinding.
         */
        @JvmField
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(16)
        /**
         * Views found by id are listed here, each id mapped to its slot, so adView_read fills slot
         * 6 and swipeRefreshLayout fills slot 15.
         */
        @JvmField
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sIncludes.setIncludes(
                0, arrayOf("footer_read"),
                intArrayOf(5), intArrayOf(com.fenterio.R.layout.footer_read))
            sViewsWithIds.put(com.fenterio.R.id.adView_read, 6)
            sViewsWithIds.put(com.fenterio.R.id.gesturePadding, 7)
            sViewsWithIds.put(com.fenterio.R.id.content, 8)
            sViewsWithIds.put(com.fenterio.R.id.contentGuideline, 9)
            sViewsWithIds.put(com.fenterio.R.id.bottomGuideline, 10)
            sViewsWithIds.put(com.fenterio.R.id.leftButton, 11)
            sViewsWithIds.put(com.fenterio.R.id.leftButtonProgress, 12)
            sViewsWithIds.put(com.fenterio.R.id.rightButtonProgress, 13)
            sViewsWithIds.put(com.fenterio.R.id.progress, 14)
            sViewsWithIds.put(com.fenterio.R.id.swipeRefreshLayout, 15)
        }
    }
    /**
     * mapBindings walks the inflated view tree once and returns the 16-slot array that the private
     * constructor unpacks.
     */
    constructor(bindingComponent: DataBindingComponent, view: View?)
    : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, sIncludes, sViewsWithIds))
    /**
     * The 8 is the number of local observable slots and matches cases 0 to 7 of onFieldChange. The
     * casts follow the order of the base constructor's parameters, not slot order: slot 6 comes
     * first, then 15, 5, 10 and so on.
     */
    private constructor(bindingComponent: DataBindingComponent, root : View?, bindings: kotlin.Array<Any?>)
    : super(bindingComponent, root, 8
            , bindings[6] as FrameLayout?
            , bindings[15] as LottieAnimationView?
            , bindings[5] as FooterReadBinding?
            , bindings[10] as View?
            , bindings[1] as ToolbarLayout?
            , bindings[9] as AppCompatImageView?
            , bindings[8] as NestedScrollView?
            , bindings[14] as FrameLayout?
            , bindings[7] as SwipeRefreshLayout?
            , bindings[2] as ConstraintLayout?
            , bindings[11] as AppCompatImageView?
            , bindings[12] as LottieAnimationView?
            , bindings[13] as ConstraintLayout?
            , bindings[4] as AppCompatTextView?
            , bindings[3] as AppCompatTextView?
           )
    {
        // Links the footer binding to this one so it is handled as part of this layout.
        setContainedBinding(this.footer)
        // Clears the tags that mapBindings used to locate these bound views.
        this.layoutToolbar.tag = null
        this.mboundView0 = bindings[0] as ConstraintLayout
        this.mboundView0.tag = null
        this.swipeTooltip.tag = null
        this.tapForAutoPlay.tag = null
        this.tapForMoving.tag = null
        // setRootTag ties the root view back to this binding. invalidateAll then marks everything
        // dirty, so the first executeBindings fills every view.
        setRootTag(root)
        invalidateAll()
    }
    private lateinit var mboundView0: ConstraintLayout
    /**
     * Pending-change bits, guarded by synchronized(this). Bits 0x1 to 0x80 follow local slots 0 to
     * 7, 0x100 is setVm and 0x200 is invalidateAll; 0x400 to 0x8000 are derived only inside
     * executeBindings. The value starts at -1 until the constructor's invalidateAll replaces it
     * with 0x200.
     */
    private var mDirtyFlags: Long = -1L
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        // The footer's dirty bits are not part of mDirtyFlags, so they are checked separately,
        // outside the lock.
        if (footer.hasPendingBindings()) {
            return true
        }
        return false
    }
    override fun invalidateAll(): kotlin.Unit {
        synchronized(this) {
            // 0x200 (512) is inside every top-level mask in executeBindings. It reaches the
            // derived 0x800, 0x2000 and 0x8000 stages only through the booleans it causes to be
            // recomputed.
            mDirtyFlags = 512L
        }
        footer.invalidateAll()
        requestRebind()
    }
    /**
     * Called when an observable in a local slot changes; the slot number picks which handler sets
     * its bit. Unknown slots return false, meaning nothing needs rebinding.
     */
    public override fun onFieldChange(localFieldId: kotlin.Int, observable: kotlin.Any?, fieldId: kotlin.Int): kotlin.Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeVmIsFirstTap(observable as Ze.Z_2<kotlin.Boolean?>, fieldId)
            }
            1 -> {
                return onChangeVmAutoPlayVisible(observable as Ze.Z_2<kotlin.Boolean?>, fieldId)
            }
            2 -> {
                return onChangeVmIsFirstSwipeMode(observable as Ze.Z_2<kotlin.Boolean?>, fieldId)
            }
            3 -> {
                return onChangeVmIsFirstTap1(observable as Ze.Z_2<kotlin.Boolean?>, fieldId)
            }
            4 -> {
                return onChangeVmAutoPlayMode(observable as Ze.n0_2<TapMode?>, fieldId)
            }
            5 -> {
                return onChangeVmShowSwipeTooltip(observable as Ze.Z_2<kotlin.Boolean?>, fieldId)
            }
            6 -> {
                return onChangeFooter(observable as FooterReadBinding, fieldId)
            }
            7 -> {
                return onChangeVmShowTapForMoving(observable as Ze.n0_2<kotlin.Boolean?>, fieldId)
            }
        }
        return false
    }
    /**
     * Each onChange handler reacts only to fieldId 0, a change of the whole value. It ORs its own
     * bit into mDirtyFlags and returns true so a rebind follows; here slot 0 sets 0x1.
     */
    private fun onChangeVmIsFirstTap(observable: Ze.Z_2<kotlin.Boolean?>?, fieldId: kotlin.Int): kotlin.Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
    }
    private fun onChangeVmAutoPlayVisible(observable: Ze.Z_2<kotlin.Boolean?>?, fieldId: kotlin.Int): kotlin.Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        return true
    }
    private fun onChangeVmIsFirstSwipeMode(observable: Ze.Z_2<kotlin.Boolean?>?, fieldId: kotlin.Int): kotlin.Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        return true
    }
    private fun onChangeVmIsFirstTap1(observable: Ze.Z_2<kotlin.Boolean?>?, fieldId: kotlin.Int): kotlin.Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        return true
    }
    private fun onChangeVmAutoPlayMode(observable: Ze.n0_2<TapMode?>?, fieldId: kotlin.Int): kotlin.Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        return true
    }
    private fun onChangeVmShowSwipeTooltip(observable: Ze.Z_2<kotlin.Boolean?>?, fieldId: kotlin.Int): kotlin.Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        return true
    }
    /**
     * Slot 6 is the footer binding itself and sets 0x40.
     */
    private fun onChangeFooter(Footer: FooterReadBinding?, fieldId: kotlin.Int): kotlin.Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        return true
    }
    private fun onChangeVmShowTapForMoving(observable: Ze.n0_2<kotlin.Boolean?>?, fieldId: kotlin.Int): kotlin.Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80L
        }
        return true
    }
    /**
     * Passes the same owner to the footer so both bindings observe their flows on one lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?): kotlin.Unit {
        super.setLifecycleOwner(lifecycleOwner)
        footer.setLifecycleOwner(lifecycleOwner)
    }
    override fun setVariable(variableId: kotlin.Int, variable: kotlin.Any?): kotlin.Boolean  {
        var variableSet = true
        // 107 is the variable id of vm. Any other id returns false, so the caller knows it was not
        // handled.
        if (107 == variableId) {
            setVm(variable as ReadViewModel?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }
    /**
     * 0x100 falls inside every vm-based mask (0x300 and up), so a new vm makes the next
     * executeBindings re-read and re-register every flow. notifyPropertyChanged(107) tells
     * listeners of this binding that vm changed.
     */
    override fun setVm(Vm: ReadViewModel?): kotlin.Unit {
        this.mVm = Vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100L
        }
        notifyPropertyChanged(107)
        super.requestRebind()
    }
    public override fun executeBindings(): kotlin.Unit {
        var vmCurrentChapter : ChapterBundle? = null
        var vmAutoPlayTextColor : kotlin.Int = 0
        var safeUnboxVmIsFirstTapGet : kotlin.Boolean = false
        var vmAutoPlayVisible : kotlin.Boolean = false
        var safeUnboxVmAutoPlayVisibleGet : kotlin.Boolean = false
        var vmAutoPlayModeGetChapterName : kotlin.String? = null
        var safeUnboxVmIsFirstTap1Get : kotlin.Boolean = false
        var safeUnboxVmIsFirstSwipeModeGet : kotlin.Boolean = false
        var vmAutoPlayModeGetTextTvGetLabel : kotlin.String? = null
        var vmAutoPlayModeGetKeepScreenOn : kotlin.Boolean = false
        var safeUnboxVmShowSwipeTooltipGet : kotlin.Boolean = false
        var safeUnboxVmShowTapForMovingGet : kotlin.Boolean = false
        // Snapshot and clear under the lock, so changes arriving while binding runs set fresh bits
        // and trigger another pass instead of being lost. dirtyFlags is a var because derived bits
        // are added to it below.
        var dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val vmObj = mVm
        // 0x3bf covers setVm, invalidateAll and the seven vm slots; only a footer change (0x40)
        // skips this whole block.
        if ((dirtyFlags and 0x3bfL) != 0L) {

                // currentChapter is read but not observed, so the chapter name refreshes only on
                // setVm or invalidateAll.
                if ((dirtyFlags and 0x300L) != 0L) {

                    if (vmObj != null) {
                        // read vm.currentChapter
                        vmCurrentChapter = vmObj.currentChapter
                    }

                    if (vmCurrentChapter != null) {
                        // read vm.currentChapter.chapterName
                        vmAutoPlayModeGetChapterName = vmCurrentChapter.chapterName
                    }
                }
                // autoPlayVisible is re-read when it changes, and also when isFirstSwipeMode (0x4)
                // or isFirstTap in slot 0 (0x1) changes, because the tap-for-autoplay visibility
                // combines all three.
                if ((dirtyFlags and 0x307L) != 0L) {

                        // read vm.autoPlayVisible
                        val vmAutoPlayVisibleFlow = vmObj?.getAutoPlayVisibleObservable()

                        // Registers the flow in local slot 1, so its emissions come back as
                        // onFieldChange(1) and set 0x2.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmAutoPlayVisibleFlow)

                    // read safeUnbox(vm.autoPlayVisible.value)
                    safeUnboxVmAutoPlayVisibleGet = ViewDataBinding.safeUnbox(
                        vmAutoPlayVisibleFlow?.value as kotlin.Boolean?)
                    // Records the branch taken: 0x800 when autoPlayVisible is true, 0x400 when it
                    // is false. Only 0x800 leads on to reading isFirstSwipeMode.
                    if((dirtyFlags and 0x307L) != 0L) {
                        if(safeUnboxVmAutoPlayVisibleGet) {
                                dirtyFlags = dirtyFlags or 0x800L
                        }
                        else {
                                dirtyFlags = dirtyFlags or 0x400L
                        }
                    }
                }
                // With no mode value, keepScreenOn stays false and the label stays null.
                if ((dirtyFlags and 0x310L) != 0L) {

                        // read vm.autoPlayMode
                        val vmAutoPlayMode = if (vmObj != null) I0.b_2.e(vmObj.autoPlayMode) else null

                        // Registers the mode in slot 4, so a mode change sets 0x10.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 4, vmAutoPlayMode)

                    // read vm.autoPlayMode.value
                    val vmAutoPlayModeValue = if (vmAutoPlayMode != null) vmAutoPlayMode.a.value as TapMode? else null

                    if (vmAutoPlayModeValue != null) {
                        // read vm.autoPlayMode.keepScreenOn
                        vmAutoPlayModeGetKeepScreenOn = vmAutoPlayModeValue.keepScreenOn

                        // a disabled mode gets the dimmed text color
                        vmAutoPlayTextColor = if (vmAutoPlayModeValue == TapMode.Disable) com.fenterio.common.R.color.white_alpha35
                            else com.fenterio.common.R.color.white

                        // read vm.autoPlayMode.label
                        vmAutoPlayModeGetTextTvGetLabel = vmAutoPlayModeValue.label
                    }
                }
                // 0x328 covers showSwipeTooltip (0x20) and the second isFirstTap slot (0x8). A
                // true tooltip flag adds 0x2000, which gates reading isFirstTap into slot 3.
                if ((dirtyFlags and 0x328L) != 0L) {

                        // read vm.showSwipeTooltip
                        val vmShowSwipeTooltip = vmObj?.showSwipeTooltip

                        ViewDataBindingKtx.updateStateFlowRegistration(this, 5, vmShowSwipeTooltip)

                    // read safeUnbox(vm.showSwipeTooltip.value)
                    safeUnboxVmShowSwipeTooltipGet = ViewDataBinding.safeUnbox(
                        vmShowSwipeTooltip?.value as kotlin.Boolean?)
                    if((dirtyFlags and 0x328L) != 0L) {
                        if(safeUnboxVmShowSwipeTooltipGet) {
                                dirtyFlags = dirtyFlags or 0x2000L
                        }
                        else {
                                dirtyFlags = dirtyFlags or 0x1000L
                        }
                    }
                }
                // tapForMoving depends on one flow only, so its visibility is the unboxed value; a
                // null vm or null value gives false through safeUnbox.
                if ((dirtyFlags and 0x380L) != 0L) {

                        // read vm.showTapForMoving
                        val vmShowTapForMoving = if (vmObj != null) vmObj.tapForMovingState().showTapForMoving else null

                        ViewDataBindingKtx.updateStateFlowRegistration(this, 7, vmShowTapForMoving)

                    // read safeUnbox(vm.showTapForMoving.value)
                    safeUnboxVmShowTapForMovingGet = ViewDataBinding.safeUnbox(
                        if (vmShowTapForMoving != null) vmShowTapForMoving.a.value as kotlin.Boolean? else null)
                }
        }
        // Second stage, run only when a branch bit from the first stage asked for a dependent
        // flow.
        if ((dirtyFlags and 0x2800L) != 0L) {

                // Reached only when autoPlayVisible was true. isFirstSwipeMode then decides
                // whether isFirstTap is needed in slot 0: 0x8000 when true, 0x4000 when false.
                if ((dirtyFlags and 0x800L) != 0L) {

                        // read vm.isFirstSwipeMode
                        val vmIsFirstSwipeMode = vmObj?.isFirstSwipeMode

                        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmIsFirstSwipeMode)

                    // read safeUnbox(vm.isFirstSwipeMode.value)
                    safeUnboxVmIsFirstSwipeModeGet = ViewDataBinding.safeUnbox(
                        vmIsFirstSwipeMode?.value as kotlin.Boolean?)
                    if((dirtyFlags and 0x800L) != 0L) {
                        if(safeUnboxVmIsFirstSwipeModeGet) {
                                dirtyFlags = dirtyFlags or 0x8000L
                        }
                        else {
                                dirtyFlags = dirtyFlags or 0x4000L
                        }
                    }
                }
                // isFirstTap is observed twice, in slot 3 for the tooltip and in slot 0 for
                // autoplay, and each slot is registered only on its own branch.
                if ((dirtyFlags and 0x2000L) != 0L) {

                        // read vm.isFirstTap
                        val vmIsFirstTap = vmObj?.isFirstTap

                        ViewDataBindingKtx.updateStateFlowRegistration(this, 3, vmIsFirstTap)

                    // read safeUnbox(vm.isFirstTap.value)
                    safeUnboxVmIsFirstTap1Get = ViewDataBinding.safeUnbox(
                        vmIsFirstTap?.value as kotlin.Boolean?)
                }
        }
        // the swipe tooltip shows only while it is requested and on the first tap
        if ((dirtyFlags and 0x328L) == 0L || !safeUnboxVmShowSwipeTooltipGet) {
                safeUnboxVmIsFirstTap1Get = false
        }
        // Third stage: autoPlayVisible and isFirstSwipeMode were both true.
        if ((dirtyFlags and 0x8000L) != 0L) {

                // read vm.isFirstTap
                val vmIsFirstTap = vmObj?.isFirstTap

                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmIsFirstTap)

                // read safeUnbox(vm.isFirstTap.value)
                safeUnboxVmIsFirstTapGet = ViewDataBinding.safeUnbox(
                    vmIsFirstTap?.value as kotlin.Boolean?)
        }
        // Example: autoPlayVisible, isFirstSwipeMode and isFirstTap all true give !(true && true)
        // = false, so tapForAutoPlay hides. If isFirstSwipeMode is false, the 0x8000 stage is
        // skipped, both operands stay false and the button shows. When autoPlayVisible is false,
        // the value stays false.
        if ((dirtyFlags and 0x307L) != 0L && safeUnboxVmAutoPlayVisibleGet) {

                // read !(safeUnboxVmIsFirstSwipeModeGet && safeUnboxVmIsFirstTapGet)
                vmAutoPlayVisible = if ((dirtyFlags and 0x800L) != 0L) !(safeUnboxVmIsFirstSwipeModeGet && safeUnboxVmIsFirstTapGet) else false
        }
        if ((dirtyFlags and 0x300L) != 0L) {

            kotlin.jvm.internal.G_2.n(this.layoutToolbar, vmAutoPlayModeGetChapterName)
        }
        // Root keepScreenOn, label and text color all come from the current TapMode, so one mode
        // change updates all three together.
        if ((dirtyFlags and 0x310L) != 0L) {

            this.mboundView0.setKeepScreenOn(vmAutoPlayModeGetKeepScreenOn)
            TextViewBindingAdapter.setText(this.tapForAutoPlay, vmAutoPlayModeGetTextTvGetLabel)
            ViewBindingAdapters.setTextColorRes(this.tapForAutoPlay, vmAutoPlayTextColor)
        }
        if ((dirtyFlags and 0x328L) != 0L) {

            ViewBindingAdapters.setVisible(this.swipeTooltip, safeUnboxVmIsFirstTap1Get)
        }
        if ((dirtyFlags and 0x307L) != 0L) {

            ViewBindingAdapters.setVisible(this.tapForAutoPlay, vmAutoPlayVisible)
        }
        if ((dirtyFlags and 0x380L) != 0L) {

            ViewBindingAdapters.setVisible(this.tapForMoving, safeUnboxVmShowTapForMovingGet)
        }
        // The footer runs its own pending bindings after this layout's on every pass, including
        // passes triggered only by 0x40.
        ViewDataBinding.executeBindingsOn(footer)
    }
}
