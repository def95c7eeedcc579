/*
 * Binds the AI image screen's save text view to its view model. The enabled state follows an
 * observed submit flag, while the label and visibility come from the view model's path type. Bit
 * 0x1 marks a submitEnable change, 0x2 a new vm and 0x4 a full invalidation, and executeBindings
 * takes and clears them under the lock. Because pathType is not observed, the label and visibility
 * change only when a new vm is set or everything is invalidated.
 */
package com.fenterio.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.viewpager2.widget.ViewPager2
import com.fenterio.common.component.widget.ToolbarLayout
import com.fenterio.common.model.MyAiImagePathType
import com.google.android.material.tabs.TabItem
import com.google.android.material.tabs.TabLayout
import myaiimage.MyAiImageViewModel
import observable.ObservableValue

class FragmentMyAiImageBindingImpl : FragmentMyAiImageBinding {
  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4.
   */
  private var mDirtyFlags: Long = -1
  private val mboundView0: ConstraintLayout

  constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds))

  /**
   * The include in slot 2 is bound through MyAiImageIncludeBinding only when that view exists; 1
   * is the single observable slot handled by onFieldChange.
   */
  private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(
      bindingComponent,
      root,
      1,
      bindings[6] as TabItem?,
      bindings[4] as TabLayout?,
      bindings[3] as ToolbarLayout?,
      bindings[5] as TabItem?,
      if (bindings[2] != null) MyAiImageIncludeBinding.bind(bindings[2] as View) else null,
      bindings[1] as AppCompatTextView?,
      bindings[7] as ViewPager2?
  ) {
    mboundView0 = bindings[0] as ConstraintLayout
    mboundView0.setTag(null)
    save.setTag(null)
    setRootTag(root)
    invalidateAll()
  }

  /**
   * Only id 107 is accepted, and its value must be a MyAiImageViewModel or null; any other id
   * returns false.
   */
  override fun setVariable(variableId: Int, variable: Any?): Boolean {
    var variableSet: Boolean
    if (107 == variableId) {
      setVm(variable as MyAiImageViewModel?)
      variableSet = true
    } else {
      variableSet = false
    }
    return variableSet
  }

  /**
   * Bit 0x2 reruns both the submit section and the path section.
   */
  override fun setVm(vm: MyAiImageViewModel?) {
    this.mVm = vm
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x00000002L
    }
    notifyPropertyChanged(107)
    super.requestRebind()
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      return mDirtyFlags != 0L
    }
  }

  override fun invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x00000004L
    }
    requestRebind()
  }

  /**
   * Slot 0 is submitEnable; any other slot returns false.
   */
  override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
    return when(localFieldId) {
        0 -> onChangeVmSubmitEnable(observable as ObservableValue<Boolean?>?, fieldId)
        else -> false
    }
  }
  private fun onChangeVmSubmitEnable(vmSubmitEnable: ObservableValue<Boolean?>?, fieldId: Int):
      Boolean {
    // Only fieldId 0 marks the binding dirty.
    when(fieldId) {
        0 -> {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x00000001
							}
                return true
            }
        else -> return false
    }
  }

  override fun executeBindings() {
    var dirtyFlags = 0L
		synchronized(this) {
        dirtyFlags = mDirtyFlags
        mDirtyFlags = 0x0L
		}
    val vm = mVm
    // submitFlags covers all three bits, so submitEnable is reread and re-registered on any
    // change.
    val submitFlags = dirtyFlags and 0x00000007L
    var type: MyAiImagePathType? = null
    var vmSubmitEnableValue = false
    if (submitFlags != 0L) {
      // pathType is read only for a new vm or a full invalidation; a submitEnable change alone
      // leaves type null and skips the label section.
      if ((dirtyFlags and 0x00000006L)  != 0L) {
        val pathState = vm?.pathType
        type = pathState?.pathType
      }

      val vmSubmitEnable = vm?.submitEnable
      ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmSubmitEnable)
      // A null vm or null value gives false, which disables save.
      vmSubmitEnableValue = safeUnbox(if (vmSubmitEnable != null) vmSubmitEnable.value as Boolean? else null)
    }
    if (submitFlags != 0L) {
      save.isEnabled = vmSubmitEnableValue
    }
    if ((dirtyFlags and 0x00000006L)  != 0L) {
      // Save button label and visibility depend on the path type
      when (type?.ordinal) {
        // Example: ordinal 1 shows the view with string 2131952660. Ordinals 3 and 4, or a null
        // type, hide it with GONE without changing its text, and any other ordinal throws
        // NoWhenBranchMatchedException.
        0 -> {
              save.visibility = View.VISIBLE
              save.setText(2131952720)
        }
        1 -> {
              save.visibility = View.VISIBLE
              save.setText(2131952660)
        }
        2 -> {
              save.visibility = View.VISIBLE
              save.setText(2131952609)
        }
        3, 4, null -> {
              save.visibility = View.GONE
        }
        else -> throw NoWhenBranchMatchedException()
      }
    }
  }
companion object {
    private val sViewsWithIds: SparseIntArray
    /**
     * There are no included layouts; mapBindings receives only sViewsWithIds.
     */
    private val sIncludes: ViewDataBinding.IncludedLayouts? = null
    init {
        sViewsWithIds = SparseIntArray().apply {
            // Slots 2 to 7 are the include, toolbar, tab layout, two tab items and view pager, as
            // cast in the constructor.
            put(2131362890, 2)
            put(2131362844, 3)
            put(2131362838, 4)
            put(2131362876, 5)
            put(2131362542, 6)
            put(2131363791, 7)
        }
    }
  }
}
