/*
 * Puts a paged, status-filtered list query into the given map. isAdult is added only when
 * non-null, isBlocked is always false, and order.value is read, so order must not be null. page
 * and limit go in as boxed Integers rather than text.
 */
package app.chatbot.usecase;

import java.util.HashMap;

import functions.UnaryFunction;

import kotlin.Unit;

import sorting.SortOrder;

public final class StatusPageQuery implements UnaryFunction {
    public final Boolean isAdult;
    public final boolean isVisible;
    public final SortOrder order;
    public final int page;
    public final int limit;
    public final String statusCode;

    public StatusPageQuery(Boolean isAdult, boolean isVisible, SortOrder sortOrder, int pageNumber, int limitValue, String statusCode) {
        this.isAdult = isAdult;
        this.isVisible = isVisible;
        this.order = sortOrder;
        this.page = pageNumber;
        this.limit = limitValue;
        this.statusCode = statusCode;
    }

    @Override
    public final Object invoke(Object map) {
        HashMap<String, Object> queryParams = (HashMap<String, Object>) map;
        if (isAdult != null) queryParams.put("isAdult", isAdult);
        queryParams.put("isVisible", isVisible);
        Boolean isBlocked = false;
        queryParams.put("isBlocked", isBlocked);
        queryParams.put("order", order.value);
        queryParams.put("page", this.page);
        queryParams.put("limit", this.limit);
        // statusCode is written unconditionally, so a null code is stored under its key.
        queryParams.put("statusCode", this.statusCode);
        return Unit.INSTANCE;
    }
}
