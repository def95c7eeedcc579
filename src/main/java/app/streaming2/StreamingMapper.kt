/*
 * Turns a stream of StreamEntity values into Result-wrapped messages for a downstream collector.
 * Each ChatMessages chunk becomes one successful Result holding either its error payload or a
 * StreamingMessageResponse built from its fields. A StreamUnknownError becomes a thrown exception
 * instead, chosen by its flags. Because failures are thrown from emit rather than emitted as
 * Result.failure, they end collection and reach whoever drives this collector.
 */
package app.streaming2

import kotlinx.coroutines.flow.FlowCollector

import com.fenterio.core.model.common.Body
import com.fenterio.core.model.common.ChatMessages
import com.fenterio.core.model.common.Content
import com.fenterio.core.model.common.History
import com.fenterio.core.model.common.StreamEntity
import com.fenterio.core.model.common.StreamUnknownError
import com.fenterio.core.model.common.StreamingMessageResponse
import com.fenterio.core.model.throwables.StatusCode429Exception
import com.fenterio.core.model.throwables.StreamUnknownException

import java.net.SocketException
import java.net.UnknownHostException
import java.util.UUID

/**
 * Maps each [StreamEntity] to a [Result] carrying the message response and throws for stream errors.
 *
 * @param downstream The downstream flow collector to emit the mapped values.
 */
class StreamingMapper<T>(
  val downstream: FlowCollector<Result<T>?>,
) : FlowCollector<StreamEntity> {
  override suspend fun emit(value: StreamEntity) {
    when (value) {
      is StreamUnknownError -> {
        when {
          // The flags are tried in this order, and the first true one picks the exception; if none
          // is set, a plain Exception is thrown.
          value.isUnknownHostException -> throw UnknownHostException()
          value.isUnknownError -> {
            throw StreamUnknownException(
              "StreamUnknownError error occurred",
              value.isUnknownError,
            )
          }

          value.isSocketException -> throw SocketException()
          value.isCode429Exception -> throw StatusCode429Exception()
          else -> throw Exception()
        }
      }

      is ChatMessages -> {
        val result = if (value.isError) {
          // T is erased, so this cast is not checked here, and the error value is passed on as the
          // success payload.
          value.error as T
        } else {
          // Null or empty text gives an empty content list; otherwise one CHARACTER_TXT entry with
          // a fresh random uuid is added.
          val messageContents = mutableListOf<Content>()
          value.text.orEmpty().apply {
            if (isNotEmpty()) {
              messageContents.add(
                Content(
                  key = "CHARACTER_TXT",
                  body = Body(this),
                  uuid = UUID.randomUUID().toString(),
                ),
              )
            }
          }
          // Missing fields fall back to fixed defaults, such as emptyID for id and false for the
          // boolean flags.
          StreamingMessageResponse(
            id = value.id ?: "emptyID",
            history = History(
              content = messageContents,
              id = value.id ?: "emptyUUID",
              createdAt = null, createdBy = null, updatedAt = null, updatedBy = null,
              displayOrder = "-1",
              type = "CHARACTER_TXT",
              parentMessage = null,
            ),
            isEnding = value.isFinal ?: false,
            chatId = value.chatId ?: "",
            status = value.status,
            isFristUnlock = value.isFirstUnlock ?: false,
            upShampooAlert = value.upShampooAlert ?: false,
            isNewbieUser = value.isNewbieUser ?: false,
            shampoo = value.shampoo,
            reply = value.reply,
            triggerImages = value.cyreRel,
            alert = value.alert,
          ) as T
        }
        downstream.emit(Result.success(result))
      }

      else -> throw IllegalArgumentException("Unsupported StreamEntity type: ${value::class.java}")
    }
  }
}
