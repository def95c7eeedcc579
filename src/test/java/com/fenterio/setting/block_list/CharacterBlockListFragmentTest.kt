package com.fenterio.setting.block_list

import androidx.test.ext.junit.runners.AndroidJUnit4
import app.di2.AppComponentImpl
import com.fenterio.BackendRule
import com.fenterio.StartHost
import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment
import com.fenterio.common.component.Base2Fragment
import com.fenterio.setting.ui.SettingFragment
import com.fenterio.setting.ui.textBlockList
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The settings' block-list row, for a signed-in user who has blocked a character (through the app's own use case):
 * the block list shows the blocked character, and its row opens the character's detail, from which it is unblocked.
 */
@RunWith(AndroidJUnit4::class)
class CharacterBlockListFragmentTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun blockedCharacterIsListed() {
        val host = StartHost().signIn()
        val component = (host.app as GeneratedComponentManager<*>).generatedComponent() as AppComponentImpl
        var blocked: Result<Unit>? = null
        MainScope().launch { blocked = component.assetHateUseCaseProvider.get().observePersonaBlocks("1").first() }
        assertTrue(host.settleUntil { blocked != null } && blocked!!.isSuccess)
        (host.fragment("NavigationFragment") as Base2Fragment<*>).settingLauncher.launch(Unit)
        check(host.settleUntil { fragment("SettingFragment")?.isResumed == true }) { "settings not shown" }

        (host.fragment("SettingFragment") as SettingFragment).binding.contentSetting.textBlockList.performClick()

        check(host.settleUntil { fragment("CharacterBlockListFragment")?.isResumed == true }) { "block list not shown" }
        val list = host.fragment("CharacterBlockListFragment") as CharacterBlockListFragment
        assertTrue(host.settleUntil { list.blockListAdapter.itemCount == 1 && list.binding!!.recyclerView.childCount == 1 })
        assertTrue(StartHost.visibleTexts(list.binding!!.recyclerView).toString(), "Mina" in StartHost.visibleTexts(list.binding!!.recyclerView))

        // The row opens the character's detail, whose toolbar button (UNBLOCK for a blocked character) lifts the block.
        list.binding!!.recyclerView.getChildAt(0).performClick()
        check(host.settleUntil { (fragment("ChatBotCharacterDetailFragment") as ChatBotCharacterDetailFragment?)?.viewModel?.toolbarFlagState?.value == true }) { "detail not shown: ${host.fragments()}" }
        (host.fragment("ChatBotCharacterDetailFragment") as ChatBotCharacterDetailFragment).binding!!.toolbar.primaryButton.performClick()
        assertTrue(host.settleUntil { backend.server.store().all("personaBlocks").isEmpty() })
    }
}
