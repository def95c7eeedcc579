/*
 * Models the rows of a content list as items that an adapter renders by view type. ContentListItem
 * fixes a view type for each subclass. ContentItem derives its id and other values from a wrapped
 * Content, while Footer, Cursor and the two side cursors carry their own ids. Small interfaces
 * such as TextBound, ImageBound, Audible and AnimationControlled let callers treat items by
 * capability instead of by concrete class. Playing, visibility and animation values live in fields
 * declared in class bodies, so they sit outside data-class equality and copy(), while constructor
 * values such as controlTextSizeType take part in both.
 */
package app.content2

import app.character.CharacterItem
import app.read.model.ImageSource
import app.read.model.LoadState
import com.fenterio.common.model.AdapterItem
import com.fenterio.common.model.Audio
import com.fenterio.common.model.Content
import com.fenterio.common.model.DisplayPosition
import com.fenterio.core.model.common.Image
import java.util.UUID

/**
 * Sealed, so the when in viewType must cover every subclass, and adding a subclass without a code
 * there stops compilation.
 */
sealed class ContentListItem : AdapterItem {
    /**
     * Footer and the cursor kinds always return false; every ContentItem kind takes it from its
     * constructor.
     */
    abstract val isEditable: Boolean

    // Each item kind maps to its own adapter view type.
    final override val viewType: Int
        get() {
            // Codes fall in bands by kind: 1 for the footer, 100 and 200 to 204 for scene items,
            // 301 to 303 for cursors, 10001 to 10003 for narrative, 11001 to 11004 for dialogue,
            // 12001 to 12004 for monologue and 13001 to 13008 for character images. For example,
            // MonologueRightAvatar yields 12004. No two kinds share a code, so each code maps back
            // to exactly one class.
            return when (this) {
                is Footer -> 1
                is NarrativeText -> 10001
                is NarrativeImage -> 10002
                is NarrativeAnimatedImage -> 10003
                is ClearRoom -> 100
                is BackgroundColor -> 200
                is BackgroundImage -> 201
                is OverlayAnimatedImage -> 202
                is BackgroundMusic -> 203
                is BackgroundMusicOff -> 204
                is DialogueLeft -> 11001
                is DialogueLeftAvatar -> 11002
                is DialogueRight -> 11003
                is DialogueRightAvatar -> 11004
                is MonologueLeft -> 12001
                is MonologueLeftAvatar -> 12002
                is MonologueRight -> 12003
                is MonologueRightAvatar -> 12004
                is CharacterImageLeft -> 13001
                is CharacterImageLeftAvatar -> 13002
                is CharacterImageRight -> 13003
                is CharacterImageRightAvatar -> 13004
                is CharacterAnimatedImageLeft -> 13005
                is CharacterAnimatedImageLeftAvatar -> 13006
                is CharacterAnimatedImageRight -> 13007
                is CharacterAnimatedImageRightAvatar -> 13008
                is Cursor -> 301
                is CursorLeft -> 302
                is CursorRight -> 303
            }
        }
}

/**
 * Base for rows backed by a Content; id and hasSoundEffects are recomputed from content on every
 * read.
 */
sealed class ContentItem : ContentListItem() {
    /**
     * Source for id, text, characterUuid and playCount in the subclasses; it is a val, so the
     * reference does not change after construction.
     */
    abstract val content: Content
    /**
     * Final, so no subclass can override it; two items wrapping Content with the same uuid report
     * the same id even when their kinds differ.
     */
    final override val id: String
        get() = content.uuid

    /**
     * False when body, options or soundEffects is null and also when the list is empty; true only
     * when there is at least one entry.
     */
    val hasSoundEffects: Boolean
        get() = content.body?.options?.soundEffects?.isNotEmpty() ?: false
}

/**
 * Implemented by the dialogue, monologue, character image and side cursor kinds. The ContentItem
 * kinds here substitute "" when Content has no characterUuid, so for them the value is never null.
 */
interface CharacterBound {
    val characterUuid: String?
}

/**
 * Adds no members; each class here that implements it also carries a CharacterItem as a
 * constructor value, which takes part in its equality.
 */
interface CharacterItemBound : CharacterBound {
}

