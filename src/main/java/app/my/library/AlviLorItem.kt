package app.my.library

import com.fenterio.common.model.AdapterItem
import com.fenterio.core.model.common.AlviLor
import com.fenterio.core.model.common.CoverImages
import com.fenterio.core.model.common.User

/** A row of the library's persona (AlviLor) grid, as MyAlviLorViewModel maps the pages and MyAlviLorFragment shows them. */
sealed class AlviLorItem : AdapterItem {

    /** One persona with all it holds; the row shows its cover image. */
    data class CoverImageState(
        override val id: String,
        val name: String?,
        val age: Int?,
        val job: String?,
        val gender: String?,
        val personality: String?,
        val favorites: String?,
        val isVisible: Boolean?,
        val coverImages: List<CoverImages>?,
        val createdAt: String?,
        val createdBy: String?,
        val updatedAt: String?,
        val updatedBy: String?,
        val user: User?,
    ) : AlviLorItem() {
        override val viewType: Int get() = 0

        fun toAlviLor() = AlviLor(id, name, age, job, gender, personality, favorites, isVisible, coverImages,
            createdAt, createdBy, updatedAt, updatedBy, user)
    }

    /** Rows are the same persona when their ids match, and unchanged when all their values match. */
    object PersonaDiffUtilItem : androidx.recyclerview.widget.DiffUtil.ItemCallback<AlviLorItem>() {
        override fun areItemsTheSame(oldItem: AlviLorItem, newItem: AlviLorItem) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: AlviLorItem, newItem: AlviLorItem) = oldItem == newItem
    }
}
