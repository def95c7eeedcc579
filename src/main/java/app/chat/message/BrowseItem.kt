/*
 * Models three kinds of browse card as a sealed family of data classes: universe, scene and
 * persona. An adapter tells them apart by viewType. Each card has an id, BigInteger counts and a
 * nullable status, and the scene card also builds display text from its own fields.
 */
package app.chat.message

import com.fenterio.common.model.AdapterItem
import com.fenterio.core.model.common.CoverImages
import com.fenterio.core.model.common.PersonaStatusCode
import com.fenterio.core.model.common.Status
import com.fenterio.core.model.common.Tag
import java.math.BigInteger

sealed class BrowseItem : AdapterItem {
    data class UniverseItem(
        override val id: String,
        val name: String?,
        val introduction: String?,
        val isAdult: Boolean?,
        val coverImages: List<CoverImages>?,
        val tags: List<Tag>,
        val numBubbles: BigInteger,
        val writerName: String?,
        val number: Int?,
        val status: Status?,
        val numLikes: BigInteger,
        val hasWorldBook: Boolean?
    ) : BrowseItem() {
        /**
         * True only when status is present and its code is UNPUBLISHED or BLOCKED; a null status
         * gives false, because each safe call then yields null.
         */
        fun isUnpublishedOrBlocked(): Boolean {
            return status?.code == PersonaStatusCode.UNPUBLISHED || status?.code == PersonaStatusCode.BLOCKED
        }
    }

    data class SceneItem(
        override val id: String,
        val isAdult: Boolean?,
        val name: String?,
        val place: String?,
        val timeFrame: String?,
        val coverImages: List<CoverImages>?,
        val tags: List<Tag>,
        val numBubbles: BigInteger,
        val writerName: String?,
        val number: Int?,
        val status: Status?,
        val numLikes: BigInteger
    ) : BrowseItem() {
        /**
         * Set in the class body, so it is not part of equals or the copy parameters, but it is
         * recomputed for each copy; timeFrame "Night" with a null place gives "Night " trimmed to
         * "Night", and both null give an empty string.
         */
        val location = (timeFrame.orEmpty() + " " + place.orEmpty()).trim()
        fun isUnpublishedOrBlocked(): Boolean {
            return status?.code == PersonaStatusCode.UNPUBLISHED || status?.code == PersonaStatusCode.BLOCKED
        }

        /**
         * Recomputed on every read: tags named "sea" and "dawn" give "#sea#dawn", with no
         * separator, and an empty tag list gives an empty string.
         */
        val hashtags: String
            get() {
                return tags.map {
                    "#${it.name}"
                }.joinToString(separator = "") {
                    it
                }
            }

    }

    data class PersonaItem(
        override val id: String,
        val name: String?,
        val introduction: String?,
        val isAdult: Boolean?,
        val coverImages: List<CoverImages>?,
        val tags: List<Tag>,
        val numBubbles: BigInteger,
        val writerName: String?,
        val number: Int?,
        val status: Status?,
        val hasCyreRel: Boolean,
        val numLikes: BigInteger
    ) : BrowseItem() {
        fun isUnpublishedOrBlocked(): Boolean {
            return status?.code == PersonaStatusCode.UNPUBLISHED || status?.code == PersonaStatusCode.BLOCKED
        }
    }

    /**
     * The when is exhaustive over the sealed subclasses, so any new subclass needs a number here:
     * persona 0, universe 1, scene 2.
     */
    override val viewType
        get() = when (this) {
            is UniverseItem -> 1
            is SceneItem -> 2
            is PersonaItem -> 0
        }
}
