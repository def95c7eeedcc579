/*
 * Puts category-list parameters into the given map. The page becomes text, and order.value is
 * stored, so order must be non-null. modelCategoryCode and languageCode are skipped when null.
 * isActive is always true, which limits every request to active entries whatever the caller
 * passes.
 */
package app.chatbot.usecase;

import java.util.HashMap;

import functions.UnaryFunction;

import kotlin.Unit;

import sorting.SortOrder;

public final class ModelCategoryQuery implements UnaryFunction {
    public final int page;
    public final SortOrder order;
    public final String modelCategoryCode;
    public final String languageCode;

    public ModelCategoryQuery(int page, SortOrder order, String modelCategoryCode, String languageCode) {
        this.page = page;
        this.order = order;
        this.modelCategoryCode = modelCategoryCode;
        this.languageCode = languageCode;
    }

    @Override
    public final Object invoke(Object map) {
        HashMap<String, Object> queryParams = (HashMap<String, Object>) map;
        queryParams.put("page", String.valueOf(page));
        queryParams.put("order", order.value);
        if (modelCategoryCode != null) {
            queryParams.put("modelCategoryCode", modelCategoryCode);
        }
        if (languageCode != null) {
            queryParams.put("languageCode", languageCode);
        }
        Boolean isActive = true;
        queryParams.put("isActive", isActive);
        return Unit.INSTANCE;
    }
}
