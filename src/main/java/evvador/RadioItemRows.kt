package evvador

import adapter.BaseViewHolder
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.aimodel.AiModelAdapter
import app.aimodel.AiModelItem
import app.chatbot.flow.ConditionEvaluator
import app.evvador.EvvaDorModel
import com.fenterio.common.model.AdapterItem
import radioitem.RadioItem

/**
 * The rows of the radio picker (EvvaDorFragment2): its items are AI models, shown as the AI model list shows them.
 * A click answers the screen that showed the picker under "KEY_RADIO_PICKER_RESULT" with the picker's model, the
 * clicked row the selected one, and closes the sheet.
 */
class RadioItemRows(private val fragment: EvvaDorFragment2) : AdapterItem.Helper<RadioItem>() {
    private val rows = AiModelAdapter(ConditionEvaluator { item, _, _ -> onClick(item) })

    @Suppress("UNCHECKED_CAST")
    override fun viewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<RadioItem> =
        rows.viewHolder(parent, viewType) as BaseViewHolder<RadioItem>

    override fun bindByItem(holder: BaseViewHolder<*>, item: AdapterItem, payloads: MutableList<Any>) =
        rows.bindByItem(holder, item, payloads)

    private fun onClick(item: AiModelItem): Boolean {
        val model = fragment.arguments?.getSerializable("KEY_RADIO_PICKER") as? EvvaDorModel ?: return false
        val items = model.items.map { row ->
            when (row) {
                is AiModelItem.AiModel -> row.copy(isSelected = row.id == item.id)
                is AiModelItem.BorderAiModel -> row.copy(isSelected = row.id == item.id)
                else -> row
            }
        }
        fragment.setFragmentResult("KEY_RADIO_PICKER_RESULT", bundleOf(EvvaDorModel::class.java.name to model.copy(items = ArrayList(items))))
        fragment.dismiss()
        return true
    }
}
