package com.fenterio.chatbot

import androidx.recyclerview.widget.RecyclerView
import com.fenterio.StartHost
import com.fenterio.main.bubble_chat.ui.BelviViaFragment

/** Opens the member's recent chat (Mina's) from the chat tab's first row, as the member does; returns the room shown. */
fun StartHost.openRecentRoom(): ChatBotFragment {
    val pager = (fragment("BelviViaFragment") as BelviViaFragment).binding!!.onboarding.pager
    fun row() = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)?.itemView
    check(settleUntil(10_000) { row()?.let { "Mina" in StartHost.visibleTexts(it) } == true }) { "no recent chat" }
    row()!!.performClick()
    check(settleUntil { fragment("ChatBotFragment")?.isResumed == true }) { "room not shown: ${fragments()}" }
    return fragment("ChatBotFragment") as ChatBotFragment
}
