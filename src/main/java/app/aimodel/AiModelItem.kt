/*
 * Models AI choices as a sealed, serializable list item with two variants whose subtype fixes the
 * adapter view type. A factory builds the regular variant from an AiRefModel, and utility
 * functions derive a display list by marking the selected model, swapping in novel-mode prices and
 * choosing a default.
 */
package app.aimodel

import status.ChatMode
import com.fenterio.common.model.AdapterItem
import com.fenterio.core.model.common.AiRefModel
import java.io.Serializable
import radioitem.RadioItem

sealed class AiModelItem(
    open var isSelected: Boolean,
    open val code: String,
) : AdapterItem, Serializable, RadioItem {
    /**
     * Derived from the subtype, so 0 and 1 always line up with the holders the adapter creates for
     * these codes.
     */
    final override val viewType: Int
        get() = when (this) {
            is AiModel -> 0
            is BorderAiModel -> 1
        }

    /**
     * Holds both the regular and the novel prices so that applySelection can copy whichever pair
     * the chat mode needs into basePrice and discountPrice.
     */
    data class AiModel(
        override val id: String,
        val name: String?,
        val description: String?,
        override var isSelected: Boolean,
        override val code: String,
        val basePrice: Int?,
        val discountPrice: Int?,
        val isDefault: Boolean,
        val isRecommended: Boolean,
        val isNew: Boolean,
        val isBeta: Boolean,
        val novelBasePrice: Int?,
        val novelDiscountPrice: Int?,
        val iconUrl: String?,
        val isGeneralType: Boolean
    ) : AiModelItem(isSelected, code) {
        object AiModelFactory {
            /**
             * Missing boolean flags become false, and isSelected starts equal to isDefault; a null
             * name or description becomes an empty string, and the icon is taken from iconUrlDark.
             */
            fun fromRefModel(
                model: AiRefModel,
                isGeneralType: Boolean
            ): AiModel = AiModel(
                id = model.id,
                name = model.name.orEmpty(),
                description = model.description.orEmpty(),
                isSelected = model.isDefault ?: false,
                code = model.refModel.code,
                basePrice = model.basePrice,
                discountPrice = model.discountPrice,
                isDefault = model.isDefault ?: false,
                isRecommended = model.isRecommended ?: false,
                isNew = model.isNew ?: false,
                isBeta = model.isBeta ?: false,
                novelBasePrice = model.novelBasePrice,
                novelDiscountPrice = model.novelDiscountPrice,
                iconUrl = model.iconUrlDark,
                isGeneralType = isGeneralType
            )
        }
    }

    /**
     * Has the same fields as AiModel except isGeneralType.
     */
    data class BorderAiModel(
        override val id: String,
        val name: String?,
        val description: String?,
        override var isSelected: Boolean,
        override val code: String,
        val basePrice: Int?,
        val discountPrice: Int?,
        val isDefault: Boolean,
        val isRecommended: Boolean,
        val isNew: Boolean,
        val isBeta: Boolean,
        val novelBasePrice: Int?,
        val novelDiscountPrice: Int?,
        val iconUrl: String?
    ) : AiModelItem(isSelected, code)

    object AiModelUtils {
        /**
         * - 목록 가격 값을 chatMode 기준으로 설정
         */
        fun applySelection(
            list: ArrayList<AiModel>,
            selectedId: String?,
            chatMode: ChatMode
        ): ArrayList<AiModel> = list.map {
            // Items whose id matches are marked selected, while the rest keep their current flag;
            // with a list where A is already selected and selectedId is B, both end up selected.
            if (it.id == selectedId) {
                it.copy(isSelected = true)
            } else it
        }.map {
            // In novel mode the novel prices overwrite the regular ones, so basePrice 10 with
            // novelBasePrice 20 becomes 20, and a null novel price becomes a null base price.
            val (newBase, newDiscount) = if (ChatMode.Selector.isNovelMode(chatMode)) {
                it.novelBasePrice to it.novelDiscountPrice
            } else {
                it.basePrice to it.discountPrice
            }

            it.copy(basePrice = newBase, discountPrice = newDiscount)
        } as ArrayList<AiModel>

        /**
         * - 기본아이템이 없을 때 첫 번째 모델을 기본으로 선택
         */
        fun selectDefault(
            list: ArrayList<AiModel>
        ): List<AiModel> {
            // When any item is marked default, the list is returned unchanged.
            if (list.any { it.isDefault }) return list
            val models = list

            // Only the first item gets isSelected set to true, and its isDefault flag is left
            // false; an empty list comes back empty.
            return models.mapIndexed { index, model ->
                if (index == 0) model.copy(isSelected = true) else model
            }
        }
    }
}
