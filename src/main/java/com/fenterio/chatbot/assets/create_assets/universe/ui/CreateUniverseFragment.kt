/*
 * Hosts the two-page form for creating a universe and reacts to its view model's events and state.
 * onBindingCreated wires the header buttons and the pager with its tab titles, and seeds the view
 * model's errorInput with one placeholder picked at random. observeState then collects uiEvents,
 * mirrors canSubmitForm onto the confirm button, and listens for a fragment result that also
 * starts creation. The header back icon and the system back press both go through checkFormValid,
 * which leaves at once only for an untouched form and otherwise shows a confirmation dialog. That
 * dialog is kept in the dialog property so onDestroyView can dismiss it.
 */
package com.fenterio.chatbot.assets.create_assets.universe.ui

import androidx.fragment.app.Fragment
import com.fenterio.R
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.chatbot.flow.SnackbarMessageBinder
import app.chatbot.flow.SnackBarType as SnackbarType
import app.ui.TabSelectedListener
import app.chatbot.tags.AssetsType
import app.chatbot.tags.AssetsMode
import app.chatbot.universe.CreateUniverseViewModel
import app.chatbot.universe.CreateUniverseViewModel.UiEvent
import androidx.lifecycle.lifecycleScope
import app.databinding.TabPagerBinding5 as TabPagerBinding
import app.extension.bindViewModel
import app.extension.collectLatestOnStart
import app.extension.collectOnStart
import app.extension.createDialog
import app.extension.disableScrolling
import app.extension.handleBackPress
import app.extension.navigateBack
import app.extension.setDebouncedClickListener
import app.extension.showSnackbar
import app.placeholder.loadUniversePlaceHolders
import androidx.fragment.app.setFragmentResultListener
import app.universe.UniversePlaceHolder
import com.fenterio.chatbot.assets.common.ui.BaseInformationFragment
import com.fenterio.chatbot.assets.common.ui.DetailedInformationFragment
import com.fenterio.chatbot.universe.ChatBotUniverseDetailFragment
import com.fenterio.common.autoCleared
import com.fenterio.common.component.Base2Fragment
import com.fenterio.data.request.create_chatbot_assets.Status
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import android.content.Context

/**
 * 创建平行世界引导页。
 *
 * - 绑定信息面板（ViewPager2 两页）。
 * - 确认按钮随有效性启用。
 * - 根据关键字段判定返回时是否需要二次确认对话。
 */
