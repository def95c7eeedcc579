/*
 * Sealed set of adapter rows, Chapter and Type, each with a mutable selection flag. viewType maps
 * each subclass to 1 or 2, the codes ItemHelper switches on.
 */
package app.item

import com.fenterio.common.model.AdapterItem
import org.joda.time.DateTime
import java.math.BigInteger

sealed class ListItem: AdapterItem {
    data class Chapter(
        override val id: String,
        val name: String?,
        val dateTime: DateTime?,
        val numStars: Double?,
        val numTaps: BigInteger?,
        val numComments: BigInteger?,
        private var selected: Boolean
    ): ListItem() {

        /**
         * Because selected is a primary-constructor property, it is part of equals and hashCode,
         * so toggling it changes equality.
         */
        override fun isSelected(): Boolean {
            return selected
        }

        // Sets the selection to the given argument
        override fun setSelected(selected: Boolean) {
            this.selected = selected
        }
    }

    data class Type(
        val code: String,
        val translation: String,
        private var selected: Boolean
    ): ListItem() {

        /**
         * A Type's id is its code, so two Types with the same code share an id.
         */
        private val itemId = code

        override val id: String
            get() = itemId

        override fun isSelected(): Boolean {
            return selected
        }

        // Sets the selection to the given argument
        override fun setSelected(selected: Boolean) {
            this.selected = selected
        }
    }

    override val viewType: Int
        get() = when(this) {
            is Type -> 1
            is Chapter -> 2
        }

    abstract fun isSelected(): Boolean

    abstract fun setSelected(selected: Boolean)

}
