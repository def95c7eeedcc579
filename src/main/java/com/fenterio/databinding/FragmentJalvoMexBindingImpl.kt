/*
 * Keeps the identity verification screen in step with its view model by turning change callbacks
 * into bits in mDirtyFlags and later applying only the parts those bits cover. setVm,
 * invalidateAll and onFieldChange only set bits and request a rebind. executeBindings takes and
 * clears the bits under the lock, reads each dirty view-model value, re-registers its observer
 * slot and writes the views. The check flags and static descriptions go to the four included agree
 * bindings, which are run at the end of the same pass. Lifecycle owner, invalidation and
 * pending-state queries are forwarded to those children as well.
 */
package com.fenterio.databinding

import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import com.fenterio.common.component.widget.FenteRioWebView
import com.fenterio.common.component.widget.ToolbarLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.LinearProgressIndicator
import observable.ObservableValue2
import verification.JalvoMexViewModel
import view.TextBindingAdapters
import view.ViewBindingAdapters

/**
 * Binds the identity verification screen to an JalvoMexViewModel and passes agreement
 * state to four included LayoutAgreeJalvoMexBinding children. Dirty bits 0x1 to 0x800
 * are 1 shl localFieldId for the twelve observed fields. 0x1000 marks a new vm and 0x2000 a full
 * invalidation. Higher bits only record which branch a value took during one pass.
 */
