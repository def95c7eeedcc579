/*
 * Binds a chat bot screen's views and eight included layouts to a ChatBotViewModel. Each StateFlow
 * the view model exposes gets a local field id, and a change on id n sets dirty bit 1 shl n
 * through onFieldChange. setVm sets bit 0x100000 and invalidateAll resets the mask to 0x200000;
 * both request a rebind directly, while a true from onFieldChange lets the data binding framework
 * schedule one. executeBindings takes and clears the mask under the lock, then re-reads and
 * re-registers only the flows whose bits are set. It derives the toolbar avatar and alert
 * visibility, pushes values to views and included bindings, then runs the included bindings' own
 * passes.
 */
package com.fenterio.databinding

import adapter.ViewBindingAdapter
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import avatar.ChatBotAvatar
import chatbot.ChatBotViewModel
import chatmode.ChatMode
import com.airbnb.lottie.LottieAnimationView
import com.fenterio.BR
import com.fenterio.R
import com.fenterio.chatbot.common.widget.BelviViaDrawerLayout
import com.fenterio.common.model.ToolbarType
import com.fenterio.core.model.common.Persona
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import eightbitlab.com.blurview.BlurView
import image.GlideRequests
import kotlinx.coroutines.flow.StateFlow
import shampoo.ShampooUiState
import shampoo.ShampooUserType

/**
 * Pulls each view and included binding out of the mapped array by index and hands them to the base
 * class. The 20 is the count of local field ids, 0 to 19, that onFieldChange handles.
 */