/**
 * id is a constructor value, so each Footer() built without an argument gets a fresh random UUID
 * and two such footers are not equal; copy() keeps the id.
 */
data class Footer(
    override val id: String = UUID.randomUUID().toString(),
) : ContentListItem() {
    override val isEditable: Boolean
        get() = false
}

/**
 * id is the character uuid, so two CursorLeft items for the same character have the same id and
 * are equal. A CursorRight with that uuid shares the id but is not equal, because it is another
 * class.
 */
data class CursorLeft(
    override val characterUuid: String,
) : ContentListItem(), CharacterBound {
    override val id: String
        get() = characterUuid

    override val isEditable: Boolean
        get() = false
}

data class CursorRight(
    override val characterUuid: String,
) : ContentListItem(), CharacterBound {
    override val id: String
        get() = characterUuid

    override val isEditable: Boolean
        get() = false
}

/**
 * Same id rule as Footer: a fresh random UUID for each instance unless one is passed in.
 */
data class Cursor(
    override val id: String = UUID.randomUUID().toString(),
) : ContentListItem() {
    override val isEditable: Boolean
        get() = false
}

/**
 * Marker with no members, implemented by the three narrative kinds.
 */
interface NarrativeItem

/**
 * controlTextSizeType is a var in the primary constructor, so changing it changes equals and
 * hashCode of this item; this matters while the item sits in a hash-based set or a diffed list.
 */
data class NarrativeText(
    override val content: Content,
    override val isEditable: Boolean,
    override val audio: Audio?,
    override var controlTextSizeType: ImageSource
) : ContentItem(), TextBound, NarrativeItem, Audible, TextSizeControlled {
    override fun setPlaying(isPlaying: Boolean) {
        this.isPlaying = isPlaying
    }

    /**
     * Declared in the body, so it is left out of equals, hashCode, toString and copy; a copy
     * always starts with false.
     */
    private var isPlaying: Boolean = false

    /**
     * Falls back to 0 when the body, its options or playCount is missing.
     */
    override val playCount: Int
        get() = this.content.body?.options?.playCount ?: 0

    /**
     * Empty string when Content has no body or the body has no text.
     */
    override val text: String
        get() = this.content.body?.text ?: ""
}

/**
 * Image narrative without text size control; its playing flag has no public reader.
 */
data class NarrativeImage(
    override val content: Content,
    override val isEditable: Boolean,
    override val image: Image?,
    override val audio: Audio?
) : ContentItem(), ImageBound, NarrativeItem, Audible {
    override fun setPlaying(isPlaying: Boolean) {
        this.isPlaying = isPlaying
    }

    private var isPlaying: Boolean = false

    override val playCount: Int
        get() = this.content.body?.options?.playCount ?: 0
}

/**
 * Holds a playing flag, a visibility value and an animation state; all three are body fields, so a
 * copy resets them to false, null and Stop.
 */
data class NarrativeAnimatedImage(
    override val content: Content,
    override val isEditable: Boolean,
    override val image: Image?,
    override val audio: Audio?
) : ContentItem(), ImageBound, NarrativeItem, Audible, AnimationControlled {
    override fun setPlaying(isPlaying: Boolean) {
        this.isPlaying = isPlaying
    }

    private var isPlaying: Boolean = false

    override val playCount: Int
        get() = this.content.body?.options?.playCount ?: 0

    override fun setVisible(isVisible: Boolean?) {
        this.isVisible = isVisible
    }

    /**
     * Null until setVisible is called, and null is accepted later too, so three states can be
     * stored.
     */
    private var isVisible: Boolean? = null
    /**
     * Starts at Stop for every new instance, copies included, because it is not a constructor
     * value.
     */
    override var animationState: LoadState = LoadState.Stop
}

/**
 * Carries no audio, image or text, only its content and editability.
 */
data class ClearRoom(
    override val content: Content,
    override val isEditable: Boolean,
) : ContentItem()

/**
 * AudibleItem brings in the Audible contract; playCount falls back to 0 as for most kinds.
 */
data class BackgroundColor(
    override val content: Content,
    override val isEditable: Boolean,
    override val audio: Audio?,
) : ContentItem(), AudibleItem {
    override fun setPlaying(isPlaying: Boolean) {
        this.isPlaying = isPlaying
    }

    private var isPlaying: Boolean = false

    override val playCount: Int
        get() = this.content.body?.options?.playCount ?: 0
}

