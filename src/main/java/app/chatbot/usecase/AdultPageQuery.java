/*
 * Fills the map given to invoke with the paging, sort and filter entries of one list request, then
 * returns Unit. isAdult is written only when it is non-null. isBlocked is always false, and order
 * must be non-null because its value is read.
 */
package app.chatbot.usecase;

import java.util.HashMap;

import functions.UnaryFunction;

import kotlin.Unit;

import sorting.SortOrder;

public final class AdultPageQuery implements UnaryFunction {
    public final Boolean isAdult;
    public final boolean isVisible;
    public final SortOrder order;
    public final int page;
    public final int limit;

    public AdultPageQuery(Boolean isAdult, boolean isVisible, SortOrder sortOrderParam, int pageNumber, int limit) {
        this.isAdult = isAdult;
        this.isVisible = isVisible;
        order = sortOrderParam;
        page = pageNumber;
        this.limit = limit;
    }

    @Override
    public final Object invoke(Object map) {
        HashMap<String, Object> filteredMap = (HashMap<String, Object>) map;
        if (isAdult != null) {
            filteredMap.put("isAdult", isAdult);
        }
        // page and limit are stored as boxed Integers, not strings, so page 2 and limit 20 become
        // 2 and 20.
        filteredMap.put("isVisible", isVisible);
        boolean isBlocked = false;
        filteredMap.put("isBlocked", isBlocked);
        filteredMap.put("order", order.value);
        filteredMap.put("page", page);
        filteredMap.put("limit", limit);
        return Unit.INSTANCE;
    }
}
