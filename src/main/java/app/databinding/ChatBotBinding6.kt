/*
 * Binds a ChatBotViewModel's StateFlows to the chat screen and drives eight included child
 * bindings. Bit n of mDirtyFlags (n from 0 to 20) marks a change of local field n, bit 0x200000 a
 * new view model and 0x400000 a full invalidate. During executeBindings, derived bits for chat
 * mode and low shampoo are added to a local copy of the flags. onFieldChange and the setters only
 * set bits and request a rebind. executeBindings snapshots and clears the bits, re-registers each
 * flow it reads under the same local field id so later emissions come back through onFieldChange,
 * updates its own views, then runs every child binding. invalidateAll, hasPendingBindings and
 * setLifecycleOwner all fan out to the same eight children.
 */
package app.databinding

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import status.ChatMode
import com.airbnb.lottie.LottieAnimationView
import com.fenterio.chatbot.ChatBotViewModel
import com.fenterio.chatbot.common.widget.BelviViaDrawerLayout
import com.fenterio.common.model.ToolbarType
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import eightbitlab.com.blurview.BlurView
import kotlinx.coroutines.flow.StateFlow
import app.bundle2.DisplayOrderType as UserLevel

class ChatBotBinding6(
  bindingComponent: DataBindingComponent?,
  root: View?,
  backgroundImage: AppCompatImageView?,
  overlayLayout: ConstraintLayout?,
  viewPager: ViewPager2?,
  blurView: BlurView?,
  recyclerLayout: BelviViaBinding3?,
  drawerLayout: BelviViaDrawerLayout?,
  chatPager: ViewPager2?,
  inputBar: ChatBotInputBinding?,
  limitGuide: ImageTextBinding3?,
  contentLayout: ConstraintLayout?,
  bottomLayout: ConstraintLayout?,
  progressLayout: BaseBinding2?,
  lottieView: LottieAnimationView?,
  drawerContent: ChatBotOptionsBase?,
  superShampooAlert: IconTextBinding2?,
  toolbar: ToolbarChatBotBinding?,
  cyreRel: BlurLayoutBinding?
) : ChatBotFragmentBinding(
    bindingComponent, root,
    backgroundImage, overlayLayout,
    viewPager, blurView, recyclerLayout,
    drawerLayout, chatPager,
    inputBar, limitGuide,
    contentLayout, bottomLayout,
    progressLayout, lottieView,
    drawerContent, superShampooAlert,
    toolbar, cyreRel
) {
    /**
     * Starts at 0, so nothing of this binding is pending until invalidateAll, setViewModel or
     * onFieldChange sets a bit; the derived bits from 0x800000 up are only ever added to the local
     * copy in executeBindings.
     */
    @JvmField
    var mDirtyFlags: Long = 0L

    /**
     * Checks its own flags first, then each child in turn, returning true on the first one with
     * work pending.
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
        if (belviVia.hasPendingBindings()) {
            return true
        }
        if (chatInput.hasPendingBindings()) {
            return true
        }
        if (iconText.hasPendingBindings()) {
            return true
        }
        if (imageText.hasPendingBindings()) {
            return true
        }
        if (sectionBinding.hasPendingBindings()) {
            return true
        }
        if (options.hasPendingBindings()) {
            return true
        }
        if (blurLayout.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces all bits rather than OR-ing them: 0x400000 alone is enough because each
            // inner mask in executeBindings includes it.
            mDirtyFlags = 0x400000L
        }
        // Children are invalidated too, so the executeBindingsOn calls at the end of the next pass
        // rebind them fully.
        toolbar.invalidateAll()
        belviVia.invalidateAll()
        chatInput.invalidateAll()
        iconText.invalidateAll()
        imageText.invalidateAll()
        sectionBinding.invalidateAll()
        options.invalidateAll()
        blurLayout.invalidateAll()
        requestRebind()
    }

    /**
     * Maps local field id n to bit 1 shl n, e.g. 13 (chatMode) to 0x2000. Ids 1, 5, 6, 8, 10, 12,
     * 15 and 20 belong to included bindings, the rest to view-model flows. Only field id 0 counts
     * as a change, and a true result makes data binding schedule a rebind; unknown ids return
     * false.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> {
                `object` as StateFlow<*>?
                onChangeViewModelTitle(fieldId)
            }
            1 -> {
                `object` as ChatBotInputBinding?
                onChangeInputBar(fieldId)
            }
            2 -> {
                `object` as StateFlow<*>?
                onChangeViewModelPersona(fieldId)
            }
            3 -> {
                `object` as StateFlow<*>?
                onChangeViewModelShampooState(fieldId)
            }
            4 -> {
                `object` as StateFlow<*>?
                onChangeViewModelDrawerEnabled(fieldId)
            }
            5 -> {
                `object` as ImageTextBinding3?
                onChangeLimitGuide(fieldId)
            }
            6 -> {
                `object` as BlurLayoutBinding?
                onChangeCyreRel(fieldId)
            }
            7 -> {
                `object` as StateFlow<*>?
                onChangeViewModelPagerLocked(fieldId)
            }
            8 -> {
                `object` as BaseBinding2?
                onChangeProgressLayout(fieldId)
            }
            9 -> {
                `object` as StateFlow<*>?
                onChangeViewModelMenuEnabled(fieldId)
            }
            10 -> {
                `object` as ToolbarChatBotBinding?
                onChangeToolbar(fieldId)
            }
            11 -> {
                `object` as StateFlow<*>?
                onChangeViewModelRoomAvatar(fieldId)
            }
            12 -> {
                `object` as ChatBotOptionsBase?
                onChangeDrawerContent(fieldId)
            }
            13 -> {
                `object` as StateFlow<*>?
                onChangeViewModelChatMode(fieldId)
            }
            14 -> {
                `object` as StateFlow<*>?
                onChangeViewModelOverlayVisible(fieldId)
            }
            15 -> {
                `object` as IconTextBinding2?
                onChangeSuperShampooAlert(fieldId)
            }
            16 -> {
                `object` as StateFlow<*>?
                onChangeViewModelBadgeVisible(fieldId)
            }
            17 -> {
                `object` as StateFlow<*>?
                onChangeViewModelShampooAlertDismissed(fieldId)
            }
            18 -> {
                `object` as StateFlow<*>?
                onChangeViewModelToolbarHighlighted(fieldId)
            }
            19 -> {
                `object` as StateFlow<*>?
                onChangeViewModelLoading(fieldId)
            }
            20 -> {
                `object` as BelviViaBinding3?
                var changed = false
                // Same rule as the named handlers, written inline for the BelviViaBinding3 slot at
                // bit 0x100000.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x100000L
                        changed = true
                    }
                }
                changed
            }
            else -> false
        }
    }

    /**
     * Forwarding the owner lets the children's own StateFlow registrations follow the same
     * lifecycle as this screen.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        toolbar.setLifecycleOwner(lifecycleOwner)
        belviVia.setLifecycleOwner(lifecycleOwner)
        chatInput.setLifecycleOwner(lifecycleOwner)
        iconText.setLifecycleOwner(lifecycleOwner)
        imageText.setLifecycleOwner(lifecycleOwner)
        sectionBinding.setLifecycleOwner(lifecycleOwner)
        options.setLifecycleOwner(lifecycleOwner)
        blurLayout.setLifecycleOwner(lifecycleOwner)
    }

    override fun setViewModel(viewModel: ChatBotViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            // Bit 0x200000 is in every per-flow mask, so a new view model re-reads and
            // re-registers all flows and is handed to three children.
            mDirtyFlags = mDirtyFlags or 0x200000L
        }
        notifyPropertyChanged(105)
        requestRebind()
    }

    // Each change handler marks its dirty bit when the whole object changed (field id 0)
    fun onChangeInputBar(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
                return true
            }
        }
        return false
    }

    fun onChangeLimitGuide(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
                return true
            }
        }
        return false
    }

    fun onChangeProgressLayout(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100L
                return true
            }
        }
        return false
    }

    fun onChangeDrawerContent(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1000L
                return true
            }
        }
        return false
    }

    fun onChangeSuperShampooAlert(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8000L
                return true
            }
        }
        return false
    }

    fun onChangeToolbar(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x400L
                return true
            }
        }
        return false
    }

    fun onChangeCyreRel(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelChatMode(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2000L
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x1 drives both the title read and toolbar.setTitleText.
     */
    fun onChangeViewModelTitle(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelRoomAvatar(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x800L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelMenuEnabled(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelToolbarHighlighted(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40000L
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x20000 triggers both the low-shampoo test and the alert read.
     */
    fun onChangeViewModelShampooAlertDismissed(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20000L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelBadgeVisible(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10000L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelLoading(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80000L
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x80 feeds the user-input switch of pagerSecond.
     */
    fun onChangeViewModelPagerLocked(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x10 drives options.setEnabled.
     */
    fun onChangeViewModelDrawerEnabled(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x4000 toggles the three overlay views.
     */
    fun onChangeViewModelOverlayVisible(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4000L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelPersona(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x8 re-reads the load status and, through the derived bits, the alert visibility.
     */
    fun onChangeViewModelShampooState(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
                return true
            }
        }
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0L
        // Takes and clears the flags under the lock, so changes that arrive during this pass set
        // fresh bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = this.viewModel
        // Defaults used when a flow's block is skipped or the view model is null.
        var lowShampoo = false
        var drawerFlow: StateFlow<Boolean?>? = null
        var drawerEnabled: Boolean? = null
        var pagerUnlocked = false
        var menuEnabled: Boolean? = null
        var backgroundUrl: String? = null
        var overlayVisible = false
        var title: String? = null
        var badgeVisible: Boolean? = null
        var toolbarHighlighted = false
        var loading = false
        // 0x6f6a9d is the union of the thirteen view-model flow bits with 0x200000 and 0x400000; a
        // change that only comes from an included binding, such as 0x2 from the input bar, skips
        // all flow reads.
        if ((0x6f6a9dL and dirtyFlags) != 0L) {
            // Each inner mask is its own flow bit plus 0x600000, so a new view model or a full
            // invalidate refreshes every flow below.
            if ((dirtyFlags and 0x600001L) != 0L) {
                val titleFlow = viewModel?.title
                // Registering under local field id 0 ties this flow's emissions to
                // onChangeViewModelTitle through bit 0x1.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, titleFlow)
                title = titleFlow?.value
            }
            if ((dirtyFlags and 0x600004L) != 0L) {
                // Registered under id 2, so persona emissions set bit 0x4.
                val personaFlow = viewModel?.persona
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, personaFlow)
                personaFlow?.value?.staticCoverImage
            }
            // Mask 0x620008 also reacts to 0x20000, the dismissed flag, so the low-shampoo test
            // reruns when the alert is dismissed.
            if ((dirtyFlags and 0x620008L) != 0L) {
                val shampooFlow = viewModel?.loadStatus
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, shampooFlow)
                val shampooState = shampooFlow?.value
                // A newbie whose remaining percentage is at or below the refill threshold
                if (shampooState != null && shampooState.shampooType == UserLevel.NEWBIE) {
                    // A percentage that is not a whole number counts as 0. Example: percentage
                    // "15" with refillPercentageThreshold 20 gives 15 <= 20, so lowShampoo is
                    // true.
                    val percent = shampooState.percentage.toIntOrNull() ?: 0
                    lowShampoo = percent <= shampooState.refillThresHold.refillPercentageThreshold
                }
                // Records the result as a derived bit: 0x4000000 when low, which leads to the
                // dismissed-flag read below, otherwise 0x2000000.
                dirtyFlags = if (lowShampoo) {
                    dirtyFlags or 0x4000000L
                } else {
                    dirtyFlags or 0x2000000L
                }
            }
            if ((dirtyFlags and 0x600010L) != 0L) {
                drawerFlow = viewModel?.drawerEnabled
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, drawerFlow)
                drawerEnabled = drawerFlow?.value
            }
            if ((dirtyFlags and 0x600080L) != 0L) {
                val pagerLockedFlow = viewModel?.pagerLocked
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, pagerLockedFlow)
                // safeUnbox turns a null value into false, so a missing view model or a null flow
                // value leaves pagerUnlocked true.
                pagerUnlocked = !ViewDataBinding.safeUnbox(pagerLockedFlow?.value)
            }
            if ((dirtyFlags and 0x600200L) != 0L) {
                val menuEnabledFlow = viewModel?.menuEnabled
                ViewDataBindingKtx.updateStateFlowRegistration(this, 9, menuEnabledFlow)
                menuEnabled = menuEnabledFlow?.value
            }
            if ((dirtyFlags and 0x600800L) != 0L) {
                val roomAvatarFlow = viewModel?.roomAvatar
                ViewDataBindingKtx.updateStateFlowRegistration(this, 11, roomAvatarFlow)
                // Only the static cover image of the room avatar is kept; the Glide block below
                // loads it.
                backgroundUrl = roomAvatarFlow?.value?.staticCoverImage
            }
            // Mask 0x602010 includes the drawer bit 0x10, so a drawer change also re-derives the
            // chat-mode bit.
            if ((dirtyFlags and 0x602010L) != 0L) {
                val chatModeFlow = viewModel?.chatMode
                ViewDataBindingKtx.updateStateFlowRegistration(this, 13, chatModeFlow)
                val novelMode = chatModeFlow?.value == ChatMode.NOVEL
                // Chat mode NOVEL sets derived bit 0x1000000, which triggers the drawer re-read
                // below; any other mode, including a null value, sets 0x800000.
                dirtyFlags = if (novelMode) {
                    dirtyFlags or 0x1000000L
                } else {
                    dirtyFlags or 0x800000L
                }
            }
            if ((dirtyFlags and 0x604000L) != 0L) {
                val overlayVisibleFlow = viewModel?.overlayVisible
                ViewDataBindingKtx.updateStateFlowRegistration(this, 14, overlayVisibleFlow)
                // A null flow value unboxes to false, which hides the overlay views.
                overlayVisible = ViewDataBinding.safeUnbox(overlayVisibleFlow?.value)
            }
            if ((dirtyFlags and 0x610000L) != 0L) {
                val badgeVisibleFlow = viewModel?.badgeVisible
                ViewDataBindingKtx.updateStateFlowRegistration(this, 16, badgeVisibleFlow)
                badgeVisible = badgeVisibleFlow?.value
            }
            if ((dirtyFlags and 0x640000L) != 0L) {
                val highlightedFlow = viewModel?.toolbarHighlighted
                ViewDataBindingKtx.updateStateFlowRegistration(this, 18, highlightedFlow)
                toolbarHighlighted = ViewDataBinding.safeUnbox(highlightedFlow?.value)
            }
            if ((dirtyFlags and 0x680000L) != 0L) {
                val loadingFlow = viewModel?.isChatLoading
                ViewDataBindingKtx.updateStateFlowRegistration(this, 19, loadingFlow)
                loading = ViewDataBinding.safeUnbox(loadingFlow?.value)
            }
        }
        // In novel mode the drawer flag flow is registered and read again
        if ((dirtyFlags and 0x1000000L) != 0L) {
            if (viewModel != null) {
                drawerFlow = viewModel.drawerEnabled
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 4, drawerFlow)
            if (drawerFlow != null) {
                drawerEnabled = drawerFlow.value
            }
        }
        // The alert starts hidden and can only become visible through the dismissed flag when bit
        // 0x4000000 (low shampoo) was derived.
        var shampooAlertVisible = false
        if ((dirtyFlags and 0x4000000L) != 0L) {
            val alertDismissedFlow = viewModel?.shampooAlertDismissed
            ViewDataBindingKtx.updateStateFlowRegistration(this, 17, alertDismissedFlow)
            // Registered under id 17. A false value means the alert shows, and so does a null
            // value, since it unboxes to false.
            shampooAlertVisible = !ViewDataBinding.safeUnbox(alertDismissedFlow?.value)
        }
        val shampooChanged = dirtyFlags and 0x620008L
        // Forces the alert hidden when the shampoo inputs did not change in this pass or the user
        // is not low. Example: a non-newbie state keeps lowShampoo false, so the alert is hidden
        // even if the dismissed flag is false.
        if (shampooChanged == 0L || !lowShampoo) {
            shampooAlertVisible = false
        }
        // Runs only when the room avatar or the view model changed; Glide loads the cover URL and
        // caches both the source and transformed images on disk.
        if ((dirtyFlags and 0x600800L) != 0L) {
            val image = backgroundImage
            Glide.with(image.context).load(backgroundUrl.toString())
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(image)
        }
        // Bit 0x4000 or a new view model re-applies overlayVisible to all three views together.
        if ((0x604000L and dirtyFlags) != 0L) {
            setVisible(rootLayout, overlayVisible)
            setVisible(blurView, overlayVisible)
            setVisible(footerLayout, overlayVisible)
        }
        // Bit 0x400000 is only set by invalidateAll, so this setup runs after each full
        // invalidate: it turns off user input on the first pager and sets the toolbar's loading
        // flag and APPLY type.
        if ((0x400000L and dirtyFlags) != 0L) {
            pager.isUserInputEnabled = false
            toolbar.setLoadingFlag(true)
            toolbar.setToolbarType(ToolbarType.APPLY)
        }
        // Hands the view model to three children before they execute at the end of this pass.
        if ((0x600000L and dirtyFlags) != 0L) {
            belviVia.setViewModel(viewModel)
            chatInput.setViewModel(viewModel)
            options.setChatBotViewModel(viewModel)
        }
        if ((dirtyFlags and 0x600080L) != 0L) {
            pagerSecond.isUserInputEnabled = pagerUnlocked
        }
        // The Lottie view shows only while isChatLoading holds true.
        if ((0x680000L and dirtyFlags) != 0L) {
            setVisible(lottieView, loading)
        }
        if ((dirtyFlags and 0x600010L) != 0L) {
            options.setEnabled(drawerEnabled)
        }
        // Applies the combined alert result to the root of the included alert binding.
        if (shampooChanged != 0L) {
            setVisible(iconText.root, shampooAlertVisible)
        }
        // A null highlighted value reaches the toolbar as false, via safeUnbox.
        if ((0x640000L and dirtyFlags) != 0L) {
            toolbar.setSelectedFlag(toolbarHighlighted)
        }
        if ((dirtyFlags and 0x600001L) != 0L) {
            toolbar.setTitleText(title)
        }
        // Children run after the values above are pushed to them, in the same order
        // hasPendingBindings checks them, so each sees its new values in this pass.
        ViewDataBinding.executeBindingsOn(toolbar)
        ViewDataBinding.executeBindingsOn(belviVia)
        ViewDataBinding.executeBindingsOn(chatInput)
        ViewDataBinding.executeBindingsOn(iconText)
        ViewDataBinding.executeBindingsOn(imageText)
        ViewDataBinding.executeBindingsOn(sectionBinding)
        ViewDataBinding.executeBindingsOn(options)
        ViewDataBinding.executeBindingsOn(blurLayout)
    }

    companion object {
        @Suppress("EXPOSED_PROPERTY_TYPE")
        @JvmField
        val sIncludes = ViewDataBinding.IncludedLayouts(18)

        init {
            // Parent slots 0 and 1 each hold one include, in slots 17 and 16.
            sIncludes.setIncludes(0, arrayOf("layout_trigger_image"), intArrayOf(17), intArrayOf(2131558867))
            sIncludes.setIncludes(1, arrayOf("layout_chat_bot_drawer"), intArrayOf(16), intArrayOf(2131558765))
            // Parent slot 2 hosts six layouts, placed in slots 10 to 15 in the listed order.
            sIncludes.setIncludes(
                2,
                arrayOf(
                    "toolbar_chat_bot", "layout_chat_bot_recycler", "layout_chat_bot_input_bar",
                    "layout_chat_bot_super_shampoo_alert", "layout_chat_bot_limit_guide", "view_progress"
                ),
                intArrayOf(10, 11, 12, 13, 14, 15),
                intArrayOf(2131558995, 2131558773, 2131558767, 2131558779, 2131558770, 2131559117)
            )
        }
    }

    /**
     * Only variable id 105 is accepted; the value must be a ChatBotViewModel or null, otherwise
     * the cast throws.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            105 -> setViewModel(variable as ChatBotViewModel?)
            else -> return false
        }
        return true
    }
}
