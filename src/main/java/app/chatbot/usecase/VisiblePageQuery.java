/*
 * Fills the given map with a visible-items page query. isAdult is set only when non-null, and
 * isBlocked is always false.
 */
package app.chatbot.usecase;

import java.util.HashMap;

import functions.UnaryFunction;

import kotlin.Unit;

import sorting.SortOrder;

public final class VisiblePageQuery implements UnaryFunction {
    public final Boolean isAdult;
    public final boolean isVisible;
    public final SortOrder order;
    public final int page;
    public final int limit;

    public VisiblePageQuery(Boolean isAdult, boolean isVisible, SortOrder order, int page, int limit) {
        this.isAdult = isAdult;
        this.isVisible = isVisible;
        this.order = order;
        this.page = page;
        this.limit =  limit;
    }

    @Override
    public final Object invoke(Object map) {
        HashMap<String, Object> filteredQueryParams = (HashMap<String, Object>) map;
        if (isAdult != null) {
            filteredQueryParams.put("isAdult", isAdult);
        }
        filteredQueryParams.put("isVisible", isVisible);
        Boolean isBlocked = false;
        filteredQueryParams.put("isBlocked", isBlocked);
        // order must be non-null, since its value is read here.
        filteredQueryParams.put("order", order.value);
        // page and limit are kept as Integer objects, so page 1 and limit 30 stay numeric rather
        // than text.
        filteredQueryParams.put("page", page);
        filteredQueryParams.put("limit", limit);
        return Unit.INSTANCE;
    }
}
