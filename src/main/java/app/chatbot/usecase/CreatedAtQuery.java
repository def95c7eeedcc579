/*
 * Writes the parameters for a page of visible items, sorted newest-first by creation time and
 * filtered by status code, into the given map. Every value is stored as a string.
 */
package app.chatbot.usecase;

import java.util.HashMap;

import functions.UnaryFunction;

import kotlin.Unit;

import sorting.SortOrder;

public final class CreatedAtQuery implements UnaryFunction {
    public final int page;
    public final Boolean adultFilter;
    public final String statusCode;

    public CreatedAtQuery(int page, Boolean adultFilter, String statusCode) {
        this.page = page;
        this.adultFilter = adultFilter;
        this.statusCode = statusCode;
    }

    @Override
    public final Object invoke(Object params) {
        HashMap<String, Object> map = (HashMap<String, Object>) params;
        map.put("page", String.valueOf(page));
        SortOrder sortOrder = SortOrder.CREATED_AT;
        map.put("order", "-createdAt");
        map.put("isVisible", "true");
        // Any non-null flag sends isAdult=false, whatever its value
        if (adultFilter != null) {
            map.put("isAdult", "false");
        }
        // statusCode is stored as given, null included.
        map.put("statusCode", statusCode);
        return Unit.INSTANCE;
    }
}