@AndroidEntryPoint
class CreateUniverseFragment :
    Hilt_CreateUniverseFragment<TabPagerBinding>() {

    val viewModel: CreateUniverseViewModel by viewModels()
    /**
     * Hands the base class the same view-model instance this fragment uses, so both work on one
     * state.
     */
    override fun getViewModel2() = viewModel

    /** 信息页 Adapter：生命周期跟随 View，避免内存泄漏 */
    private var adapter: Adapter by autoCleared { Adapter(this) }

    /**
     * Layout 绑定：挂载子页与 TabLayout 的联动逻辑。
     */
    override fun TabPagerBinding.onBindingCreated() {
        bindViewModel(viewModel)

        pagerHost.primaryButton.apply {
            setIcon(null)
        }
        // 返回：关闭当前引导页
        setDebouncedClickListener(pagerHost.iconView, null) { checkFormValid() }
        // 确认：提交创建
        setDebouncedClickListener(pagerHost.secondaryButton, 1000L) { viewModel.createUniverse() }

        val viewPager = viewPager
        viewPager.adapter = adapter
        // A limit of 3 covers both pages, so once created neither page is dropped while the other
        // is shown, and both stay in childFragmentManager for the ValidateAllInputs broadcast.
        viewPager.offscreenPageLimit = 3
        viewPager.disableScrolling()

        // the two pages titled as on the universe edit screen
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            when (position) {
                // Tab positions follow the adapter's page order: 0 is the base-information page
                // and 1 the detailed page.
                0 -> tab.setText(R.string.base_information)
                1 -> tab.setText(R.string.detailed_information)
            }
        }.attach()

        tabLayout.addOnTabSelectedListener(
            TabSelectedListener(this@CreateUniverseFragment)
        )

        // 随机填充一个占位示例
        val errors = loadUniversePlaceHolders(requireContext())
        // The random value in [0, 1) times 10 truncates to 0..9, and the remainder picks an index;
        // for example, with 4 placeholders and a draw of 0.73 the index is 7 % 4 = 3.
        val randomPlaceHolder: UniversePlaceHolder? =
            errors.getOrNull((Math.random() * 10).toInt() % errors.size)
        // errorInput is set only when an item was found.
        randomPlaceHolder?.let { viewModel.errorInput.value = it }
    }

    /**
     * 状态观察：
     * - UniverseCreated：前往世界详情页。
     * - FailCreate：弹出失败对话框。
     * - ValidateAllInputs：通知所有子页。
     * - ShowWorldBooksValidationToast：弹出提示。
     */
    override fun observeState(viewLifecycleOwner: LifecycleOwner) {
        // The base observers are registered before this screen's own ones.
        super.observeState(viewLifecycleOwner)

        // ============== UI事件消费 ==============
        viewModel.uiEvents.collectOnStart(viewLifecycleOwner) { evt ->
            lifecycleScope.launch {
                when (evt) {
                    is UiEvent.UniverseCreated -> {
                        // The detail screen gets the created id from the event and the flag true,
                        // then replaces this screen.
                        val chatUniverseFragment = ChatBotUniverseDetailFragment().apply { setUniverseArgs(evt.id, true) }
                        replaceFragment(chatUniverseFragment)
                    }

                    is UiEvent.FailCreate -> {
                        // The dialog is stored so onDestroyView can dismiss it if it is still
                        // showing.
                        dialog = createDialog { }
                    }

                    is UiEvent.ValidateAllInputs -> {
                        // ViewPager2 pages live in childFragmentManager, so this reaches every
                        // created page that extends Base2Fragment.
                        childFragmentManager.fragments
                            .filterIsInstance<Base2Fragment<*>>()
                            .forEach { child ->
                                child.releaseRootViews()
                            }
                    }

                    is UiEvent.ShowWorldBooksValidationToast -> {
                        binding!!.root.showSnackbar(
                            2131558570,
                            1000,
                            SnackbarMessageBinder(type = SnackbarType.COMMON, message = resources.getString(2131952203))
                        )
                    }
                }
            }
        }

        // ============== 状态观察 ==============
        viewModel.canSubmitForm.collectLatestOnStart(viewLifecycleOwner) { enable ->
            binding!!.pagerHost.secondaryButton.isEnabled = enable
        }

        // Creation itself runs when a fragment result arrives under the "createUniverse" key,
        // as it does from the action button.
        setFragmentResultListener("createUniverse") { _, _ ->
            viewModel.createUniverse()
        }
    }

    /**
     * 未编辑任何关键字段时直接返回，否则弹出二次确认对话框。
     */
    fun checkFormValid() {
        // Every tracked field is read from the flows' current values, so the result reflects the
        // form at the moment back is pressed.
        val coverImage = viewModel.coverImageFlow.value
        val nameOk = !viewModel.nameFlow.value.isNullOrEmpty()
        val descOk = !viewModel.descriptionFlow.value.isNullOrEmpty()
        val tagsOk = !viewModel.tagsFlow.value.isNullOrEmpty()
        // The visibility counts as edited whenever the status differs, by equals, from a newly
        // built Status("UNPUBLISHED").
        val visibleOk = viewModel.statusFlow.value != Status("UNPUBLISHED")
        val keywordsOk = !viewModel.keywordsFlow.value.isNullOrEmpty()
        val rulesOk = !viewModel.rulesFlow.value.isNullOrEmpty()
        val userModeOk = !viewModel.summaryFlow.value.isNullOrEmpty()
        val nationSettingOk = !viewModel.genreFlow.value.isNullOrEmpty()

        // 当且仅当没有编辑任何关键字段时才允许直接返回
        val canFinishDirectly =
            coverImage == null &&
            !nameOk &&
            !descOk &&
            !tagsOk &&
            !visibleOk &&
            !keywordsOk &&
            !rulesOk &&
            !userModeOk &&
            !nationSettingOk

        // If only the name "Moon" was typed, nameOk is true, so canFinishDirectly is false and the
        // dialog appears; confirming it runs navigateBack.
        if (canFinishDirectly) {
            navigateBack()
        } else {
            dialog = createDialog { navigateBack() }
        }
    }

    override fun getLayoutResId(): Int = 2131558653

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered on attach so that a system back press takes the same checkFormValid path as
        // the header icon.
        handleBackPress { checkFormValid() }
    }

    override fun onDestroyView() {
        // The dialog is dismissed before the view is torn down so it does not outlive the screen
        // it belongs to.
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
        }
        super.onDestroyView()
    }

    /**
     * 信息页 Adapter：第 0 页基础信息，第 1 页详细信息；
     * 两页均为创建模式（CREATE）。
     */
    inner class Adapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        /** 创建平行世界的两个内容页 */
        override fun createFragment(position: Int): Fragment {
            // getItemCount is 2, so only positions 0 and 1 are requested and the else branch is
            // not reached.
            return when(position) {
                0 -> BaseInformationFragment().apply {
                    BaseInformationFragment.applyArguments(
                        this,
                        AssetsType.UNIVERSE,
                        AssetsMode.CREATE,
                    )
                }
                1 -> DetailedInformationFragment().apply {
                    // The detailed page gets the same UNIVERSE and CREATE arguments through the
                    // same helper as page 0.
                    BaseInformationFragment.applyArguments(this, AssetsType.UNIVERSE, AssetsMode.CREATE)
                }
                else -> Fragment()
            }
        }
        /** 两个内容页 */
        override fun getItemCount(): Int = 2
    }
}
