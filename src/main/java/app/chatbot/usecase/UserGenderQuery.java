/*
 * Writes a user-scoped, gender-filtered page query into the given map, with every entry added
 * unconditionally.
 */
package app.chatbot.usecase;

import java.util.HashMap;

import functions.UnaryFunction;

import lang.Unit;

public final class UserGenderQuery implements UnaryFunction {
    public final String userId;
    public final String genders;
    public final int page;
    public final String order;
    public final String timeRange;
    public final Boolean isVisible;
    public final Boolean isBlocked;
    public final Boolean isAdult;

    public UserGenderQuery(String userId, String genders, int page, String order, String timeRange, Boolean isVisible, Boolean isBlocked, Boolean isAdult) {
        this.userId = userId;
        this.genders = genders;
        this.page = page;
        this.order = order;
        this.timeRange = timeRange;
        this.isVisible = isVisible;
        this.isBlocked = isBlocked;
        this.isAdult = isAdult;
    }

    @Override
    public final Object invoke(Object map) {
        HashMap<String, Object> filteredParams = (HashMap<String, Object>) map;
        filteredParams.put("userId", userId);
        filteredParams.put("genders", genders);
        // Numbers and flags become strings, so page 3 gives "3".
        filteredParams.put("page", String.valueOf(page));
        filteredParams.put("order", order);
        filteredParams.put("timeRange", timeRange);
        // The Boolean flags use String.valueOf(Object), so true becomes "true" and a null flag
        // becomes the text "null" instead of being left out; the String fields are stored as they
        // are, null included.
        filteredParams.put("isVisible", String.valueOf(isVisible));
        filteredParams.put("isBlocked", String.valueOf(isBlocked));
        filteredParams.put("isAdult", String.valueOf(isAdult));
        return Unit.INSTANCE;
    }
}
