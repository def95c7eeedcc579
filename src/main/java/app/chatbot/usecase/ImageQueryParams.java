/*
 * Copies image-list filters into the given map. Each optional field is added only when it is
 * non-null, so the request leaves those filters out.
 */
package app.chatbot.usecase;

import java.util.HashMap;

import functions.UnaryFunction;

import lang.Unit;

public final class ImageQueryParams implements UnaryFunction {
    public final Integer page;
    public final String timeRange;
    public final String genders;
    public final String multiImageOrder;
    public final String order;
    public final Boolean adultFilter;

    public ImageQueryParams(Integer page, String timeRange, String genders, String multiImageOrder, String order, Boolean adultFilter) {
        this.page = page;
        this.timeRange = timeRange;
        this.genders = genders;
        this.multiImageOrder = multiImageOrder;
        this.order = order;
        this.adultFilter = adultFilter;
    }

    @Override
    public final Object invoke(Object map) {
        HashMap<String, Object> filteredQueryParams = (HashMap<String, Object>) map;
        // page and timeRange are written even when null, so a null value is stored under its key
        // instead of the key being omitted.
        filteredQueryParams.put("page", page);
        filteredQueryParams.put("timeRange", timeRange);
        if (genders != null) {
            filteredQueryParams.put("genders", genders);
        }
        if (multiImageOrder != null) {
            filteredQueryParams.put("multiImageOrder", multiImageOrder);
        }
        if (order != null) {
            filteredQueryParams.put("order", order);
        }
        // A non-null flag is sent as isAdult with its own value
        if (adultFilter != null) {
            Boolean isAdult = adultFilter;
            filteredQueryParams.put("isAdult", isAdult);
        }
        return Unit.INSTANCE;
    }
}
