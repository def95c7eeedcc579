package app.bundle2

import app.chat.message.ChatMessage
import app.chat.message.ChatRoleNames
import app.chatbot.callbacks2.SenderType
import com.fenterio.core.model.common.Body
import com.fenterio.core.model.common.Content
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import status.ChatMode
import app.ui.callbacks.ViewActionHandler

/**
 * Parses raw response text into a list of [ChatMessage] bubbles.
 *
 * Handles star-formatted narrative (*text*), quoted dialogue ("..."),
 * paragraph splitting (novel mode), and per-bubble message construction.
 */
class BelviViaParseHelper : BubbleParser {

  /**
   * A lone '*' with no closing partner matches neither alternative and is dropped, and "**" yields
   * nothing. Example: "a *b* c" gives "a ", "b" (narrative), " c".
   */
  companion object {
    /** Matches *text* (group 1) OR non-star text (group 2) in response strings. */
    private val STAR_PATTERN = Regex("""\*([^*]+)\*|([^*]+)""")

    /** Matches quoted segments: 'text', "text", or `text`. */
    private val QUOTE_PATTERN = Regex("""'[^']*'|"[^"]*"|`[^`]*`""")

    /** Matches quote placeholder tokens in processed text. */
    private val QUOTE_PLACEHOLDER = Regex("""__QUOTE(\d+)__""")

    /** Matches a sentence ending with terminal punctuation (group 1). */
    private val SENTENCE_PATTERN = Regex("""([^.!?]*[.!?]+)""")

    /** Maps [SenderType] to its role name string used in [ChatMessage.mainType]. */
    private fun senderLabel(senderType: SenderType): String =
      when (senderType) {
        SenderType.USER -> ChatRoleNames.USER
        SenderType.ASSISTANT, SenderType.PERSONA -> ChatRoleNames.PERSONA
      }

    /**
     * Trims the text, removes consecutive newlines (2+) replacing with a single newline.
     */
    fun normalizeNewlines(text: String): String {
      // Only runs of two or more newlines collapse: "a\n\n\nb" becomes "a\nb", while a single
      // newline is kept.
      return text.trim()
        .replace(Regex("""(\r\n|\n){2,}"""), "\n")
    }

    /**
     * Creates a ChatMessage (plain or tail variant) for a single bubble.
     *
     * @param chatId Unique chat identifier, set as [ChatMessage.chatId].
     * @param prevType The previous sender type. Used to decide whether the
     *                 sender changed.
     * @param text Raw text for this bubble (may contain formatting markers).
     * @param isNarrative Whether the original segment was wrapped in *...*.
     * @param isTail Whether the previous type differs from this sender's type.
     *               When true, uses Tail variants of message classes.
     *               Ignored in novel modes (paragraph or non-paragraph).
     * @param senderType Who sent this message (USER or ASSISTANT).
     * @param isParagraphMode Novel paragraph mode vs novel non-paragraph mode.
     *                        Ignored in CONVERSATION mode.
     */
    private fun createMessage(
      chatId: String,
      prevType: String,
      text: String,
      isNarrative: Boolean,
      isTail: Boolean,
      mode: ChatMode,
      senderType: SenderType,
      isParagraphMode: Boolean,
    ): ChatMessage {
      // Precompute shared values
      val cType = senderLabel(senderType)
      // True whenever prevType is anything other than the USER role name, whatever senderType is.
      val isSenderChanged = prevType != ChatRoleNames.USER

      // The narrative check comes first in every mode, so a starred segment never becomes a user
      // or persona bubble. isTail only affects CONVERSATION.
      return when (mode) {
        ChatMode.NOVEL -> {
          if (isParagraphMode) {
            // ==================== Novel Mode (Paragraph) ====================
            // No isTail variants — always behaves as the non-tail version.
            if (isNarrative) {
              // Remove all '*' characters
              val processed = text.replace("*", "")
              // The body gets the star-free text.
              val narrative = Content(
                key = "NARRATIVE_TXT",
                body = Body(processed),
                uuid = UUID.randomUUID().toString(),
              )
              ChatMessage.NarrativeNovelMarkdown(
                chatId = chatId,
                id = narrative.uuid,
                type = narrative.key,
                mainType = cType,
                callName = null,
                content = narrative,
                name = null,
              )
            } else if (senderType == SenderType.USER) {
              val content = Content(
                key = "USER_TXT",
                body = Body(text),
                uuid = UUID.randomUUID().toString(),
              )
              ChatMessage.UserNovelMarkdown(
                chatId = chatId,
                id = content.uuid,
                type = content.key,
                isFirst = isSenderChanged,
                mainType = cType,
                callName = null,
                isLastChat = false,
                content = content,
              )
            } else {
              val content = Content(
                key = "CHARACTER_TXT",
                body = Body(text),
                uuid = UUID.randomUUID().toString(),
              )
              ChatMessage.PersonaNovelMarkdown(
                chatId = chatId,
                id = content.uuid,
                type = content.key,
                isFirst = isSenderChanged,
                mainType = cType,
                callName = null,
                content = content,
              )
            }
          } else {
            // ==================== Novel Mode (Non-Paragraph) ====================
            // No isTail variants — always behaves as the non-tail version.
            if (isNarrative) {
              // Remove all '*' characters
              val processed = text.replace("*", "")
              val narrative = Content(
                key = "NARRATIVE_TXT",
                body = Body(processed),
                uuid = UUID.randomUUID().toString(),
              )
              ChatMessage.NarrativeNovel(
                chatId = chatId,
                id = narrative.uuid,
                type = narrative.key,
                mainType = cType,
                callName = null,
                content = narrative,
                name = null,
              )
            } else if (senderType == SenderType.USER) {
              val content = Content(
                key = "USER_TXT",
                body = Body(text),
                uuid = UUID.randomUUID().toString(),
              )
              ChatMessage.UserNovel(
                chatId = chatId,
                id = content.uuid,
                type = content.key,
                isFirst = isSenderChanged,
                mainType = cType,
                callName = null,
                isLastChat = false,
                content = content,
              )
            } else {
              val content = Content(
                key = "CHARACTER_TXT",
                body = Body(text),
                uuid = UUID.randomUUID().toString(),
              )
              ChatMessage.PersonaNovel(
                chatId = chatId,
                id = content.uuid,
                type = content.key,
                isFirst = isSenderChanged,
                mainType = cType,
                callName = null,
                content = content,
              )
            }
          }
        }
        ChatMode.CONVERSATION -> {
          // ==================== Chat (Conversation) Mode ====================
          if (isNarrative) {
            // Remove all '*' characters
            val processed = text.replace("*", "")
            // Only this narrative variant records prevType.
            val narrativeId = UUID.randomUUID().toString()
            ChatMessage.Narrative(
              chatId = chatId,
              id = narrativeId,
              type = "NARRATIVE_TXT",
              mainType = cType,
              callName = null,
              content = Content(
                key = "NARRATIVE_TXT",
                body = Body(processed),
                uuid = narrativeId,
              ),
              name = null,
              prevType = prevType,
            )
          } else if (senderType == SenderType.USER) {
            val content = Content(
              key = "USER_TXT",
              body = Body(text),
              uuid = UUID.randomUUID().toString(),
            )
            // The tail and plain variants take identical arguments; only the class differs.
            if (isTail) {
              ChatMessage.UserTail(
                chatId = chatId,
                id = content.uuid,
                type = content.key,
                isFirst = isSenderChanged,
                mainType = cType,
                callName = null,
                isLastChat = false,
                content = content,
              )
            } else {
              ChatMessage.User(
                chatId = chatId,
                id = content.uuid,
                type = content.key,
                isFirst = isSenderChanged,
                mainType = cType,
                callName = null,
                isLastChat = false,
                content = content,
              )
            }
          } else {
            val content = Content(
              key = "CHARACTER_TXT",
              body = Body(text),
              uuid = UUID.randomUUID().toString(),
            )
            if (isTail) {
              ChatMessage.PersonaTail(
                chatId = chatId,
                id = content.uuid,
                type = content.key,
                isFirst = isSenderChanged,
                mainType = cType,
                callName = null,
                content = content,
              )
            } else {
              ChatMessage.Persona(
                chatId = chatId,
                id = content.uuid,
                type = content.key,
                isFirst = isSenderChanged,
                mainType = cType,
                callName = null,
                content = content,
              )
            }
          }
        }
      }
    }
  }

