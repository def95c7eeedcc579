/*
 * Serializable adapter items for a list, where the only kind is a title item tagged with a
 * TitleTag. TitleItem compares by id, selected flag and tag, and its hashCode and toString follow
 * the same fields.
 */
package ui.list

import com.fenterio.common.model.AdapterItem
import com.fenterio.common.model.TitleTag
import java.io.Serializable

sealed class ListItem : AdapterItem, Serializable {
    /**
     * The when must stay exhaustive over the sealed subclasses, so adding a subclass fails to
     * compile until it is given a view type.
     */
    final override val viewType: Int
    get() = when (this) {
        is TitleItem -> 1
    }

    class TitleItem(override val id: String, val titleTag: TitleTag) :
        ListItem() {
        val selected = false

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is TitleItem) {
                return false
            }
            if (id != other.id) {
                return false
            }
            if (selected != other.selected) {
                return false
            }
            if (titleTag != other.titleTag) {
                return false
            }
            return true
        }

        /**
         * Chains the three field hashes with the multiplier 31 and applies one further multiply,
         * keeping hashCode consistent with equals on the same fields.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = result * 31 + selected.hashCode()
            result = result * 31 + titleTag.hashCode()
            // chipAttribute is always null and adds nothing
            return result * 31
        }

        override fun toString(): String {
            return "Item(id=$id, isSelected=$selected, titleTag=$titleTag, chipAttribute=null)"
        }
    }
}
