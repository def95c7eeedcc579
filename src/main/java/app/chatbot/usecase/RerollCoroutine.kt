/*
 * Packs three ids into an InsertReRoll for insertReRollChat, with chatId sent as chatbotId and
 * eventId as threadId.
 */
package app.chatbot.usecase

import com.fenterio.data.request.chatbot.InsertReRoll

suspend fun ChatBotUseCaseImpl.rerollCoroutine(chatId: String, eventId: String, chatRoomId: String): ApiResponse    =
    chatBotRepository.insertReRollChat(
        InsertReRoll(
            chatbotId = chatId,
            threadId = eventId,
            chatRoomId = chatRoomId
        )
    )
