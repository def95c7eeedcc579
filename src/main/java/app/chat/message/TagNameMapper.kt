package app.chat.message

import com.fenterio.core.model.common.ListResult
import com.fenterio.core.model.common.Tag

/**
 * Kind 0 formats a [Tag] as a hashtag; any other kind only expects a [ListResult] and returns [Unit].
 */
class TagNameMapper(
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(data: Any?): Any? {
        return when (kind) {
            // A tag named "news" gives "#news". The name is used as-is, with no trimming.
            0 -> "#${(data as Tag).name}"

            else -> {
                // Only the type is checked. The value is discarded, and anything other than a
                // ListResult throws.
                data as ListResult<*>
                Unit
            }
        }
    }
}