data class BackgroundImage(
    override val content: Content,
    override val isEditable: Boolean,
    override val image: Image?,
    override val audio: Audio?
) : ContentItem(), ImageBound, AudibleItem {
    override fun setPlaying(isPlaying: Boolean) {
        this.isPlaying = isPlaying
    }

    private var isPlaying: Boolean = false
    /**
     * Read-only view of the flag set through setPlaying; because it is a body field, copies read
     * false.
     */
    val playing: Boolean
        get() = isPlaying

    override val playCount: Int
        get() = this.content.body?.options?.playCount ?: 0
}

/**
 * Unlike NarrativeAnimatedImage, it keeps only the animation state and no visibility value.
 */
data class OverlayAnimatedImage(
    override val content: Content,
    override val isEditable: Boolean,
    override val image: Image?,
    override val audio: Audio?,
) : ContentItem(), ImageBound, Audible, AnimationControlled {
    override fun setPlaying(isPlaying: Boolean) {
        this.isPlaying = isPlaying
    }

    private var isPlaying: Boolean = false

    override val playCount: Int
        get() = this.content.body?.options?.playCount ?: 0

    // Visibility is not tracked for overlays.
    override fun setVisible(isVisible: Boolean?) {
    }

    override var animationState: LoadState = LoadState.Stop
}

/**
 * The playing flag is not kept for this kind.
 */
data class BackgroundMusic(
    override val content: Content,
    override val isEditable: Boolean,
    override val audio: Audio?,
) : ContentItem(), AudibleItem, Audible {
    override fun setPlaying(isPlaying: Boolean) {}

    /**
     * The fallback here is 1, while every other kind falls back to 0: with no body,
     * BackgroundMusic reports 1 and BackgroundMusicOff reports 0.
     */
    override val playCount: Int
        get() = this.content.body?.options?.playCount ?: 1
}

/**
 * audio defaults to null, so an instance can be built from content and editability alone.
 */
data class BackgroundMusicOff(
    override val content: Content,
    override val isEditable: Boolean,
    override val audio: Audio? = null,
) : ContentItem(), AudibleItem {
    /**
     * Ignores the call, as BackgroundMusic does.
     */
    override fun setPlaying(isPlaying: Boolean) {}

    override val playCount: Int
        get() = this.content.body?.options?.playCount ?: 0
}

/**
 * The dialogue and monologue kinds share one shape: text and characterUuid are read through
 * content with "" fallbacks, a playing flag sits outside equality, and position is a fixed value.
 */
data class DialogueLeft(
    override val content: Content,
    override val isEditable: Boolean,
    override val audio: Audio?,
    override var controlTextSizeType: ImageSource,
) : ContentItem(), TextBound, CharacterBound, Audible, TextSizeControlled {
    override fun setPlaying(isPlaying: Boolean) {
        this.isPlaying = isPlaying
    }

    private var isPlaying: Boolean = false
    val playing: Boolean
        get() = isPlaying

    override val playCount: Int
        get() = this.content.body?.options?.playCount ?: 0
    /**
     * Fixed value set in the body, not read from content.
     */
    val position: DisplayPosition = DisplayPosition.LEFT

    /**
     * Content with a null characterUuid gives "", so callers see an empty id rather than null.
     */
    override val characterUuid: String
        get() = this.content.characterUuid ?: ""

    override val text: String
        get() = this.content.body?.text ?: ""
}

/**
 * Avatar variant: adds characterItem, which is a constructor value and so is compared in equals
 * and kept by copy.
 */
data class DialogueLeftAvatar(
    override val content: Content,
    override val isEditable: Boolean,
    val characterItem: CharacterItem,
    override val audio: Audio?,
    override var controlTextSizeType: ImageSource,
) : ContentItem(), CharacterItemBound, TextBound, Audible, TextSizeControlled {
    override fun setPlaying(isPlaying: Boolean) {
        this.isPlaying = isPlaying
    }

    private var isPlaying: Boolean = false
    val playing: Boolean
        get() = isPlaying

    override val playCount: Int
        get() = this.content.body?.options?.playCount ?: 0
    val position: DisplayPosition = DisplayPosition.LEFT

    override val characterUuid: String
        get() = this.content.characterUuid ?: ""

    override val text: String
        get() = this.content.body?.text ?: ""
}