class FragmentChatBotBindingImpl private constructor(bindingComponent: DataBindingComponent?, view: View, locals: Array<out Any?>) : FragmentChatBotBindingBase(bindingComponent, view, 20
	, locals[6] as AppCompatImageView?
	, locals[3] as ConstraintLayout?
	, locals[4] as ViewPager2?
	, locals[5] as BlurView?
	, locals[11] as ChatBotRecyclerBindingBase?
	, locals[1] as BelviViaDrawerLayout?
	, locals[8] as ViewPager2?
	, locals[12] as ChatBotInputBarBindingBase?
	, locals[14] as ChatBotLimitGuideBindingBase?
	, locals[2] as ConstraintLayout?
	, locals[7] as ConstraintLayout?
	, locals[15] as ProcessingBindingBase?
	, locals[9] as LottieAnimationView?
	, locals[16] as ChatBotSideBindingBase?
	, locals[13] as SuperShampooAlertBindingBase?
	, locals[10] as ToolbarChatBotBindingBase?
	, locals[17] as CyreRelBindingBase?
) {

	/**
	 * Bits 0x1 to 0x80000 match local field ids 0 to 19, 0x100000 means the view model was set,
	 * and 0x200000 means a full invalidation. The mask is read and written only under
	 * synchronized(this).
	 */
	private var mDirtyFlags: Long
	/**
	 * The root at mapped index 0 isn't passed to the base constructor, so it is held here; its
	 * only use in this class is clearing its tag.
	 */
	private val mboundView0: ConstraintLayout


	init
	{
		// -1 sets every bit, but invalidateAll at the end of init overwrites the mask with
		// 0x200000.
		mDirtyFlags = -1L
		// Views were located by their layout tags during mapping, and the tags are cleared once
		// each view is held.
		avatarDummyView.setTag(null)
		backgroundImage.setTag(null)
		backgroundImagePager.setTag(null)
		blurView.setTag(null)
		// Links each included binding to this one as its containing binding.
		setContainedBinding(draggableRecycler)
		drawer.setTag(null)
		imagePager.setTag(null)
		setContainedBinding(inputBar)
		setContainedBinding(limitGuide)
		mainContainer.setTag(null)
		mboundView0 = locals[0] as ConstraintLayout
		mboundView0.setTag(null)
		personaImages.setTag(null)
		setContainedBinding(processing)
		progress.setTag(null)
		setContainedBinding(side)
		setContainedBinding(superShampooAlert)
		setContainedBinding(toolbar)
		setContainedBinding(cyreRel)
		// Stores this binding on the root view so it can be looked up from the view later.
		setRootTag(view)
		// Queues the first full pass. It sets 0x200000, which every view-model read mask contains,
		// so each flow is read and registered.
		invalidateAll()
	}

	companion object {
		/**
		 * The include table is sized for the 18 mapped views. Each setIncludes call gives the
		 * parent view index, the layout tags, the slots in the mapped array and the layout
		 * resources.
		 */
		private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(18)
		/**
		 * No extra views are located by id.
		 */
		private val sViewsWithIds: SparseIntArray? = null

		init {
			// The root at index 0 holds the trigger image layout at slot 17, which becomes
			// cyreRel.
			sIncludes.setIncludes(
				0, arrayOf("layout_trigger_image"),
				intArrayOf(17), intArrayOf(R.layout.layout_trigger_image))
			// The drawer at index 1 holds the drawer layout at slot 16, which becomes side.
			sIncludes.setIncludes(
				1, arrayOf("layout_chat_bot_drawer"),
				intArrayOf(16), intArrayOf(R.layout.layout_chat_bot_drawer))
			// mainContainer at index 2 holds six layouts at slots 10 to 15: toolbar,
			// draggableRecycler, inputBar, superShampooAlert, limitGuide and processing, in the
			// same order as the casts in the class header.
			sIncludes.setIncludes(
				2, arrayOf("toolbar_chat_bot", "layout_chat_bot_recycler", "layout_chat_bot_input_bar", "layout_chat_bot_super_shampoo_alert", "layout_chat_bot_limit_guide", "view_progress"),
				intArrayOf(10, 11, 12, 13, 14, 15), intArrayOf(R.layout.toolbar_chat_bot, R.layout.layout_chat_bot_recycler, R.layout.layout_chat_bot_input_bar, R.layout.layout_chat_bot_super_shampoo_alert, R.layout.layout_chat_bot_limit_guide, R.layout.view_progress))
		}
	}

	/**
	 * mapBindings walks the inflated tree and returns the 18-slot array that the private
	 * constructor casts from.
	 */
	constructor(bindingComponent: DataBindingComponent?, view: View): this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, FragmentChatBotBindingImpl.Companion.sIncludes, FragmentChatBotBindingImpl.Companion.sViewsWithIds))

	/**
	 * Runs one pass. It reads the flows marked dirty, computes derived visibility, applies values
	 * only where their masks were hit, and then flushes the included bindings.
	 */
	public override fun executeBindings() {
		var dirtyFlags: Long
		// Taking a snapshot and clearing it under the lock means a change arriving during this
		// pass sets fresh bits for the next pass instead of being lost.
		synchronized(this) {
			dirtyFlags = mDirtyFlags
			mDirtyFlags = 0
		}
		val mVm = this.mVm
		var vmChatTitleValue: String? = null
		var vmPersonaStaticCoverImage: String? = null
		var vmShampooUiStateIsLowRefill = false
		var vmIsShowImagesFlow: StateFlow<Boolean>? = null
		var vmIsShowImagesValue: Boolean? = null
		var vmIsSelectedPinNot = false
		var vmInitFindMessageValue: Boolean? = null
		var vmCurrentAvatarItemImageUrl: String? = null
		var vmChatModeIsNovel = false
		var vmIsVisibleImageGroupValue = false
		var vmIsKeyboardShownValue: Boolean? = null
		var vmIsProgressValue = false
		// 0x376a9d is the union of every view-model flow bit plus 0x100000 and 0x200000. For
		// example, a chat title change sets 0x1, which passes this test and then the 0x300001 test
		// below.
		if ((dirtyFlags and 0x376a9dL) != 0L) {
			if ((dirtyFlags and 0x300001L) != 0L) {
				// read vm.chatTitle
				val vmChatTitle = mVm?.chatTitle
				// Listens to the flow under id 0, replacing any earlier listener for that id. The
				// id, the branch in onFieldChange and bit 0x1 must stay in step.
				ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmChatTitle)
				vmChatTitleValue = vmChatTitle?.value
			}
			if ((dirtyFlags and 0x300004L) != 0L) {
				// read vm.persona
				val vmPersona = mVm?.persona
				ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmPersona)
				vmPersonaStaticCoverImage = vmPersona?.value?.staticCoverImage
			}
			// This mask includes 0x20000, so a change to isHideShampooAlert also re-runs the
			// refill check, because the alert depends on both.
			if ((dirtyFlags and 0x320008L) != 0L) {
				// read vm.shampooUiState
				val vmShampooUiState = mVm?.shampooUiState
				ViewDataBindingKtx.updateStateFlowRegistration(this, 3, vmShampooUiState)
				val vmShampooUiStateValue = vmShampooUiState?.value
				// a newbie whose remaining percentage is at or below the refill threshold
				vmShampooUiStateIsLowRefill = vmShampooUiStateValue != null &&
						vmShampooUiStateValue.userType == ShampooUserType.NEWBIE &&
						(vmShampooUiStateValue.remainingPercentage.toIntOrNull() ?: 0) <= vmShampooUiStateValue.refillPolicy.refillPercentageThreshold

				// Records the outcome as a local-only bit, 0x2000000 for low refill and 0x1000000
				// otherwise. These bits never reach mDirtyFlags and only steer the blocks below.
				dirtyFlags = if (vmShampooUiStateIsLowRefill) {
					dirtyFlags or 0x2_000_000L
				} else {
					dirtyFlags or 0x1_000_000L
				}
			}
			if ((dirtyFlags and 0x300010L) != 0L) {
				// read vm.isShowImages
				vmIsShowImagesFlow = mVm?.isShowImages
				ViewDataBindingKtx.updateStateFlowRegistration(this, 4, vmIsShowImagesFlow)
				vmIsShowImagesValue = vmIsShowImagesFlow?.value
			}
			if ((dirtyFlags and 0x300080L) != 0L) {
				// read vm.isSelectedPin
				val vmIsSelectedPin = mVm?.isSelectedPin
				ViewDataBindingKtx.updateStateFlowRegistration(this, 7, vmIsSelectedPin)
				// safeUnbox turns a null flow or value into false, so the image pager accepts
				// swipes unless a pin is selected.
				vmIsSelectedPinNot = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(vmIsSelectedPin?.value))
			}
			if ((dirtyFlags and 0x300200L) != 0L) {
				// read vm.initFindMessage
				val vmInitFindMessage = mVm?.initFindMessage
				ViewDataBindingKtx.updateStateFlowRegistration(this, 9, vmInitFindMessage)
				vmInitFindMessageValue = vmInitFindMessage?.value
			}
			if ((dirtyFlags and 0x300800L) != 0L) {
				// read vm.currentAvatarItem
				val vmCurrentAvatarItem = mVm?.currentAvatarItem
				ViewDataBindingKtx.updateStateFlowRegistration(this, 11, vmCurrentAvatarItem)
				vmCurrentAvatarItemImageUrl = vmCurrentAvatarItem?.value?.imageUrl
			}
			// This mask includes 0x10, so a change to isShowImages also re-evaluates the toolbar
			// avatar, which depends on both.
			if ((dirtyFlags and 0x302010L) != 0L) {
				// read vm.chatMode
				val vmChatMode = mVm?.chatMode
				ViewDataBindingKtx.updateStateFlowRegistration(this, 13, vmChatMode)
				vmChatModeIsNovel = vmChatMode?.value == ChatMode.NOVEL

				// Local bit 0x800000 marks novel mode, and 0x400000 marks any other mode or a null
				// one.
				dirtyFlags = if (vmChatModeIsNovel) {
					dirtyFlags or 0x800000L
				} else {
					dirtyFlags or 0x400000L
				}
			}
			if ((dirtyFlags and 0x304000L) != 0L) {
				// read vm.isVisibleImageGroup
				val vmIsVisibleImageGroup = mVm?.isVisibleImageGroup
				ViewDataBindingKtx.updateStateFlowRegistration(this, 14, vmIsVisibleImageGroup)
				vmIsVisibleImageGroupValue = ViewDataBinding.safeUnbox(vmIsVisibleImageGroup?.value)
			}
			if ((dirtyFlags and 0x310000L) != 0L) {
				// read vm.isKeyboardShown
				val vmIsKeyboardShown = mVm?.isKeyboardShown
				ViewDataBindingKtx.updateStateFlowRegistration(this, 16, vmIsKeyboardShown)
				vmIsKeyboardShownValue = vmIsKeyboardShown?.value
			}
			if ((dirtyFlags and 0x340000L) != 0L) {
				// read vm.isProgress
				val vmIsProgress = mVm?.isProgress
				ViewDataBindingKtx.updateStateFlowRegistration(this, 18, vmIsProgress)
				vmIsProgressValue = ViewDataBinding.safeUnbox(vmIsProgress?.value)
			}
		}
		var toolbarAvatarVisible = false
		// In novel mode the avatar shows when images are hidden. The flow is read again here
		// because a pass started only by a chat mode change (0x2000) skips the isShowImages block
		// above. Example: novel mode with isShowImages false gives toolbarAvatarVisible true.
		if ((dirtyFlags and 0x800000L) != 0L) {
			if (mVm != null) {
				vmIsShowImagesFlow = mVm.isShowImages
			}
			ViewDataBindingKtx.updateStateFlowRegistration(this, 4, vmIsShowImagesFlow)
			if (vmIsShowImagesFlow != null) {
				vmIsShowImagesValue = vmIsShowImagesFlow.value
			}
			toolbarAvatarVisible = !ViewDataBinding.safeUnbox(vmIsShowImagesValue)
		}
		var superShampooAlertVisible = false
		// isHideShampooAlert is read and listened to only while refill is low. The alert is
		// visible when refill is low and the flag is false or null.
		if ((dirtyFlags and 0x2000000L) != 0L) {
			// read vm.isHideShampooAlert
			val vmIsHideShampooAlert = mVm?.isHideShampooAlert
			ViewDataBindingKtx.updateStateFlowRegistration(this, 17, vmIsHideShampooAlert)
			superShampooAlertVisible = !ViewDataBinding.safeUnbox(vmIsHideShampooAlert?.value)
		}
		// the toolbar avatar shows only in novel mode while images are hidden
		val chatModeFlags = dirtyFlags and 0x302010L
		// Outside novel mode the avatar is forced hidden. When no chat mode input changed it is
		// also reset, but then it isn't applied below.
		if (chatModeFlags == 0L || !vmChatModeIsNovel) {
			toolbarAvatarVisible = false
		}
		// the super shampoo alert shows only on low refill unless it was hidden
		val shampooFlags = dirtyFlags and 0x320008L
		// Without low refill the alert is forced hidden, even if an earlier isHideShampooAlert
		// read made it visible.
		if (shampooFlags == 0L || !vmShampooUiStateIsLowRefill) {
			superShampooAlertVisible = false
		}
		if ((dirtyFlags and 0x300800L) != 0L) {
			val avatarDummyView = this.avatarDummyView
			// Loads the current avatar's image URL into the placeholder view, caching both the
			// source and the transformed image on disk.
			val request = (Glide.with(avatarDummyView.context) as GlideRequests)
				.load(vmCurrentAvatarItemImageUrl.toString())
				.apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
			request.into(avatarDummyView)
		}
		if ((dirtyFlags and 0x304000L) != 0L) {
			// One flag shows or hides the background image, its blur and the persona images
			// together.
			ViewBindingAdapter.setVisible(backgroundImage, vmIsVisibleImageGroupValue)
			ViewBindingAdapter.setVisible(blurView, vmIsVisibleImageGroupValue)
			ViewBindingAdapter.setVisible(personaImages, vmIsVisibleImageGroupValue)
		}
		// Fixed settings, applied only on a full invalidation: the background pager ignores
		// swipes, and the toolbar shows its more button with the APPLY type.
		if ((dirtyFlags and 0x200000L) != 0L) {
			backgroundImagePager.setUserInputEnabled(false)
			toolbar.setIsMoreVisible(true)
			toolbar.setToolbarType(ToolbarType.APPLY)
		}
		if ((dirtyFlags and 0x300000L) != 0L) {
			// The same view model goes to the three included bindings that take one, whenever it
			// is set or everything is invalidated.
			draggableRecycler.setVm(mVm);
			inputBar.setVm(mVm);
			side.setVm(mVm);
		}
		if ((dirtyFlags and 0x300080L) != 0L) {
			imagePager.setUserInputEnabled(vmIsSelectedPinNot)
		}
		if ((dirtyFlags and 0x340000L) != 0L) {
			ViewBindingAdapter.setVisible(progress, vmIsProgressValue)
		}
		if ((dirtyFlags and 0x300010L) != 0L) {
			// Passes the possibly null isShowImages value straight to the side binding's checked
			// state.
			side.setIsChecked(vmIsShowImagesValue)
		}
		// Applied only when the shampoo mask was hit; otherwise the alert keeps its last
		// visibility.
		if (shampooFlags != 0L) {
			ViewBindingAdapter.setVisible(superShampooAlert.root, superShampooAlertVisible)
		}
		// Applied only when a chat mode input changed, so the avatar otherwise keeps its last
		// state.
		if (chatModeFlags != 0L) {
			toolbar.setIsAvatarVisible(toolbarAvatarVisible)
		}
		if ((dirtyFlags and 0x300200L) != 0L) {
			toolbar.setIsMoreDisabled(vmInitFindMessageValue)
		}
		if ((dirtyFlags and 0x310000L) != 0L) {
			toolbar.setIsSwitchOn(vmIsKeyboardShownValue)
		}
		if ((dirtyFlags and 0x300001L) != 0L) {
			toolbar.setTitle(vmChatTitleValue)
		}
		if ((dirtyFlags and 0x300004L) != 0L) {
			toolbar.setUrl(vmPersonaStaticCoverImage)
		}
		// The included bindings run their own passes after receiving this pass's values, so they
		// render with them.
		ViewDataBinding.executeBindingsOn(toolbar)
		ViewDataBinding.executeBindingsOn(draggableRecycler)
		ViewDataBinding.executeBindingsOn(inputBar)
		ViewDataBinding.executeBindingsOn(superShampooAlert)
		ViewDataBinding.executeBindingsOn(limitGuide)
		ViewDataBinding.executeBindingsOn(processing)
		ViewDataBinding.executeBindingsOn(side)
		ViewDataBinding.executeBindingsOn(cyreRel)
	}
	/**
	 * Returns true if this binding or any included binding has queued work. The binding's own mask
	 * is checked under the lock.
	 */
	override fun hasPendingBindings(): Boolean {
		synchronized(this) {
			if (mDirtyFlags != 0L) {
				return true
			}
		}
		if (toolbar.hasPendingBindings()) {
			return true
		}
		if (draggableRecycler.hasPendingBindings()) {
			return true
		}
		if (inputBar.hasPendingBindings()) {
			return true
		}
		if (superShampooAlert.hasPendingBindings()) {
			return true
		}
		if (limitGuide.hasPendingBindings()) {
			return true
		}
		if (processing.hasPendingBindings()) {
			return true
		}
		if (side.hasPendingBindings()) {
			return true
		}
		if (cyreRel.hasPendingBindings()) {
			return true
		}
		return false
	}

	override fun invalidateAll() {
		synchronized(this) {
				// Replaces the mask rather than ORing into it. 0x200000 is in every view-model
				// read mask and in the fixed-settings mask, so the next pass rereads all flows and
				// reapplies everything.
				mDirtyFlags = 0x200000L
		}
		// The included bindings are invalidated too, so their views refresh in the same pass.
		toolbar.invalidateAll()
		draggableRecycler.invalidateAll()
		inputBar.invalidateAll()
		superShampooAlert.invalidateAll()
		limitGuide.invalidateAll()
		processing.invalidateAll()
		side.invalidateAll()
		cyreRel.invalidateAll()
		// Schedules executeBindings instead of running it now.
		requestRebind()
	}

	/**
	 * Maps a listener id to its handler. Flow ids match those given to
	 * updateStateFlowRegistration, and the remaining ids belong to included bindings. Unknown ids
	 * return false, which requests no rebind.
	 */
	public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
		when (localFieldId) {
			0 -> {
				return onChangeVmChatTitle(obj as StateFlow<String>?, fieldId)
			}
			1 -> {
				return onChangeInputBar(obj as ChatBotInputBarBindingBase?, fieldId)
			}
			2 -> {
				return onChangeVmPersona(obj as StateFlow<Persona>?, fieldId)
			}
			3 -> {
				return onChangeVmShampooUiState(obj as StateFlow<ShampooUiState>?, fieldId)
			}
			4 -> {
				return onChangeVmIsShowImages(obj as StateFlow<Boolean>?, fieldId)
			}
			5 -> {
				return onChangeLimitGuide(obj as ChatBotLimitGuideBindingBase?, fieldId)
			}
			6 -> {
				return onChangeCyreRel(obj as CyreRelBindingBase?, fieldId)
			}
			7 -> {
				return onChangeVmIsSelectedPin(obj as StateFlow<Boolean>?, fieldId)
			}
			8 -> {
				return onChangeProcessing(obj as ProcessingBindingBase?, fieldId)
			}
			9 -> {
				return onChangeVmInitFindMessage(obj as StateFlow<Boolean>?, fieldId)
			}
			10 -> {
				return onChangeToolbar(obj as ToolbarChatBotBindingBase?, fieldId)
			}
			11 -> {
				return onChangeVmCurrentAvatarItem(obj as StateFlow<ChatBotAvatar.ChatBotAvatarItem2>?, fieldId)
			}
			12 -> {
				return onChangeSide(obj as ChatBotSideBindingBase?, fieldId)
			}
			13 -> {
				return onChangeVmChatMode(obj as StateFlow<ChatMode>?, fieldId)
			}
			14 -> {
				return onChangeVmIsVisibleImageGroup(obj as StateFlow<Boolean>?, fieldId)
			}
			15 -> {
				return onChangeSuperShampooAlert(obj as SuperShampooAlertBindingBase?, fieldId)
			}
			16 -> {
				return onChangeVmIsKeyboardShown(obj as StateFlow<Boolean>?, fieldId)
			}
			17 -> {
				return onChangeVmIsHideShampooAlert(obj as StateFlow<Boolean>?, fieldId)
			}
			18 -> {
				return onChangeVmIsProgress(obj as StateFlow<Boolean>?, fieldId)
			}
			19 -> {
				return onChangeDraggableRecycler(obj as ChatBotRecyclerBindingBase?, fieldId)
			}
		}
		return false
	}
	/**
	 * Sets bit 1 shl id, here 0x1 for id 0, only for whole-object changes (BR._all). Any other
	 * field id is ignored and returns false.
	 */
	private fun onChangeVmChatTitle(VmChatTitle: StateFlow<String>?, fieldId: Int): Boolean {
		if (fieldId == BR._all) {
			synchronized(this) {
					mDirtyFlags = mDirtyFlags or 0x1L
			}
			return true
		}
		return false
	}
	/**
	 * Handlers for included bindings also set their bits, 0x2 here. No mask in executeBindings
	 * tests 0x2, 0x20, 0x40, 0x100, 0x400, 0x1000, 0x8000 or 0x80000, so such a change only leads
	 * to a pass that flushes the included bindings.
	 */
	private fun onChangeInputBar(InputBar: ChatBotInputBarBindingBase?, fieldId: Int): Boolean {
		if (fieldId == BR._all) {
			synchronized(this) {
					mDirtyFlags = mDirtyFlags or 0x2L
			}
			return true
		}
		return false
	}
	private fun onChangeVmPersona(VmPersona: StateFlow<Persona>?, fieldId: Int): Boolean {
		if (fieldId == BR._all) {
			synchronized(this) {
					mDirtyFlags = mDirtyFlags or 0x4L
			}
			return true
		}
		return false
	}
	private fun onChangeVmShampooUiState(VmShampooUiState: StateFlow<ShampooUiState>?, fieldId: Int): Boolean {
		if (fieldId == BR._all) {
			synchronized(this) {
					mDirtyFlags = mDirtyFlags or 0x8L
			}
			return true
		}
		return false
	}
	private fun onChangeVmIsShowImages(VmIsShowImages: StateFlow<Boolean>?, fieldId: Int): Boolean {
		if (fieldId == BR._all) {
			synchronized(this) {
					mDirtyFlags = mDirtyFlags or 0x10L
			}
			return true
		}
		return false
	}
	private fun onChangeLimitGuide(LimitGuide: ChatBotLimitGuideBindingBase?, fieldId: Int): Boolean {
		if (fieldId == BR._all) {
			synchronized(this) {
					mDirtyFlags = mDirtyFlags or 0x20L
			}
			return true
		}
		return false
	}
	private fun onChangeCyreRel(CyreRel: CyreRelBindingBase?, fieldId: Int): Boolean {
		if (fieldId == BR._all) {
			synchronized(this) {
					mDirtyFlags = mDirtyFlags or 0x40L
			}
			return true
		}
		return false
	}
	private fun onChangeVmIsSelectedPin(VmIsSelectedPin: StateFlow<Boolean>?, fieldId: Int): Boolean {
		if (fieldId == BR._all) {
			synchronized(this) {
					mDirtyFlags = mDirtyFlags or 0x80L
			}
			return true
		}
		return false
	}
	private fun onChangeProcessing(Processing: ProcessingBindingBase?, fieldId: Int): Boolean {
		if (fieldId == BR._all) {
			synchronized(this) {
					mDirtyFlags = mDirtyFlags or 0x100L
			}
			return true
		}
		return false
	}
	private fun onChangeVmInitFindMessage(VmInitFindMessage: StateFlow<Boolean>?, fieldId: Int): Boolean {
		if (fieldId == BR._all) {
			synchronized(this) {
					mDirtyFlags = mDirtyFlags or 0x200L
			}
			return true
		}
		return false
	}
	private fun onChangeToolbar(Toolbar: ToolbarChatBotBindingBase?, fieldId: Int): Boolean {
		if (fieldId == BR._all) {
			synchronized(this) {
					mDirtyFlags = mDirtyFlags or 0x400L
			}
			return true
		}
		return false
	}
	private fun onChangeVmCurrentAvatarItem(VmCurrentAvatarItem: StateFlow<ChatBotAvatar.ChatBotAvatarItem2>?, fieldId: Int): Boolean {
		if (fieldId == BR._all) {
			synchronized(this) {
					mDirtyFlags = mDirtyFlags or 0x800L
			}
			return true
		}
		return false
	}
	private fun onChangeSide(Side: ChatBotSideBindingBase?, fieldId: Int): Boolean {
		if (fieldId == BR._all) {
			synchronized(this) {
					mDirtyFlags = mDirtyFlags or 0x1000L
			}
			return true
		}
		return false
	}
	/**
	 * Bit 0x2000 falls in the chat mode mask 0x302010, so a new mode recomputes the toolbar
	 * avatar.
	 */
	private fun onChangeVmChatMode(VmChatMode: StateFlow<ChatMode>?, fieldId: Int): Boolean {
		if (fieldId == BR._all) {
			synchronized(this) {
					mDirtyFlags = mDirtyFlags or 0x2000L
			}
			return true
		}
		return false
	}
	private fun onChangeVmIsVisibleImageGroup(VmIsVisibleImageGroup: StateFlow<Boolean>?, fieldId: Int): Boolean {
		if (fieldId == BR._all) {
			synchronized(this) {
					mDirtyFlags = mDirtyFlags or 0x4000L
			}
			return true
		}
		return false
	}
	private fun onChangeSuperShampooAlert(SuperShampooAlert: SuperShampooAlertBindingBase?, fieldId: Int): Boolean {
		if (fieldId == BR._all) {
			synchronized(this) {
					mDirtyFlags = mDirtyFlags or 0x8000L
			}
			return true
		}
		return false
	}
	private fun onChangeVmIsKeyboardShown(VmIsKeyboardShown: StateFlow<Boolean>?, fieldId: Int): Boolean {
		if (fieldId == BR._all) {
			synchronized(this) {
					mDirtyFlags = mDirtyFlags or 0x10000L
			}
			return true
		}
		return false
	}
	/**
	 * Bit 0x20000 falls in the shampoo mask 0x320008, so changing this flag re-runs the refill
	 * check and the alert visibility.
	 */
	private fun onChangeVmIsHideShampooAlert(VmIsHideShampooAlert: StateFlow<Boolean>?, fieldId: Int): Boolean {
		if (fieldId == BR._all) {
			synchronized(this) {
					mDirtyFlags = mDirtyFlags or 0x20000L
			}
			return true
		}
		return false
	}
	private fun onChangeVmIsProgress(VmIsProgress: StateFlow<Boolean>?, fieldId: Int): Boolean {
		if (fieldId == BR._all) {
			synchronized(this) {
					mDirtyFlags = mDirtyFlags or 0x40000L
			}
			return true
		}
		return false
	}
	private fun onChangeDraggableRecycler(DraggableRecycler: ChatBotRecyclerBindingBase?, fieldId: Int): Boolean {
		if (fieldId == BR._all) {
			synchronized(this) {
					mDirtyFlags = mDirtyFlags or 0x80000L
			}
			return true
		}
		return false
	}

	/**
	 * Included bindings get the same lifecycle owner as this binding, which the flow listeners use
	 * to collect.
	 */
	override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
		super.setLifecycleOwner(lifecycleOwner)
		toolbar.setLifecycleOwner(lifecycleOwner)
		draggableRecycler.setLifecycleOwner(lifecycleOwner)
		inputBar.setLifecycleOwner(lifecycleOwner)
		superShampooAlert.setLifecycleOwner(lifecycleOwner)
		limitGuide.setLifecycleOwner(lifecycleOwner)
		processing.setLifecycleOwner(lifecycleOwner)
		side.setLifecycleOwner(lifecycleOwner)
		cyreRel.setLifecycleOwner(lifecycleOwner)
	}

	/**
	 * Only id 107 is accepted, the same id setVm announces through notifyPropertyChanged. Any
	 * other id returns false so the caller knows the variable isn't part of this layout.
	 */
	override fun setVariable(variableId: Int, variable: Any?): Boolean  {
		var variableSet = true
		when (variableId) {
			107 ->
				setVm(variable as ChatBotViewModel?)
			else -> variableSet = false
		}
		return variableSet
	}

	/**
	 * Stores the model before setting 0x100000, so the following pass reads the new model. Every
	 * view-model read mask contains 0x100000, so all flows are re-read and re-registered against
	 * it.
	 */
	override fun setVm(Vm: ChatBotViewModel?) {
		mVm = Vm
		synchronized(this) {
			mDirtyFlags = mDirtyFlags or 0x100000L
		}
		notifyPropertyChanged(107)
		// Schedules a pass rather than binding right away.
		super.requestRebind()
	}
}
