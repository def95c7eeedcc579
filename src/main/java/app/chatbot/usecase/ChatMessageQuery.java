/*
 * Adds a chat's message-page parameters to the given map. The order is fixed to descending display
 * order, and the page number is stored as text.
 */
package app.chatbot.usecase;

import java.util.HashMap;

import functions.UnaryFunction;

import kotlin.Unit;

import sorting.SortOrder;

public final class ChatMessageQuery implements UnaryFunction {
    public final String chatId;
    public final int page;
    public final String cursor;

    public ChatMessageQuery(String chatId, int page, String cursor) {
        this.chatId = chatId;
        this.page = page;
        this.cursor = cursor;
    }

    @Override
    public final Object invoke(Object map) {
        HashMap<String, Object> queryParams = (HashMap<String, Object>) map;
        queryParams.put("chatId", chatId);
        SortOrder order = SortOrder.CREATED_AT;
        queryParams.put("order", "-message.displayOrder");
        queryParams.put("page", String.valueOf(page));
        // The cursor must be non-null. If it is empty, cursorIndex is left out; otherwise it gets
        // a leading minus, so cursor "42" gives "-42".
        boolean hasCursor = cursor.length() > 0;
        if (hasCursor) {
            String cursorIndex = "-" + cursor;
            queryParams.put("cursorIndex", cursorIndex);
        }
        return Unit.INSTANCE;
    }
}
