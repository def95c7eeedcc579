/*
 * Binds an edit-profile layout to an EditProfileViewModel by watching eight observer slots: seven
 * StateFlows of the model plus the included property-username binding at slot 5. A change in any
 * slot, a new model or invalidateAll sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then copies and clears the bits. It re-registers and reads only the flows whose
 * own bit, or bit 0x100 or 0x200, is set. It then pushes the values into text, visibility,
 * selected and checked states and the avatar image. The included binding gets the username, the
 * lifecycle owner and invalidation, and it runs its own bindings last.
 */
package com.fenterio.databinding

import android.graphics.drawable.ColorDrawable
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.lifecycle.LifecycleOwner
import com.fenterio.common.binding.ImageBindingAdapter
import com.fenterio.common.binding.ViewBindingAdapters
import com.fenterio.common.component.widget.PropertyFormLayout
import com.fenterio.common.component.widget.ToolbarLayout
import com.fenterio.common.image.ImageOptionsProvider
import com.fenterio.common.text.TextBindingAdapter
import com.fenterio.core.model.common.User
import com.fenterio.feature.profile.EditProfileViewModel
import com.google.android.material.imageview.ShapeableImageView
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class FragmentEditProfileBindingImpl : FragmentEditProfileBinding {

    // Dirty bits: 0x1 vm.hasIdentifyVerifications, 0x2 vm.description, 0x4 vm.writername,
    // 0x8 vm.avatarPath, 0x10 vm.myProfile, 0x20 propertyUsername, 0x40 vm.isLoadComplete,
    // 0x80 vm.username, 0x100 vm, 0x200 invalidate all, 0x400/0x800 day/night background
    private var mDirtyFlags = -1L
    /**
     * Views at binding indices 0, 1 and 3 to 7 are bound by index rather than by id, and have no
     * superclass field.
     */
    private val mboundView0: ConstraintLayout
    private val mboundView1: ConstraintLayout
    private val mboundView3: AppCompatTextView
    private val mboundView4: AppCompatTextView
    private val mboundView5: AppCompatImageView
    private val mboundView6: AppCompatImageView
    private val mboundView7: AppCompatImageView

    /**
     * mapBindings fills 21 slots: index 1 hosts the include bound at slot 8, and indices 9 to 20
     * come from sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds)
    )

    /**
     * The 8 is the number of observer slots, matching cases 0 to 7 in onFieldChange.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(
        bindingComponent, root, 8,
        bindings[20] as AppCompatImageView?,
        bindings[17] as AppCompatImageView?,
        bindings[12] as ConstraintLayout?,
        bindings[18] as ConstraintLayout?,
        bindings[15] as ConstraintLayout?,
        bindings[9] as ToolbarLayout?,
        bindings[11] as PropertyFormLayout?,
        bindings[8] as LayoutPropertyFormValueBinding?,
        bindings[10] as PropertyFormLayout?,
        bindings[13] as AppCompatTextView?,
        bindings[14] as AppCompatImageView?,
        bindings[19] as AppCompatTextView?,
        bindings[16] as AppCompatTextView?,
        bindings[2] as ShapeableImageView?
    ) {
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as ConstraintLayout
        mboundView1.setTag(null)
        mboundView3 = bindings[3] as AppCompatTextView
        mboundView3.setTag(null)
        mboundView4 = bindings[4] as AppCompatTextView
        mboundView4.setTag(null)
        mboundView5 = bindings[5] as AppCompatImageView
        mboundView5.setTag(null)
        mboundView6 = bindings[6] as AppCompatImageView
        mboundView6.setTag(null)
        mboundView7 = bindings[7] as AppCompatImageView
        mboundView7.setTag(null)
        // Registers this binding as the container of the included username binding, which reports
        // as localFieldId 5.
        setContainedBinding(propertyUsername)
        userAvatar.setTag(null)
        setRootTag(root)
        // Leaves every branch marked, so the first pass sets all views and the background.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 0x200 alone is enough, because every mask tested in executeBindings contains it. The
            // background branch runs only on this bit.
            mDirtyFlags = 0x200L
        }
        propertyUsername.invalidateAll()
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        // The included binding's pending work also counts, so an update there keeps this binding
        // pending.
        if (propertyUsername.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only variable id 107 is accepted; other ids return false.
        if (107 == variableId) {
            setVm(variable as EditProfileViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setVm(vm: EditProfileViewModel?) {
        this.mVm = vm
        synchronized(this) {
            // Bit 0x100 is in every per-flow mask, so a new model re-registers all seven flows
            // against the new instance.
            mDirtyFlags = mDirtyFlags or 0x100L
        }
        notifyPropertyChanged(107)
        super.requestRebind()
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        propertyUsername.setLifecycleOwner(lifecycleOwner)
    }

    @Suppress("UNCHECKED_CAST")
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // The slot number selects the handler, and slot 5 is the included binding rather than a
        // flow. Unknown slots return false and request nothing.
        return when (localFieldId) {
            0 -> onChangeVmHasIdentifyVerifications(`object` as StateFlow<Boolean>?, fieldId)
            1 -> onChangeVmDescription(`object` as MutableStateFlow<String>?, fieldId)
            2 -> onChangeVmWritername(`object` as MutableStateFlow<String>?, fieldId)
            3 -> onChangeVmAvatarPath(`object` as MutableStateFlow<String>?, fieldId)
            4 -> onChangeVmMyProfile(`object` as MutableStateFlow<User>?, fieldId)
            5 -> onChangePropertyUsername(`object` as LayoutPropertyFormValueBinding?, fieldId)
            6 -> onChangeVmIsLoadComplete(`object` as StateFlow<Boolean>?, fieldId)
            7 -> onChangeVmUsername(`object` as MutableStateFlow<String>?, fieldId)
            else -> false
        }
    }

    /**
     * Each handler below sets its own bit only for fieldId 0 and returns true to request a rebind;
     * other field ids are ignored.
     */
    private fun onChangeVmHasIdentifyVerifications(vmHasIdentifyVerifications: StateFlow<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeVmDescription(vmDescription: MutableStateFlow<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeVmWritername(vmWritername: MutableStateFlow<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeVmAvatarPath(vmAvatarPath: MutableStateFlow<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeVmMyProfile(vmMyProfile: MutableStateFlow<User>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x20 makes hasPendingBindings true and triggers a pass; the included views are then
     * refreshed by executeBindingsOn at the end.
     */
    private fun onChangePropertyUsername(propertyUsername: LayoutPropertyFormValueBinding?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    private fun onChangeVmIsLoadComplete(vmIsLoadComplete: StateFlow<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    private fun onChangeVmUsername(vmUsername: MutableStateFlow<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
            }
            return true
        }
        return false
    }

    public override fun executeBindings() {
        // Copying and clearing the flags under the lock keeps changes that arrive during this pass
        // for the next one.
        var dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val vm = mVm
        val invalidated = dirtyFlags and 0x200L
        if (invalidated != 0L && invalidated != 0L) {
            // On full invalidation, ORs in 0x800 or 0x400, depending on whether the night-mode
            // bits of uiMode (mask 0x30) equal 16.
            val context = root.context
            dirtyFlags = dirtyFlags or
                if ((context.resources.configuration.uiMode and 0x30) == 16) 2048L else 1024L
        }
        // Each read branch below shares its mask with the write branch that uses it, so these
        // defaults reach a view only when the model or flow is null.
        var vmHasIdentifyVerificationsGet: Boolean? = null
        var vmDescriptionGet: String? = null
        var vmWriternameGet: String? = null
        var vmWriternameNotEmpty = false
        var vmMyProfileHasPassword = false
        var vmMyProfileVerified = false
        var vmIsLoadCompleteGet = false
        var vmUsernameGet: String? = null
        var vmAvatarPathGet: String? = null
        // 0x3df is every bit from 0x1 to 0x200 except 0x20, so a change only in the included
        // binding skips all flow reads.
        if ((0x3dfL and dirtyFlags) != 0L) {
            // Each mask is 0x300 plus one flow bit. For example, 0x301 runs on a
            // hasIdentifyVerifications change, a new vm, or invalidate-all. The slot is re-pointed
            // at the current flow, or cleared when vm is null, before the value is read.
            if ((dirtyFlags and 0x301L) != 0L) {
                val vmHasIdentifyVerifications = vm?.hasIdentifyVerifications
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmHasIdentifyVerifications)
                vmHasIdentifyVerificationsGet = vmHasIdentifyVerifications?.value
            }
            if ((dirtyFlags and 0x302L) != 0L) {
                val vmDescription = vm?.description
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmDescription)
                vmDescriptionGet = vmDescription?.value
            }
            if ((dirtyFlags and 0x304L) != 0L) {
                val vmWritername = vm?.writername
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmWritername)
                vmWriternameGet = vmWritername?.value
                // A null or empty writer name gives false, and that flag feeds setVisible below.
                vmWriternameNotEmpty = (vmWriternameGet?.length ?: 0) > 0
            }
            if ((dirtyFlags and 0x308L) != 0L) {
                val vmAvatarPath = vm?.avatarPath
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, vmAvatarPath)
                vmAvatarPathGet = vmAvatarPath?.value
            }
            if ((dirtyFlags and 0x310L) != 0L) {
                val vmMyProfile = vm?.myProfile
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, vmMyProfile)
                val vmMyProfileGet = vmMyProfile?.value
                // A null profile or model leaves both flags false.
                if (vmMyProfileGet != null) {
                    vmMyProfileHasPassword = vmMyProfileGet.hasPassword
                    vmMyProfileVerified = vmMyProfileGet.verified
                }
            }
            if ((dirtyFlags and 0x340L) != 0L) {
                val vmIsLoadComplete = vm?.isLoadComplete
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, vmIsLoadComplete)
                // A null flow or value unboxes to false.
                vmIsLoadCompleteGet = ViewDataBinding.safeUnbox(vmIsLoadComplete?.value)
            }
            if ((dirtyFlags and 0x380L) != 0L) {
                val vmUsername = vm?.username
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, vmUsername)
                vmUsernameGet = vmUsername?.value
            }
        }
        val avatarChanged = dirtyFlags and 0x308L
        // Image options are fetched only when the avatar path or the model changed, in the same
        // pass that loads the image.
        val avatarOptions = if (avatarChanged != 0L) ImageOptionsProvider.defaultOptions() else null
        // The background is set only on full invalidation, from one of two color resources chosen
        // by the same uiMode test as above.
        if ((dirtyFlags and 0x200L) != 0L) {
            val context = root.context
            val night = (context.resources.configuration.uiMode and 0x30) == 16
            val colorFromResource = ViewDataBinding.getColorFromResource(
                mboundView0,
                if (night) 2131099844 else 2131100002
            )
            mboundView0.background = ColorDrawable(colorFromResource)
        }
        // Text and visibility come from the same read, so they are always updated together.
        if ((dirtyFlags and 0x304L) != 0L) {
            TextBindingAdapter.setText(mboundView3, vmWriternameGet)
            ViewBindingAdapters.setVisible(mboundView3, vmWriternameNotEmpty)
        }
        if ((dirtyFlags and 0x302L) != 0L) {
            TextBindingAdapter.setText(mboundView4, vmDescriptionGet)
        }
        // Selected states come from the profile's verified and hasPassword fields.
        if ((dirtyFlags and 0x310L) != 0L) {
            mboundView5.isSelected = vmMyProfileVerified
            mboundView6.isSelected = vmMyProfileHasPassword
        }
        // The three icons share one visibility flag taken from isLoadComplete.
        if ((dirtyFlags and 0x340L) != 0L) {
            ViewBindingAdapters.setVisible(mboundView5, vmIsLoadCompleteGet)
            ViewBindingAdapters.setVisible(mboundView6, vmIsLoadCompleteGet)
            ViewBindingAdapters.setVisible(mboundView7, vmIsLoadCompleteGet)
        }
        if ((dirtyFlags and 0x301L) != 0L) {
            // setChecked receives a nullable Boolean, which is null when the model or flow is
            // absent.
            ViewBindingAdapters.setChecked(mboundView7, vmHasIdentifyVerificationsGet)
        }
        if ((dirtyFlags and 0x380L) != 0L) {
            // The included binding only stores the username here; its views change in
            // executeBindingsOn below.
            propertyUsername.setUsername(vmUsernameGet)
        }
        if (avatarChanged != 0L) {
            ImageBindingAdapter.loadImage(userAvatar, vmAvatarPathGet, avatarOptions, null, false)
        }
        ViewDataBinding.executeBindingsOn(propertyUsername)
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(21)
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Index 1 hosts the layout_property_form_value include with its binding at index 8;
            // view ids map to indices 9 to 20.
            sIncludes.setIncludes(
                1,
                arrayOf("layout_property_form_value"),
                intArrayOf(8),
                intArrayOf(2131558905)
            )
            sViewsWithIds.put(2131362844, 9)
            sViewsWithIds.put(2131363167, 10)
            sViewsWithIds.put(2131363165, 11)
            sViewsWithIds.put(2131362792, 12)
            sViewsWithIds.put(2131363522, 13)
            sViewsWithIds.put(2131363523, 14)
            sViewsWithIds.put(2131362819, 15)
            sViewsWithIds.put(2131363540, 16)
            sViewsWithIds.put(2131362651, 17)
            sViewsWithIds.put(2131362802, 18)
            sViewsWithIds.put(2131363530, 19)
            sViewsWithIds.put(2131362648, 20)
        }
    }
}