data class DialogueRight(
    override val content: Content,
    override val isEditable: Boolean,
    override val audio: Audio?,
    override var controlTextSizeType: ImageSource,
) : ContentItem(), TextBound, CharacterBound, Audible, TextSizeControlled {
    override fun setPlaying(isPlaying: Boolean) {
        this.isPlaying = isPlaying
    }

    private var isPlaying: Boolean = false
    val playing: Boolean
        get() = isPlaying

    override val playCount: Int
        get() = this.content.body?.options?.playCount ?: 0
    val position: DisplayPosition = DisplayPosition.LEFT

    override val characterUuid: String
        get() = this.content.characterUuid ?: ""

    override val text: String
        get() = this.content.body?.text ?: ""
}

data class DialogueRightAvatar(
    override val content: Content,
    override val isEditable: Boolean,
    val characterItem: CharacterItem,
    override val audio: Audio?,
    override var controlTextSizeType: ImageSource,
) : ContentItem(), CharacterItemBound, TextBound, Audible, TextSizeControlled {
    override fun setPlaying(isPlaying: Boolean) {
        this.isPlaying = isPlaying
    }

    private var isPlaying: Boolean = false

    override val playCount: Int
        get() = this.content.body?.options?.playCount ?: 0
    val position: DisplayPosition = DisplayPosition.LEFT

    override val characterUuid: String
        get() = this.content.characterUuid ?: ""

    override val text: String
        get() = this.content.body?.text ?: ""
}

data class MonologueLeft(
    override val content: Content,
    override val isEditable: Boolean,
    override val audio: Audio?,
    override var controlTextSizeType: ImageSource,
) : ContentItem(), TextBound, CharacterBound, Audible, TextSizeControlled {
    override fun setPlaying(isPlaying: Boolean) {
        this.isPlaying = isPlaying
    }

    private var isPlaying: Boolean = false
    val playing: Boolean
        get() = isPlaying

    override val playCount: Int
        get() = this.content.body?.options?.playCount ?: 0
    val position: DisplayPosition = DisplayPosition.LEFT

    override val characterUuid: String
        get() = this.content.characterUuid ?: ""

    override val text: String
        get() = this.content.body?.text ?: ""
}

data class MonologueLeftAvatar(
    override val content: Content,
    override val isEditable: Boolean,
    val characterItem: CharacterItem,
    override val audio: Audio?,
    override var controlTextSizeType: ImageSource,
) : ContentItem(), CharacterItemBound, TextBound, Audible, TextSizeControlled {
    override fun setPlaying(isPlaying: Boolean) {
        this.isPlaying = isPlaying
    }

    /**
     * Unlike its sibling kinds, this flag is a public JVM field that can be read and written
     * directly as well as through setPlaying; it still stays outside equals and copy.
     */
    @JvmField var isPlaying: Boolean = false

    override val playCount: Int
        get() = this.content.body?.options?.playCount ?: 0
    val position: DisplayPosition = DisplayPosition.LEFT

    override val characterUuid: String
        get() = this.content.characterUuid ?: ""

    override val text: String
        get() = this.content.body?.text ?: ""
}

data class MonologueRight(
    override val content: Content,
    override val isEditable: Boolean,
    override val audio: Audio?,
    override var controlTextSizeType: ImageSource,
) : ContentItem(), TextBound, CharacterBound, Audible, TextSizeControlled {
    override fun setPlaying(isPlaying: Boolean) {
        this.isPlaying = isPlaying
    }

    private var isPlaying: Boolean = false
    val playing: Boolean
        get() = isPlaying

    override val playCount: Int
        get() = this.content.body?.options?.playCount ?: 0
    val position: DisplayPosition = DisplayPosition.LEFT

    override val characterUuid: String
        get() = this.content.characterUuid ?: ""

    override val text: String
        get() = this.content.body?.text ?: ""
}

