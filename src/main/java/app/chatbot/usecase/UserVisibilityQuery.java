/*
 * Puts a user-scoped visibility and page query into the given map, always writing all seven keys.
 */
package app.chatbot.usecase;

import java.util.HashMap;

import functions.UnaryFunction;

import lang.Unit;

public final class UserVisibilityQuery implements UnaryFunction {
    public final String userId;
    public final int page;
    public final String order;
    public final String timeRange;
    public final Boolean isVisible;
    public final Boolean isBlocked;
    public final Boolean isAdult;

    public UserVisibilityQuery(String userId, int page, String order, String timeRange, Boolean isVisible, Boolean isBlocked, Boolean isAdult) {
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
        // page is sent as text, so page 5 becomes "5".
        filteredQueryParams.put("page", String.valueOf(this.page));
        filteredQueryParams.put("order", this.order);
        filteredQueryParams.put("timeRange", this.timeRange);
        // Each Boolean flag becomes text through String.valueOf(Object), so true becomes "true"
        // and null becomes "null" rather than being omitted.
        filteredQueryParams.put("isVisible", String.valueOf(this.isVisible));
        filteredQueryParams.put("isBlocked", String.valueOf(this.isBlocked));
        filteredQueryParams.put("isAdult", String.valueOf(this.isAdult));
        return Unit.INSTANCE;
    }
}
