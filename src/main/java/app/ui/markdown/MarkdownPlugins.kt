package app.ui.markdown

import io.noties.markwon.AbstractMarkwonPlugin

/*
 * The plugins app/chat/message/MarkdownViewHolder registers on each message's Markwon by name.
 * The holder calls nothing on them and no file says what they configure, so each keeps Markwon's
 * defaults (what each adds is an open question).
 */

object MarkdownStylePlugin : AbstractMarkwonPlugin()

object MarkdownSpanPlugin : AbstractMarkwonPlugin()

object MarkdownTextPlugin : AbstractMarkwonPlugin()

object DialogPlugin : AbstractMarkwonPlugin()