data class MonologueRightAvatar(
    override val content: Content,
    override val isEditable: Boolean,
    val characterItem: CharacterItem,
    override val audio: Audio?,
    override var controlTextSizeType: ImageSource,
) : ContentItem(), CharacterItemBound, TextBound, Audible, TextSizeControlled {
    override fun setPlaying(isPlaying: Boolean) {
        this.isPlaying = isPlaying
    }

    private var isPlaying: Boolean = false
    val playing: Boolean
        get() = isPlaying

    override val playCount: Int
        get() = this.content.body?.options?.playCount ?: 0
    val position: DisplayPosition = DisplayPosition.LEFT

    override val characterUuid: String
        get() = this.content.characterUuid ?: ""

    override val text: String
        get() = this.content.body?.text ?: ""
}

/**
 * Image counterpart of the dialogue kinds: it has an image instead of text and no text size
 * control.
 */
data class CharacterImageLeft(
    override val content: Content,
    override val isEditable: Boolean,
    override val image: Image?,
    override val audio: Audio?
) : ContentItem(), CharacterBound, ImageBound, Audible {
    override fun setPlaying(isPlaying: Boolean) {
        this.isPlaying = isPlaying
    }

    private var isPlaying: Boolean = false
    val playing: Boolean
        get() = isPlaying

    override val playCount: Int
        get() = this.content.body?.options?.playCount ?: 0
    val position: DisplayPosition = DisplayPosition.LEFT

    override val characterUuid: String
        get() = this.content.characterUuid ?: ""
}

data class CharacterImageLeftAvatar(
    override val content: Content,
    override val isEditable: Boolean,
    val characterItem: CharacterItem,
    override val image: Image?,
    override val audio: Audio?
) : ContentItem(), CharacterItemBound, ImageBound, Audible {
    override fun setPlaying(isPlaying: Boolean) {
        this.isPlaying = isPlaying
    }

    private var isPlaying: Boolean = false
    val playing: Boolean
        get() = isPlaying

    override val playCount: Int
        get() = this.content.body?.options?.playCount ?: 0
    /**
     * Computed once when the object is built, rather than on each read as in CharacterImageLeft;
     * as a body property it is excluded from equals.
     */
    override val characterUuid: String = content.characterUuid ?: ""
    val position: DisplayPosition = DisplayPosition.LEFT
}

data class CharacterImageRight(
    override val content: Content,
    override val isEditable: Boolean,
    override val image: Image?,
    override val audio: Audio?
) : ContentItem(), CharacterBound, ImageBound, Audible {
    override fun setPlaying(isPlaying: Boolean) {
        this.isPlaying = isPlaying
    }

    private var isPlaying: Boolean = false
    val playing: Boolean
        get() = isPlaying

    override val playCount: Int
        get() = this.content.body?.options?.playCount ?: 0
    val position: DisplayPosition = DisplayPosition.LEFT

    override val characterUuid: String
        get() = this.content.characterUuid ?: ""
}

data class CharacterImageRightAvatar(
    override val content: Content,
    override val isEditable: Boolean,
    val characterItem: CharacterItem,
    override val image: Image?,
    override val audio: Audio?
) : ContentItem(), CharacterItemBound, ImageBound, Audible {
    override fun setPlaying(isPlaying: Boolean) {
        this.isPlaying = isPlaying
    }

    private var isPlaying: Boolean = false

    override val playCount: Int
        get() = this.content.body?.options?.playCount ?: 0
    /**
     * Same rule as CharacterImageLeftAvatar: the value is computed once at construction.
     */
    override val characterUuid: String = content.characterUuid ?: ""
    val position: DisplayPosition = DisplayPosition.LEFT
}

/**
 * Combines the character image shape with AnimationControlled; visibility and animation state are
 * body fields and reset in copies.
 */
data class CharacterAnimatedImageLeft(
    override val content: Content,
    override val isEditable: Boolean,
    override val image: Image?,
    override val audio: Audio?
) : ContentItem(), CharacterBound, ImageBound, Audible, AnimationControlled {
    override fun setPlaying(isPlaying: Boolean) {
        this.isPlaying = isPlaying
    }

    private var isPlaying: Boolean = false

    override val playCount: Int
        get() = this.content.body?.options?.playCount ?: 0
    val position: DisplayPosition = DisplayPosition.LEFT

    override val characterUuid: String
        get() = this.content.characterUuid ?: ""

    override fun setVisible(isVisible: Boolean?) {
        this.isVisible = isVisible
    }

    private var isVisible: Boolean? = null
    override var animationState: LoadState = LoadState.Stop
}

