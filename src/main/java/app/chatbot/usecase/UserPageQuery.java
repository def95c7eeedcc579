/*
 * Stores a user's paged list query in the given map, with all seven entries always present.
 */
package app.chatbot.usecase;

import java.util.HashMap;

import functions.UnaryFunction;

import lang.Unit;

public final class UserPageQuery implements UnaryFunction {
    public final String userId;
    public final int page;
    public final String order;
    public final String timeRange;
    public final Boolean isVisible;
    public final Boolean isBlocked;
    public final Boolean isAdult;

    public UserPageQuery(String userId, int page, String order, String timeRange, Boolean isVisible, Boolean isBlocked, Boolean isAdult) {
        this.userId = userId;
        this.page = page;
        this.order = order;
        this.timeRange = timeRange;
        this.isVisible = isVisible;
        this.isBlocked = isBlocked;
        this.isAdult = isAdult;
    }

    @Override
    public final Object invoke(Object map) {
        HashMap<String, Object> filteredQueryParams = (HashMap<String, Object>) map;
        filteredQueryParams.put("userId", this.userId);
        // page is turned into text, so 1 gives "1".
        filteredQueryParams.put("page", String.valueOf(this.page));
        filteredQueryParams.put("order", this.order);
        filteredQueryParams.put("timeRange", this.timeRange);
        // The Boolean flags go through String.valueOf(Object), so false gives "false" and null
        // gives the four-letter text "null". The key is never dropped.
        filteredQueryParams.put("isVisible", String.valueOf(this.isVisible));
        filteredQueryParams.put("isBlocked", String.valueOf(this.isBlocked));
        filteredQueryParams.put("isAdult", String.valueOf(this.isAdult));
        return Unit.INSTANCE;
    }
}
