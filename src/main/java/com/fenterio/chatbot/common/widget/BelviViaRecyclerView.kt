package com.fenterio.chatbot.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/** The chat room's message list (layout_chat_bot_recycler); its scrolling is watched by BelviViaRecyclerScrollListener. */
class BelviViaRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RecyclerView(context, attrs)