data class CharacterAnimatedImageLeftAvatar(
    override val content: Content,
    override val isEditable: Boolean,
    val characterItem: CharacterItem,
    override val image: Image?,
    override val audio: Audio?
) : ContentItem(), CharacterItemBound, ImageBound, Audible, AnimationControlled {
    override fun setPlaying(isPlaying: Boolean) {
        this.isPlaying = isPlaying
    }

    private var isPlaying: Boolean = false
    val playing: Boolean
        get() = isPlaying

    override val playCount: Int
        get() = this.content.body?.options?.playCount ?: 0
    /**
     * Computed once at construction, like the other avatar image kinds.
     */
    override val characterUuid: String = content.characterUuid ?: ""
    val position: DisplayPosition = DisplayPosition.LEFT

    override fun setVisible(isVisible: Boolean?) {
        this.isVisible = isVisible
    }

    private var isVisible: Boolean? = null
    override var animationState: LoadState = LoadState.Stop
}

data class CharacterAnimatedImageRight(
    override val content: Content,
    override val isEditable: Boolean,
    override val image: Image?,
    override val audio: Audio?
) : ContentItem(), CharacterBound, ImageBound, Audible, AnimationControlled {
    override fun setPlaying(isPlaying: Boolean) {
        this.isPlaying = isPlaying
    }

    private var isPlaying: Boolean = false
    val playing: Boolean
        get() = isPlaying

    override val playCount: Int
        get() = this.content.body?.options?.playCount ?: 0
    val position: DisplayPosition = DisplayPosition.LEFT

    override val characterUuid: String
        get() = this.content.characterUuid ?: ""

    override fun setVisible(isVisible: Boolean?) {
        this.isVisible = isVisible
    }

    private var isVisible: Boolean? = null
    /**
     * True only when the stored value is exactly true; null (never set, or set to null) and false
     * both give false.
     */
    fun isVisible(): Boolean = isVisible == true
    override var animationState: LoadState = LoadState.Stop
}

data class CharacterAnimatedImageRightAvatar(
    override val content: Content,
    override val isEditable: Boolean,
    val characterItem: CharacterItem,
    override val image: Image?,
    override val audio: Audio?
) : ContentItem(), CharacterItemBound, ImageBound, Audible, AnimationControlled {
    override fun setPlaying(isPlaying: Boolean) {
        this.isPlaying = isPlaying
    }

    private var isPlaying: Boolean = false
    val playing: Boolean
        get() = isPlaying

    override val playCount: Int
        get() = this.content.body?.options?.playCount ?: 0
    override val characterUuid: String = content.characterUuid ?: ""
    val position: DisplayPosition = DisplayPosition.LEFT

    override fun setVisible(isVisible: Boolean?) {
        this.isVisible = isVisible
    }

    private var isVisible: Boolean? = null
    fun isVisible(): Boolean = isVisible == true
    override var animationState: LoadState = LoadState.Stop
}

/**
 * Every text-bearing kind here returns "" rather than null when Content has no text.
 */
interface TextBound {
    val text: String
}

/**
 * Nullable, so an item can exist without an image.
 */
interface ImageBound {
    val image: Image?
}

/**
 * A var, so holders can change the size type in place; in the classes here it is a constructor
 * value and so part of equality.
 */
interface TextSizeControlled {
    var controlTextSizeType: ImageSource
}

/**
 * setPlaying lets a player mark the item; BackgroundMusic and BackgroundMusicOff ignore the call
 * while the other kinds store it. playCount comes from content options, with a per-class fallback.
 */
interface Audible {
    fun setPlaying(isPlaying: Boolean)
    val audio: Audio?
    val playCount: Int
}

/**
 * No members beyond Audible; implemented by BackgroundColor, BackgroundImage, BackgroundMusic and
 * BackgroundMusicOff.
 */
interface AudibleItem : Audible {
}

/**
 * setVisible accepts null as a value; OverlayAnimatedImage ignores the call while the other
 * implementers store it.
 */
interface AnimationControlled {
    fun setVisible(isVisible: Boolean?)
    var animationState: LoadState
}