class FragmentJalvoMexBindingImpl :
    FragmentJalvoMexBinding {

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2000 before
   * any pass; it is only read or written inside synchronized(this).
   */
  private var mDirtyFlags: Long = -1

  /**
   * Root layout; only its background is bound, and only on a full invalidation.
   */
  private val mboundView0: ConstraintLayout

  /**
   * Holds the four included agree layouts according to sIncludes; here it is only used to clear
   * its tag in the constructor.
   */
  private val mboundView1: ConstraintLayout

  /**
   * mapBindings walks the root into an 18-slot array using sIncludes and sViewsWithIds, and the
   * private constructor then picks the views out by index.
   */
  constructor(
      bindingComponent: DataBindingComponent?,
      root: View
  ) : this(
      bindingComponent,
      root,
      ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds)
  )

  /**
   * Only variable id 107 is accepted, and its value must be a JalvoMexViewModel or null or the
   * cast throws; any other id leaves the binding untouched and returns false.
   */
  override fun setVariable(variableId: Int, variable: Any?): Boolean {
    var variableSet: Boolean
    if (107 == variableId) {
      setVm(variable as JalvoMexViewModel?)
      variableSet = true
    } else {
      variableSet = false
    }
    return variableSet
  }

  /**
   * Bit 0x1000 is part of every view-model section mask, so the next executeBindings rereads and
   * re-registers all observed values; the pass is only requested here, not run.
   */
  override fun setVm(vm: JalvoMexViewModel?) {
    this.mVm = vm
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x1000L
    }
    notifyPropertyChanged(107)
    super.requestRebind()
  }

  /**
   * The children get the same owner, so their own observer registrations follow this binding's
   * lifecycle owner.
   */
  override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
    super.setLifecycleOwner(lifecycleOwner)
    agree1.lifecycleOwner = lifecycleOwner
    agree2.lifecycleOwner = lifecycleOwner
    agree3.lifecycleOwner = lifecycleOwner
    agree4.lifecycleOwner = lifecycleOwner
  }

  /**
   * True when this binding has any dirty bit or any agree child still has pending work; the lock
   * is released before the children are asked.
   */
  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true
      }
    }
    if (agree1.hasPendingBindings()) {
      return true
    }
    if (agree2.hasPendingBindings()) {
      return true
    }
    if (agree3.hasPendingBindings()) {
      return true
    }
    if (agree4.hasPendingBindings()) {
      return true
    }
    return false
  }

  /**
   * Assigns rather than ORs 0x2000, which loses nothing because 0x2000 is in every section mask
   * and forces a full pass; the children are invalidated too.
   */
  override fun invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2000L
    }
    agree1.invalidateAll()
    agree2.invalidateAll()
    agree3.invalidateAll()
    agree4.invalidateAll()
    requestRebind()
  }

  /**
   * Each onChange handler reacts only to fieldId 0, the whole-value change, by setting its own
   * bit; any other fieldId returns false and leaves the flags alone. Bit 0x1 drives agree2's check
   * state.
   */
  private fun onChangeVmIsCheck2(
      vmIsCheck2: ObservableValue2<Boolean?>?,
      fieldId: Int
  ): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x1L
      }
      return true
    }
    return false
  }

  /**
   * Bit 0x2 feeds the name text and color, the verified badge, and the adapters for verifiedAt and
   * verify, so one change refreshes all of them.
   */
  private fun onChangeVmHasIdentifyVerifications(
      vmHasIdentifyVerifications: ObservableValue2<Boolean?>?,
      fieldId: Int
  ): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x2L
      }
      return true
    }
    return false
  }

  /**
   * Bit 0x4 drives only agree4's check state.
   */
  private fun onChangeVmIsCheck4(
      vmIsCheck4: ObservableValue2<Boolean?>?,
      fieldId: Int
  ): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x4L
      }
      return true
    }
    return false
  }

  /**
   * Bit 0x8 drives the verify button's enabled state, text color and stroke color.
   */
  private fun onChangeVmIsVerify(
      vmIsVerify: ObservableValue2<Boolean?>?,
      fieldId: Int
  ): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x8L
      }
      return true
    }
    return false
  }

  /**
   * Local field 4 is the included agree4 binding itself; its change only records bit 0x10.
   */
  private fun onChangeAgree4(
      agree4: LayoutAgreeJalvoMexBinding?,
      fieldId: Int
  ): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x10L
      }
      return true
    }
    return false
  }

  /**
   * Bit 0x20 reruns the name section, but the name value itself is only read when verifications
   * exist.
   */
  private fun onChangeVmName(
      vmName: ObservableValue2<String?>?,
      fieldId: Int
  ): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x20L
      }
      return true
    }
    return false
  }

  private fun onChangeAgree1(
      agree1: LayoutAgreeJalvoMexBinding?,
      fieldId: Int
  ): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x40L
      }
      return true
    }
    return false
  }

  /**
   * isCheck1 sets 0x80 and goes to agree1, while isCheck2 goes to agree2: the numbers match the
   * children, not the bit order.
   */
  private fun onChangeVmIsCheck1(
      vmIsCheck1: ObservableValue2<Boolean?>?,
      fieldId: Int
  ): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x80L
      }
      return true
    }
    return false
  }

  private fun onChangeVmIsCheck3(
      vmIsCheck3: ObservableValue2<Boolean?>?,
      fieldId: Int
  ): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x100L
      }
      return true
    }
    return false
  }

  private fun onChangeAgree2(
      agree2: LayoutAgreeJalvoMexBinding?,
      fieldId: Int
  ): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x200L
      }
      return true
    }
    return false
  }

  /**
   * Bit 0x400 rebuilds the verifiedAt label.
   */
  private fun onChangeVmVerifiedAt(
      vmVerifiedAt: ObservableValue2<String?>?,
      fieldId: Int
  ): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x400L
      }
      return true
    }
    return false
  }

  private fun onChangeAgree3(
      agree3: LayoutAgreeJalvoMexBinding?,
      fieldId: Int
  ): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x800L
      }
      return true
    }
    return false
  }

  /**
   * Dispatches on the slot number that executeBindings gave to updateStateFlowRegistration, 0 to
   * 11, matching the 12 passed to the super constructor. Slots 4, 6, 9 and 11 are the agree
   * children. Unknown slots return false.
   */
  override fun onFieldChange(
      localFieldId: Int,
      observable: Any?,
      fieldId: Int
  ): Boolean {
    when (localFieldId) {
      0 -> return onChangeVmIsCheck2(
          observable as ObservableValue2<Boolean?>?, fieldId
      )
      1 -> return onChangeVmHasIdentifyVerifications(
          observable as ObservableValue2<Boolean?>?, fieldId
      )
      2 -> return onChangeVmIsCheck4(
          observable as ObservableValue2<Boolean?>?, fieldId
      )
      3 -> return onChangeVmIsVerify(
          observable as ObservableValue2<Boolean?>?, fieldId
      )
      4 -> return onChangeAgree4(
          observable as LayoutAgreeJalvoMexBinding?,
          fieldId
      )
      5 -> return onChangeVmName(
          observable as ObservableValue2<String?>?, fieldId
      )
      6 -> return onChangeAgree1(
          observable as LayoutAgreeJalvoMexBinding?,
          fieldId
      )
      7 -> return onChangeVmIsCheck1(
          observable as ObservableValue2<Boolean?>?, fieldId
      )
      8 -> return onChangeVmIsCheck3(
          observable as ObservableValue2<Boolean?>?, fieldId
      )
      9 -> return onChangeAgree2(
          observable as LayoutAgreeJalvoMexBinding?,
          fieldId
      )
      10 -> return onChangeVmVerifiedAt(
          observable as ObservableValue2<String?>?, fieldId
      )
      11 -> return onChangeAgree3(
          observable as LayoutAgreeJalvoMexBinding?,
          fieldId
      )
    }
    return false
  }

  override fun executeBindings() {
    // Flags are copied and cleared in one locked step, so a change arriving mid-pass sets fresh
    // bits and triggers another pass instead of being lost.
    var dirtyFlags = 0L
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0L
    }
    val vm = mVm
    // Only a full invalidation reads the night-mode setting here, recording 0x800000 for not-night
    // or 0x400000 otherwise.
    val uiModeFlags = dirtyFlags and 0x2000L
    if (uiModeFlags != 0L) {
      if (uiModeFlags != 0L) {
        dirtyFlags = dirtyFlags or
            (if ((root.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_NO)
              0x800000L
            else
              0x400000L)
      }
    }
    // These are defaults for skipped sections. Each view write below is guarded by the same mask
    // as the read that fills its value.
    var isCheck2: Boolean? = null
    var agree1BindingIsCheck: Boolean? = null
    var isCheck3: Boolean? = null
    var isCheck4: Boolean? = null
    var vmHasIdentifyVerificationsValue = false
    var nameTextColor = 0
    var verifiedVisibility = 0
    var unverified = false
    var isVerify = false
    var colorIsVerify = 0
    var verifyStrokeColor = 0
    var textVerifiedAt: String? = null
    // 0x35af is the union of every view-model bit plus 0x1000 and 0x2000 and leaves out the
    // agree-child bits, so a change that touches only an agree child skips all reads.
    if ((dirtyFlags and 0x35afL) != 0L) {
      if ((dirtyFlags and 0x3001L) != 0L) {
        val vmIsCheck2 = vm?.isCheck2
        // Registering under slot 0 ties later changes of this observable back to onFieldChange
        // with localFieldId 0.
        ViewDataBindingKtx.updateStateFlowRegistration(
            this, 0, vmIsCheck2
        )

        // With a null vm or observable, isCheck2 stays null and agree2 receives null.
        if (vmIsCheck2 != null) {
          isCheck2 = vmIsCheck2.source.value as Boolean?
        }
      }
      // Read when the flag itself changed or when the name changed, because the name text depends
      // on this flag.
      if ((dirtyFlags and 0x3022L) != 0L) {
        val vmHasIdentifyVerifications = vm?.hasIdentifyVerifications
        ViewDataBindingKtx.updateStateFlowRegistration(
            this, 1, vmHasIdentifyVerifications
        )

        // safeUnbox turns null into false, so a missing vm counts as having no verifications.
        vmHasIdentifyVerificationsValue = safeUnbox(
            if (vmHasIdentifyVerifications != null)
                vmHasIdentifyVerifications.source.value as Boolean?
            else
                null
        )
        // Records the chosen branch: 0x2020000 when verifications exist, 0x1010000 when not.
        if ((dirtyFlags and 0x3002L) != 0L) {
          if (vmHasIdentifyVerificationsValue) {
            dirtyFlags = dirtyFlags or 0x2020000L
          } else {
            dirtyFlags = dirtyFlags or 0x1010000L
          }
        }
        // 0x200000, set only on the true branch, is the bit that later allows vm.name to be read.
        if ((dirtyFlags and 0x3022L) != 0L) {
          if (vmHasIdentifyVerificationsValue) {
            dirtyFlags = dirtyFlags or 0x200000L
          } else {
            dirtyFlags = dirtyFlags or 0x100000L
          }
        }
        if ((dirtyFlags and 0x3002L) != 0L) {
          // Example: with the flag false, the name takes color 2131101111, the badge is INVISIBLE
          // and unverified is true. With it true, the color is 2131101114 and the badge is
          // VISIBLE.
          nameTextColor = getColorFromResource(
              name,
              if (vmHasIdentifyVerificationsValue) 2131101114 else 2131101111
          )
          val hasNoVerifications = !vmHasIdentifyVerificationsValue

          verifiedVisibility = if (vmHasIdentifyVerificationsValue)
              View.VISIBLE
          else
              View.INVISIBLE

          // The same inverted flag later drives both the verifiedAt visibility adapter and the
          // verify button adapter.
          unverified = safeUnbox(hasNoVerifications)
        }
      }
      if ((dirtyFlags and 0x3004L) != 0L) {
        val vmIsCheck4 = vm?.isCheck4
        ViewDataBindingKtx.updateStateFlowRegistration(
            this, 2, vmIsCheck4
        )

        if (vmIsCheck4 != null) {
          isCheck4 = vmIsCheck4.source.value as Boolean?
        }
      }
      // verifyFlags is kept so the branch bits below are added only when this section ran.
      val verifyFlags = dirtyFlags and 0x3008L
      if (verifyFlags != 0L) {
        val vmIsVerify = vm?.isVerify
        ViewDataBindingKtx.updateStateFlowRegistration(
            this, 3, vmIsVerify
        )

        // A null isVerify counts as false and selects the second color of each pair.
        isVerify = safeUnbox(
            if (vmIsVerify != null)
                vmIsVerify.source.value as Boolean?
            else
                null
        )
        if (verifyFlags != 0L) {
          if (isVerify) {
            dirtyFlags = dirtyFlags or 0x88000L
          } else {
            dirtyFlags = dirtyFlags or 0x44000L
          }
        }
        // When isVerify is true, text and stroke share color 2131100929; when false, the text
        // takes 2131101112 and the stroke 2131100150.
        colorIsVerify = (if (isVerify)
            getColorFromResource(verify, 2131100929)
        else
            getColorFromResource(verify, 2131101112)
        )

        verifyStrokeColor = (if (isVerify)
            getColorFromResource(verify, 2131100929)
        else
            getColorFromResource(verify, 2131100150)
        )

      }
      // isCheck1 uses slot 7, matching its localFieldId in onFieldChange, not slot 0.
      if ((dirtyFlags and 0x3080L) != 0L) {
        val vmIsCheck1 = vm?.isCheck1
        ViewDataBindingKtx.updateStateFlowRegistration(
            this, 7, vmIsCheck1
        )

        if (vmIsCheck1 != null) {
          agree1BindingIsCheck = vmIsCheck1.source.value as Boolean?
        }
      }
      if ((dirtyFlags and 0x3100L) != 0L) {
        val vmIsCheck3 = vm?.isCheck3
        ViewDataBindingKtx.updateStateFlowRegistration(
            this, 8, vmIsCheck3
        )

        if (vmIsCheck3 != null) {
          isCheck3 = vmIsCheck3.source.value as Boolean?
        }
      }
      // The label is a resource prefix, a space and the raw value; Kotlin string concatenation
      // appends a null value as the text "null".
      if ((dirtyFlags and 0x3400L) != 0L) {
        val vmVerifiedAt = vm?.verifiedAt
        ViewDataBindingKtx.updateStateFlowRegistration(
            this, 10, vmVerifiedAt
        )

        val verifiedAtValue = if (vmVerifiedAt != null) vmVerifiedAt.source.value as String? else null
        textVerifiedAt = (verifiedAt.resources.getString(2131952813) + " " + verifiedAtValue)
      }
    }
    var vmNameValue: String? = null
    // vm.name is read and observed only when the 0x200000 branch bit was set in this pass, that
    // is, when hasIdentifyVerifications is true; otherwise vmNameValue stays null and is not used.
    if ((dirtyFlags and 0x200000L) != 0L) {
      val vmName = vm?.name
      ViewDataBindingKtx.updateStateFlowRegistration(
          this, 5, vmName
      )

      if (vmName != null) {
        vmNameValue = vmName.source.value as String?
      }
    }
    val nameFlags = dirtyFlags and 0x3022L
    // Without verifications the name shows a fixed resource string; with them it shows vm.name,
    // which may be null.
    val textName: String? = if (nameFlags != 0L) {
      if (!vmHasIdentifyVerificationsValue) {
        name.resources.getString(2131952812)
      } else {
        vmNameValue
      }
    } else {
      null
    }
    // Static texts and the background are set only on a full invalidation, so a new vm does not
    // redo them. The background follows the night-mode setting read at that moment.
    if ((dirtyFlags and 0x2000L) != 0L) {
      agree1.setDescription(root.context.getString(2131952811))
      agree2.setDescription(root.context.getString(2131953485))
      agree3.setDescription(root.context.getString(2131953482))
      agree4.setDescription(root.context.getString(2131953486))
      // Each description is a middle dot, a space and its resource text, and applyDotStyle then
      // runs on the view after its text is set.
      TextViewBindingAdapter.setText(description1, '\u00b7'.toString() + " " + description1.resources.getString(2131953483))
      TextBindingAdapters.applyDotStyle(description1)
      TextViewBindingAdapter.setText(description2, '\u00b7'.toString() + " " + description2.resources.getString(2131953481))
      TextBindingAdapters.applyDotStyle(description2)
      TextViewBindingAdapter.setText(description3, '\u00b7'.toString() + " " + description3.resources.getString(2131953487))
      TextBindingAdapters.applyDotStyle(description3)
      TextViewBindingAdapter.setText(description4, '\u00b7'.toString() + " " + description4.resources.getString(2131953484))
      TextBindingAdapters.applyDotStyle(description4)
      mboundView0.background = ColorDrawable(
          (if ((root.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_NO)
            getColorFromResource(mboundView0, 2131099844)
          else
            getColorFromResource(mboundView0, 2131100004))
      )
    }
    // Each child gets its check flag only when its own field bit, the vm bit or the
    // full-invalidation bit is set.
    if ((dirtyFlags and 0x3080L) != 0L) {
      agree1.setIsCheck(agree1BindingIsCheck)
    }
    if ((dirtyFlags and 0x3001L) != 0L) {
      agree2.setIsCheck(isCheck2)
    }
    if ((dirtyFlags and 0x3100L) != 0L) {
      agree3.setIsCheck(isCheck3)
    }
    if ((dirtyFlags and 0x3004L) != 0L) {
      agree4.setIsCheck(isCheck4)
    }
    // nameFlags equals the 0x3022 mask, so textName was computed in this same pass.
    if (nameFlags != 0L) {
      TextViewBindingAdapter.setText(name, textName)
    }
    // verified gets View.INVISIBLE rather than GONE, so it keeps its layout space when hidden.
    if ((dirtyFlags and 0x3002L) != 0L) {
      name.setTextColor(nameTextColor)
      verified.visibility = verifiedVisibility
      ViewBindingAdapters.bindVisibility(verifiedAt, unverified)
      ViewBindingAdapters.setButtonEnabled(verify, unverified)
    }
    if ((dirtyFlags and 0x3400L) != 0L) {
      TextViewBindingAdapter.setText(verifiedAt, textVerifiedAt)
    }
    if ((dirtyFlags and 0x3008L) != 0L) {
      verify.setEnabled(isVerify)
      verify.setTextColor(colorIsVerify)
      verify.setStrokeColor(ColorStateList.valueOf(verifyStrokeColor))
    }
    // The children run last, so the check flags and descriptions just set on them are applied in
    // this pass.
    executeBindingsOn(agree1)
    executeBindingsOn(agree2)
    executeBindingsOn(agree3)
    executeBindingsOn(agree4)
  }

  /**
   * Slot indices come from mapBindings: 0 and 1 are the two layouts, 2 to 9 the buttons and text
   * views, 10 to 13 the agree includes, and 14 to 17 the views listed in sViewsWithIds. 12 is the
   * number of observable slots that onFieldChange handles.
   */
  private constructor(
      bindingComponent: DataBindingComponent?,
      root: View,
      bindings: Array<Any?>
  ) : super(
      bindingComponent,
      root,
      12,
      bindings[10] as LayoutAgreeJalvoMexBinding?,
      bindings[11] as LayoutAgreeJalvoMexBinding?,
      bindings[12] as LayoutAgreeJalvoMexBinding?,
      bindings[13] as LayoutAgreeJalvoMexBinding?,
      bindings[6] as AppCompatTextView?,
      bindings[7] as AppCompatTextView?,
      bindings[8] as AppCompatTextView?,
      bindings[9] as AppCompatTextView?,
      bindings[14] as ToolbarLayout?,
      bindings[4] as AppCompatTextView?,
      bindings[17] as LinearProgressIndicator?,
      bindings[15] as View?,
      bindings[3] as MaterialButton?,
      bindings[5] as AppCompatTextView?,
      bindings[2] as MaterialButton?,
      bindings[16] as FenteRioWebView?
  ) {
    // Links each agree child as a contained binding of this one.
    setContainedBinding(agree1)
    setContainedBinding(agree2)
    setContainedBinding(agree3)
    setContainedBinding(agree4)
    description1.setTag(null)
    description2.setTag(null)
    description3.setTag(null)
    description4.setTag(null)
    mboundView0 = bindings[0] as ConstraintLayout
    mboundView0.setTag(null)
    mboundView1 = bindings[1] as ConstraintLayout
    mboundView1.setTag(null)
    name.setTag(null)
    verified.setTag(null)
    verifiedAt.setTag(null)
    verify.setTag(null)
    setRootTag(root)
    // Schedules the first full pass with bit 0x2000.
    invalidateAll()
  }

  companion object {
    private val sIncludes: ViewDataBinding.IncludedLayouts

    private val sViewsWithIds: SparseIntArray

    init {
      // All four agree children use the same layout, included inside view 1 and stored in slots 10
      // to 13.
      sIncludes = ViewDataBinding.IncludedLayouts(18)
      sIncludes.setIncludes(1, arrayOf("layout_agree_identify_verification", "layout_agree_identify_verification", "layout_agree_identify_verification", "layout_agree_identify_verification"), intArrayOf(10, 11, 12, 13), intArrayOf(2131558797, 2131558797, 2131558797, 2131558797))

      sViewsWithIds = SparseIntArray()
      // Slots 14 to 17 hold the toolbar, the plain View, the web view and the progress indicator,
      // as cast in the constructor.
      sViewsWithIds.put(2131362844, 14)
      sViewsWithIds.put(2131363740, 15)
      sViewsWithIds.put(2131363812, 16)
      sViewsWithIds.put(2131363146, 17)
    }
  }

}