  /**
   * The regex work runs on Dispatchers.Default, off the caller's thread. Bubbles come back in the
   * order they appear in the response.
   */
  override suspend fun parseBubbles(
    chatId: String,
    personaName: String,
    response: String,
    mode: ChatMode,
    source: SenderType,
    isParagraphMode: Boolean,
  ): List<ChatMessage> = withContext(Dispatchers.Default) {
    when (mode) {
      ChatMode.NOVEL -> {
        if (isParagraphMode) {
          // ==================== Novel Mode (Paragraph) — Paragraph-by-paragraph from plain text ====================
          val cType = senderLabel(source)
          // This is passed as isTail, which createMessage ignores in novel mode.
          val isSenderChanged = personaName != cType

          // Splits only on an exact "\n\n". distinctBy keeps the first message per body text, and
          // empty bodies are removed afterwards.
          response.split("\n\n").map { text ->
            createMessage(
              chatId = chatId,
              prevType = personaName,
              text = text,
              isNarrative = false,
              isTail = isSenderChanged,
              mode = ChatMode.NOVEL,
              senderType = source,
              isParagraphMode = true,
            )
          }.distinctBy { it.content.body.text }
            .filter { it.content.body.text.isNotEmpty() }
        } else {
          // ==================== Novel Mode (Non-Paragraph) — Star-formatted narrative ====================
          val messages = mutableListOf<ChatMessage>()
          val cType = senderLabel(source)
          // Starts empty so the first segment is seeded from personaName. After that it follows
          // the previous message's mainType.
          var prevType = ""

          val matches = STAR_PATTERN.findAll(response)

          for (match in matches) {
            // groupValues holds "" for a group that took no part, so a plain-text match falls
            // through to group 2. "*sighs* Hi" gives "sighs" then " Hi".
            val rawText = match.groupValues.getOrNull(1)?.ifEmpty { match.groupValues.getOrNull(2) ?: "" } ?: ""
            // True only when the starred alternative matched.
            val isNarrative = match.groups[1]?.value?.isNotEmpty() == true

            val text = normalizeNewlines(rawText)

            if (prevType.isEmpty()) {
              prevType = personaName
            }

            // For the first bubble this compares personaName with the sender's own label.
            val isTail = prevType != cType

            // The prevType passed here is always personaName; the tracked prevType only feeds
            // isTail.
            val message = createMessage(
              chatId = chatId,
              prevType = personaName,
              text = text,
              isNarrative = isNarrative,
              isTail = isTail,
              mode = ChatMode.NOVEL,
              senderType = source,
              isParagraphMode = false,
            )
            prevType = message.mainType
            messages.add(message)
          }

          // normalizeNewlines trims, so whitespace-only segments end up empty and are dropped
          // here.
          messages.filter { it.content.body.text.isNotEmpty() }
        }
      }
      // Each starred or plain segment is split into sentences, one bubble each. Quotes become
      // placeholders first so punctuation inside them does not split a sentence: He said "Wait.
      // Now!" ok. stays one bubble. An apostrophe counts as a quote mark, so text between two
      // apostrophes is kept together.
      ChatMode.CONVERSATION -> {
        // ==================== Chat (Conversation) Mode — Star + quoted dialog ====================
        val messages = mutableListOf<ChatMessage>()
        val cType = senderLabel(source)
        var prevType = ""

        val matches = STAR_PATTERN.findAll(response)

        for (match in matches) {
          val rawText = match.groupValues.getOrNull(1)?.ifEmpty { match.groupValues.getOrNull(2) ?: "" } ?: ""
          val isNarrative = match.groups[1]?.value?.isNotEmpty() == true

          // Quoted strings ('...', "...", `...`) of this segment, indexed by placeholder number
          val quotedStrings = mutableListOf<String>()

          // Extract quoted strings and replace with placeholder tokens
          val processed = QUOTE_PATTERN.replace(rawText) { ViewActionHandler(quotedStrings, 10)(it) as String }

          // A blank segment, such as only spaces between two starred parts, produces no bubbles.
          val segments: List<String> = if (processed.isBlank()) {
            emptyList()
          } else {
            val parts = mutableListOf<String>()
            var searchStart = 0
            // Matches sit back to back because [^.!?]* takes everything up to the next run of
            // terminators. "Hi!! Ok. so" gives "Hi!!" and "Ok.", and the leftover check below
            // picks up "so".
            SENTENCE_PATTERN.findAll(processed).forEach { sentenceMatch ->
              parts.add(sentenceMatch.groupValues[1].trim())
              // range.last is inclusive, hence the + 1.
              searchStart = sentenceMatch.range.last + 1
            }
            if (searchStart < processed.length) {
              parts.add(processed.substring(searchStart).trim())
            }
            parts
          }

          for (eachSegment in segments) {
            // Restores quotes by index. An index with no stored quote, including a literal
            // __QUOTEn__ typed in the input, becomes an empty string.
            val rawResult = QUOTE_PLACEHOLDER.replace(eachSegment) { phMatch ->
              val idx = phMatch.groups[1]?.value?.toIntOrNull() ?: -1
              quotedStrings.getOrElse(idx) { "" }
            }
            // Whitespace-only pieces, such as a trailing remainder of spaces, are skipped here, so
            // no empty filter is needed at the end.
            if (rawResult.isBlank()) continue

            val text = normalizeNewlines(rawResult)

            if (prevType.isEmpty()) {
              prevType = personaName
            }

            val isTail = prevType != cType

            val message = createMessage(
              chatId = chatId,
              prevType = personaName,
              text = text,
              isNarrative = isNarrative,
              isTail = isTail,
              mode = ChatMode.CONVERSATION,
              senderType = source,
              isParagraphMode = false,
            )
            prevType = message.mainType
            messages.add(message)
          }
        }
        messages
      }
    }
  }
}
