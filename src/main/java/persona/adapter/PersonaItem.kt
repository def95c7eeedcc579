/*
 * Models persona list rows as a sealed type with two cases, an add row and a persona card. Their
 * viewType values, 0 and 1, choose the holder in PersonaAdapter. A card can convert itself into an
 * AlviLor that carries only its id, name, age, job and gender.
 */
package persona.adapter

import com.fenterio.common.model.AdapterItem
import com.fenterio.core.model.common.AlviLor

sealed class PersonaItem : AdapterItem {
    override val viewType: Int
        get() = when(this) {
            is Add -> 0
            is Common -> 1
        }

    /**
     * The default id gives the add row the same id each time it is built.
     */
    data class Add(override val id: String = "-1") : PersonaItem()

    data class Common(
        override val id: String,
        val name: String?,
        val age: Int?,
        val gender: String?,
        val job: String?,
        val isLastUsedResults: Boolean,
        val isUsing: Boolean
    ) : PersonaItem() {
        /**
         * What the list item does not hold (personality, favorites, covers, authorship) stays null.
         */
        fun toAlviLor() = AlviLor(
            id = id,
            name = name,
            age = age,
            job = job,
            gender = gender,
            personality = null, favorites = null, isVisible = null, coverImages = null,
            createdAt = null, createdBy = null, updatedAt = null, updatedBy = null, user = null
        )
    }
}
