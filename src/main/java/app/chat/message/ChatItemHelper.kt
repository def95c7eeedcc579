/*
 * Turns chat rows into typed message views for a RecyclerView adapter helper and sends taps on
 * those views back to itemFactory. Rows of type ChatItem are converted to a ChatMessage for both
 * the view type lookup and binding. The type number then picks one of the inner holder classes in
 * viewHolder, and an unknown number or an unconvertible row gets the empty holder. A full bind is
 * handed to the base helper, and the holders bind through their item setters; a partial bind with
 * payloads writes straight into each holder's data binding instead. Holders with buttons read
 * their current message back through item when pressed and pass the adapter position, that message
 * and a LikeAction to applyCondition.
 */
package app.chat.message

import android.view.ViewGroup
import adapter.BaseViewHolder
import app.chatbot.flow.ConditionEvaluator
import app.databinding.ActionItemBinding
import app.databinding.ChatBotOptionsBinding4
import app.databinding.ContentBinding
import app.databinding.FormSectionBinding
import app.databinding.ListItemBinding2
import app.databinding.PersonaItemBinding4
import app.databinding.PersonaItemBinding5
import app.databinding.PhotoItemBinding
import app.databinding.RecordItemBinding
import app.databinding.SettingItemBinding
import app.databinding.ShapeableImageBinding3
import app.databinding.TextSlotBinding
import app.databinding.TextSlotLevelBinding
import app.databinding.ViewModelTextBinding
import app.extension.inflateView
import app.extension.setDebouncedClickListener
import app.extension.dpToPx
import app.message.LikeAction
import com.fenterio.common.model.AdapterItem
import chatitem.ChatItem

/** The holders' click handlers read the bound message through getItem(), as the item property. */
private fun BaseViewHolder<ChatMessage>.getItem(): Any? = item

/**
 * A helper class that creates and binds the chat message views of a RecyclerView.
 *
 * It picks the ViewHolder for each item type, binds the message data to it and
 * forwards the click events of the item views to [itemFactory].
 */
class ChatItemHelper(val itemFactory: ConditionEvaluator<ChatMessage>) : AdapterItem.Helper<ChatMessage>() {
    // The chat screen submits chatitem.ChatItem rows: each is bound as its ChatMessage (ChatItemRows.kt).
    override fun getViewType(item: AdapterItem): Int = if (item is ChatItem) item.toChatMessage()?.viewType ?: -1 else item.viewType

    /**
     * Converts a ChatItem row to its ChatMessage before the base bind. A row whose conversion
     * yields null, or any other AdapterItem, is passed on unchanged. The payload overload below
     * falls back to this overload when its item is neither a convertible row nor a message.
     */
    override fun bindByItem(holder: BaseViewHolder<*>, item: AdapterItem) =
        super.bindByItem(holder, (item as? ChatItem)?.toChatMessage() ?: item)

    /**
     * A method that binds the item data to the given ViewHolder.
     *
     * If the payloads are empty, the standard binding method is used. Otherwise, the payloads
     * are used to bind the specific data to the ViewHolder.
     *
     * @param holder The ViewHolder to bind to.
     * @param adapterItem The data to bind to the ViewHolder.
     * @param payloads A list of objects to be used for binding.
     */
    override fun bindByItem(
        holder: BaseViewHolder<*>,
        adapterItem: AdapterItem,
        payloads: MutableList<Any>
    ) {
        // Resolves the message to bind: a ChatItem's converted message first, otherwise the item
        // itself if it is already a ChatMessage. If neither applies, the payloads are dropped and
        // the plain overload binds the item. For example, a ChatItem whose toChatMessage returns
        // null still reaches the base helper unchanged.
        val chatMessage = (adapterItem as? ChatItem)?.toChatMessage() ?: adapterItem as? ChatMessage ?: return bindByItem(holder, adapterItem)
        // An empty payload list is RecyclerView's signal for a full bind, as happens for new rows
        // or rows without a partial change.
        if (payloads.isEmpty()) {
            // Passes the converted message rather than the row, so the base bind and the holder's
            // item setter receive a ChatMessage subtype they can cast.
            super.bindByItem(holder, chatMessage, payloads)
        } else {
            // Each payload is itself a ChatMessage and is bound in place of a full rebind. With
            // several payloads they are applied in list order, so the last one bound is what the
            // holder shows.
            // The list's diff hands the new row itself (a chatitem.ChatItem) as the payload: it binds as the ChatMessage of
            // its role, as the row does above.
            for (payload in payloads.map { (it as? ChatItem)?.toChatMessage() ?: it }) {
                // Each branch pairs one message subtype with the holder class that viewHolder
                // builds for it. If the holder is a different class, the as? cast yields null and
                // that payload is skipped. Payloads outside these eleven subtypes, such as
                // Loading, Notice or NoticeTail messages or anything that is not a ChatMessage,
                // match no branch and change nothing.
                when (payload) {
                    is ChatMessage.PersonaTail -> (holder as? ActionViewHolder)?.binding?.run {
                        setViewModel(payload)
                        // executePendingBindings applies the new variable to the views at once
                        // rather than on the next frame, so the row is current when this bind
                        // returns.
                        executePendingBindings()
                    }
                    is ChatMessage.Persona -> (holder as? AssistantViewHolder)?.binding?.run {
                        setViewModel(payload)
                        executePendingBindings()
                    }
                    is ChatMessage.Narrative -> (holder as? NarrativeViewHolder)?.binding?.run {
                        // Only the message is set here. The top-margin step in
                        // NarrativeViewHolder's item setter is not run, so the row keeps the
                        // margin from its last full bind even if the new message has a different
                        // prevType.
                        setMessage(payload)
                        executePendingBindings()
                    }
                    is ChatMessage.UserTail -> (holder as? LoadingViewHolder)?.binding?.run {
                        setViewModel(payload)
                        executePendingBindings()
                    }
                    is ChatMessage.User -> (holder as? ErrorViewHolder)?.binding?.run {
                        // User messages are shown by ErrorViewHolder, view type 0, so this branch
                        // must match that holder class rather than one named after the message.
                        setSetting(payload)
                        executePendingBindings()
                    }
                    is ChatMessage.PersonaNovel -> (holder as? SystemViewHolder)?.binding?.run {
                        setItem(payload)
                        executePendingBindings()
                    }
                    is ChatMessage.UserNovel -> (holder as? HistoryViewHolder)?.binding?.run {
                        setMessage(payload)
                        executePendingBindings()
                    }
                    is ChatMessage.NarrativeNovel -> (holder as? ScriptViewHolder)?.binding?.run {
                        setItem(payload)
                        executePendingBindings()
                    }
                    is ChatMessage.PersonaNovelMarkdown -> (holder as? PersonaViewHolder)?.run {
                        // Markdown holders take a third step after the binding update:
                        // renderMarkdown gets a lambda that reads the message body text. It yields
                        // an empty string when content, body or text is null. These are the same
                        // three calls as PersonaViewHolder's item setter, so a payload update and
                        // a full bind end the same way.
                        binding.setPersona(payload)
                        binding.executePendingBindings()
                        renderMarkdown(binding.nameView) { it?.content?.body?.text.orEmpty() }
                    }
                    is ChatMessage.UserNovelMarkdown -> (holder as? UserViewHolder)?.run {
                        // As with the Narrative branch, the isFirst-based top margin from
                        // UserViewHolder's setter is not recomputed on a payload update.
                        binding.setItem(payload)
                        binding.executePendingBindings()
                        renderMarkdown(binding.textView) { it?.content?.body?.text.orEmpty() }
                    }
                    is ChatMessage.NarrativeNovelMarkdown -> (holder as? NarrativeMarkdownViewHolder)?.run {
                        // The markdown for this subtype goes into titleView, the same view
                        // NarrativeMarkdownViewHolder renders into on a full bind.
                        binding.setOptionsState(payload)
                        binding.executePendingBindings()
                        renderMarkdown(binding.titleView) { it?.content?.body?.text.orEmpty() }
                    }
                }
            }
        }
    }

    /**
     * Creates a ViewHolder for the given item type.
     *
     * This method determines the correct ViewHolder to create based on the item type
     * and returns an instance of it.
     *
     * @param parent The ViewGroup to which the new View will be added.
     * @param itemType The type of the item for which to create a ViewHolder.
     * @return A ViewHolder for the given item type.
     */
    override fun viewHolder(parent: ViewGroup, itemType: Int): BaseViewHolder<ChatMessage> {
        // Maps the number from getViewType, which is each ChatMessage's viewType, to a holder
        // class. Types 0 to 13 are handled. Any other number, including the -1 that getViewType
        // returns for a ChatItem with no ChatMessage, falls to the else branch and gets
        // emptyViewHolder. A new message subtype needs its own case here, and a branch in the
        // payload bind if it takes partial updates.
        return when (itemType) {
            // Holder class names do not follow the messages they show; each holder's item setter
            // shows the subtype it casts to, for example ChatMessage.User here.
            0 -> ErrorViewHolder(parent)
            1 -> LoadingViewHolder(parent)
            2 -> NarrativeViewHolder(parent)
            3 -> ActionViewHolder(parent)
            4 -> AssistantViewHolder(parent)
            5 -> PlaceholderViewHolder(parent)
            6 -> OptionViewHolder(parent)
            7 -> TextViewHolder(parent)
            8 -> HistoryViewHolder(parent)
            9 -> SystemViewHolder(parent)
            10 -> ScriptViewHolder(parent)
            11 -> UserViewHolder(parent)
            12 -> PersonaViewHolder(parent)
            13 -> NarrativeMarkdownViewHolder(parent)
            else -> emptyViewHolder(parent)
        }
    }

    /**
     * A ViewHolder for a [ChatMessage.Loading].
     */
    inner class PlaceholderViewHolder(parent: ViewGroup) :
        BaseViewHolder<ChatMessage>(parent.inflateView(2131559014)) {
        /**
         * The binding is made from the inflated view once per holder and reused across every bind,
         * so each setter must overwrite all view state it changes.
         */
        val binding: ShapeableImageBinding3 = ShapeableImageBinding3.bind(itemView)
        /**
         * The getter returns null even after a bind, so reading item from this holder gives no
         * message. The holder registers no click listeners that would read it.
         */
        override var item: ChatMessage?
            get() = null

        /**
         * Binds the data to the view.
         *
         * @param i The data to bind to the view.
         */
            set(i) {
            // Only ChatMessage.Loading is accepted; a null message is passed through to the
            // binding.
            binding.setItem(i as ChatMessage.Loading?)
            binding.executePendingBindings()
        }
    }

    /**
     * A ViewHolder for a narrative text item.
     */
    inner class NarrativeViewHolder(parent: ViewGroup) :
        BaseViewHolder<ChatMessage>(parent.inflateView(2131559019)) {
        /**
         * The views are looked up once here. The init block attaches listeners that read the
         * current message only when pressed, so they stay correct after the holder is recycled for
         * another row.
         */
        val binding: TextSlotBinding = TextSlotBinding.bind(itemView)

        /**
         * Wires seven actions: reroll, delete, copy on long press, edit, previous, next and
         * report. Each listener passes absoluteAdapterPosition, which RecyclerView reports as
         * NO_POSITION when the holder has no position. It also passes the message currently in the
         * binding, or null if none is bound.
         */
        init {
            binding.footer.leadingIcon.setDebouncedClickListener(null) {
                itemFactory.applyCondition(absoluteAdapterPosition, getItem() as? ChatMessage, LikeAction.ReRoll)
            }

            binding.header.imageView1.setDebouncedClickListener(1000) {
                itemFactory.applyCondition(absoluteAdapterPosition, getItem() as? ChatMessage, LikeAction.Delete)
            }

            // Returning true consumes the long press, so no ordinary click is delivered to the
            // text after it.
            binding.textView.setOnLongClickListener {
                itemFactory.applyCondition(absoluteAdapterPosition, getItem() as? ChatMessage, LikeAction.CopyContent)
                true
            }

            binding.header.imageView2.setDebouncedClickListener(1000) {
                itemFactory.applyCondition(absoluteAdapterPosition, getItem() as? ChatMessage, LikeAction.Edit)
            }

            binding.footer.trailingIcon.setDebouncedClickListener(0) {
                itemFactory.applyCondition(absoluteAdapterPosition, getItem() as? ChatMessage, LikeAction.Previous)
            }

            binding.footer.iconView.setDebouncedClickListener(0) {
                itemFactory.applyCondition(absoluteAdapterPosition, getItem() as? ChatMessage, LikeAction.Next)
            }

            binding.header.imageView3.setDebouncedClickListener(null) {
                itemFactory.applyCondition(absoluteAdapterPosition, getItem() as? ChatMessage, LikeAction.Report)
            }
        }

        override var item: ChatMessage?
            get() = binding.message

        /**
         * Binds the data to the view.
         *
         * @param i The data to bind to the view.
         */
            set(i) {
            // Only ChatMessage.Narrative is accepted; the getter reads the same binding field
            // back, and that value is what the click handlers receive.
            val message = i as ChatMessage.Narrative?
            binding.setMessage(message)
            binding.executePendingBindings()

            // The top gap depends on the previous message's type: 0 dp directly after a
            // NARRATIVE_TXT message, 6 dp otherwise, including when the message or its prevType is
            // null.
            val margin = when (message?.prevType) {
                "NARRATIVE_TXT" -> 0
                else -> 6
            }

            with(binding.root) {
                // The cast needs MarginLayoutParams. RecyclerView gives its children
                // RecyclerView.LayoutParams, which extends that class.
                val params = layoutParams as ViewGroup.MarginLayoutParams
                with(params) {
                    // Only the top margin changes; left, right and bottom keep their current
                    // values. Example: prevType NARRATIVE_TXT gives a top margin of 0 px, and any
                    // other value gives 6.dpToPx() px.
                    setMargins(leftMargin, margin.dpToPx(), rightMargin, bottomMargin)
                }
                // Reassigning layoutParams makes the view request a new layout so the margin takes
                // effect. Because this runs on every bind, a recycled holder never keeps the
                // previous row's gap.
                layoutParams = params
            }
        }
    }

    /**
     * A ViewHolder for a [ChatMessage.NoticeTail].
     */
    inner class OptionViewHolder(parent: ViewGroup) :
        BaseViewHolder<ChatMessage>(parent.inflateView(2131559023)) {
        val binding: PhotoItemBinding = PhotoItemBinding.bind(itemView)

        /**
         * Reads back the NoticeTail last stored by the setter.
         */
        override var item: ChatMessage?
            get() = binding.photoState

        /**
         * Binds the data to the view.
         *
         * @param i The data to bind to the view.
         */
            set(i) {
            binding.setPhotoState(i as ChatMessage.NoticeTail?)
            binding.executePendingBindings()
        }
    }

    /**
     * A ViewHolder for a [ChatMessage.Notice].
     */
    inner class TextViewHolder(parent: ViewGroup) :
        BaseViewHolder<ChatMessage>(parent.inflateView(2131559022)) {
        val binding: ContentBinding = ContentBinding.bind(itemView)

        /**
         * Reads back the Notice last stored by the setter.
         */
        override var item: ChatMessage?
            get() = binding.viewModel

        /**
         * Binds the data to the view.
         *
         * @param i The data to bind to the view.
         */
            set(i) {
            binding.setViewModel(i as ChatMessage.Notice?)
            binding.executePendingBindings()
        }
    }

    /**
     * A ViewHolder for a narrative markdown item.
     */
    inner class NarrativeMarkdownViewHolder(parent: ViewGroup) :
        MarkdownViewHolder<ChatMessage, ChatBotOptionsBinding4>(parent.inflateView(2131559021)) {
        val binding: ChatBotOptionsBinding4 = ChatBotOptionsBinding4.bind(itemView)

        /**
         * Runs once per holder. It first clears the start margin of the delete button, imageView1
         * in optionsLayout. It then wires the same seven actions as NarrativeViewHolder: delete,
         * edit and report on the left row; reroll, previous and next on rerollLayout; copy on the
         * title.
         */
        init {
            val leftSlot = binding.optionsLayout
            val deleteParams = leftSlot.imageView1.layoutParams as ViewGroup.MarginLayoutParams
            // Setting marginStart to 0 and reassigning the params puts the delete button at the
            // start edge of its row. Since this happens in init and not in the setter, it lasts
            // for the holder's whole life.
            deleteParams.marginStart = 0
            leftSlot.imageView1.layoutParams = deleteParams
            val rightSlot = binding.rerollLayout

            rightSlot.leadingIcon.setDebouncedClickListener(null) {
                itemFactory.applyCondition(absoluteAdapterPosition, getItem() as? ChatMessage, LikeAction.ReRoll)
            }

            leftSlot.imageView1.setDebouncedClickListener(1000) {
                itemFactory.applyCondition(absoluteAdapterPosition, getItem() as? ChatMessage, LikeAction.Delete)
            }

            leftSlot.imageView2.setDebouncedClickListener(1000) {
                itemFactory.applyCondition(absoluteAdapterPosition, getItem() as? ChatMessage, LikeAction.Edit)
            }

            // Copy is on the long press of titleView, the same view that renderMarkdown writes the
            // body text into.
            binding.titleView.setOnLongClickListener {
                itemFactory.applyCondition(absoluteAdapterPosition, getItem() as? ChatMessage, LikeAction.CopyContent)
                true
            }

            rightSlot.trailingIcon.setDebouncedClickListener(0) {
                itemFactory.applyCondition(absoluteAdapterPosition, getItem() as? ChatMessage, LikeAction.Previous)
            }

            rightSlot.iconView.setDebouncedClickListener(0) {
                itemFactory.applyCondition(absoluteAdapterPosition, getItem() as? ChatMessage, LikeAction.Next)
            }

            leftSlot.imageView3.setDebouncedClickListener(null) {
                itemFactory.applyCondition(absoluteAdapterPosition, getItem() as? ChatMessage, LikeAction.Report)
            }
        }

        /**
         * Reads back the NarrativeNovelMarkdown last passed to setOptionsState, which the click
         * handlers then receive.
         */
        override var item: ChatMessage?
            get() = binding.mOptionsState

        /**
         * Binds the data to the view.
         *
         * @param i The data to bind to the view.
         */
            set(i) {
            binding.setOptionsState(i as ChatMessage.NarrativeNovelMarkdown?)
            binding.executePendingBindings()
            // Markdown is rendered after executePendingBindings. If the layout also binds text to
            // titleView, the rendered body is then the last write and the one that stays on
            // screen.
            renderMarkdown(binding.titleView) { it?.content?.body?.text.orEmpty() }
        }
    }

    /**
     * A ViewHolder for a [ChatMessage.NarrativeNovel].
     */
    inner class ScriptViewHolder(parent: ViewGroup) :
        BaseViewHolder<ChatMessage>(parent.inflateView(2131559020)) {
        val binding: ActionItemBinding = ActionItemBinding.bind(itemView)

        /**
         * Same setup as NarrativeMarkdownViewHolder, over actionView and trailingView: the delete
         * button's start margin is cleared, then seven actions are wired. Copy sits on textView,
         * and the setter renders no markdown.
         */
        init {
            val leftSlot = binding.actionView
            val deleteParams = leftSlot.imageView1.layoutParams as ViewGroup.MarginLayoutParams
            deleteParams.marginStart = 0
            leftSlot.imageView1.layoutParams = deleteParams
            val rightSlot = binding.trailingView

            rightSlot.leadingIcon.setDebouncedClickListener(null) {
                itemFactory.applyCondition(absoluteAdapterPosition, getItem() as? ChatMessage, LikeAction.ReRoll)
            }

            leftSlot.imageView1.setDebouncedClickListener(1000) {
                itemFactory.applyCondition(absoluteAdapterPosition, getItem() as? ChatMessage, LikeAction.Delete)
            }

            leftSlot.imageView2.setDebouncedClickListener(1000) {
                itemFactory.applyCondition(absoluteAdapterPosition, getItem() as? ChatMessage, LikeAction.Edit)
            }

            binding.textView.setOnLongClickListener {
                itemFactory.applyCondition(absoluteAdapterPosition, getItem() as? ChatMessage, LikeAction.CopyContent)
                true
            }

            rightSlot.trailingIcon.setDebouncedClickListener(0) {
                itemFactory.applyCondition(absoluteAdapterPosition, getItem() as? ChatMessage, LikeAction.Previous)
            }

            rightSlot.iconView.setDebouncedClickListener(0) {
                itemFactory.applyCondition(absoluteAdapterPosition, getItem() as? ChatMessage, LikeAction.Next)
            }

            leftSlot.imageView3.setDebouncedClickListener(null) {
                itemFactory.applyCondition(absoluteAdapterPosition, getItem() as? ChatMessage, LikeAction.Report)
            }
        }

        /**
         * Reads back the NarrativeNovel last stored by the setter.
         */
        override var item: ChatMessage?
            get() = binding.item

        /**
         * Binds the data to the view.
         *
         * @param i The data to bind to the view.
         */
            set(i) {
            binding.setItem(i as ChatMessage.NarrativeNovel?)
            binding.executePendingBindings()
        }
    }

    /**
     * A ViewHolder for a persona markdown item.
     */
    inner class PersonaViewHolder(parent: ViewGroup) :
        MarkdownViewHolder<ChatMessage, PersonaItemBinding4>(parent.inflateView(2131559026)) {
        val binding: PersonaItemBinding4 = PersonaItemBinding4.bind(itemView)

        /**
         * Same setup as the other novel holders, over avatarView on the left and statusView on the
         * right. Copy sits on nameView, which is also where the setter renders the markdown body.
         */
        init {
            val leftSlot = binding.avatarView
            val deleteParams = leftSlot.imageView1.layoutParams as ViewGroup.MarginLayoutParams
            deleteParams.marginStart = 0
            leftSlot.imageView1.layoutParams = deleteParams
            val rightSlot = binding.statusView

            rightSlot.leadingIcon.setDebouncedClickListener(null) {
                itemFactory.applyCondition(absoluteAdapterPosition, getItem() as? ChatMessage, LikeAction.ReRoll)
            }

            leftSlot.imageView1.setDebouncedClickListener(1000) {
                itemFactory.applyCondition(absoluteAdapterPosition, getItem() as? ChatMessage, LikeAction.Delete)
            }

            leftSlot.imageView2.setDebouncedClickListener(1000) {
                itemFactory.applyCondition(absoluteAdapterPosition, getItem() as? ChatMessage, LikeAction.Edit)
            }

            binding.nameView.setOnLongClickListener {
                itemFactory.applyCondition(absoluteAdapterPosition, getItem() as? ChatMessage, LikeAction.CopyContent)
                true
            }

            rightSlot.trailingIcon.setDebouncedClickListener(0) {
                itemFactory.applyCondition(absoluteAdapterPosition, getItem() as? ChatMessage, LikeAction.Previous)
            }

            rightSlot.iconView.setDebouncedClickListener(0) {
                itemFactory.applyCondition(absoluteAdapterPosition, getItem() as? ChatMessage, LikeAction.Next)
            }

            leftSlot.imageView3.setDebouncedClickListener(null) {
                itemFactory.applyCondition(absoluteAdapterPosition, getItem() as? ChatMessage, LikeAction.Report)
            }
        }

        /**
         * Reads back the PersonaNovelMarkdown last passed to setPersona.
         */
        override var item: ChatMessage?
            get() = binding.persona

        /**
         * Binds the data to the view.
         *
         * @param i The data to bind to the view.
         */
            set(i) {
            binding.setPersona(i as ChatMessage.PersonaNovelMarkdown?)
            binding.executePendingBindings()
            // Rendered last, after the binding flush, so the markdown in nameView is not replaced
            // by bound text.
            renderMarkdown(binding.nameView) { it?.content?.body?.text.orEmpty() }
        }
    }

    /**
     * A ViewHolder for a [ChatMessage.PersonaNovel].
     */
    inner class SystemViewHolder(parent: ViewGroup) :
        BaseViewHolder<ChatMessage>(parent.inflateView(2131559025)) {
        val binding: ListItemBinding2 = ListItemBinding2.bind(itemView)

        /**
         * Same setup as the other novel holders, over sectionView and footerView, with copy on
         * titleView; the setter renders no markdown.
         */
        init {
            val leftSlot = binding.sectionView
            val deleteParams = leftSlot.imageView1.layoutParams as ViewGroup.MarginLayoutParams
            deleteParams.marginStart = 0
            leftSlot.imageView1.layoutParams = deleteParams
            val rightSlot = binding.footerView

            rightSlot.leadingIcon.setDebouncedClickListener(null) {
                itemFactory.applyCondition(absoluteAdapterPosition, getItem() as? ChatMessage, LikeAction.ReRoll)
            }

            leftSlot.imageView1.setDebouncedClickListener(1000) {
                itemFactory.applyCondition(absoluteAdapterPosition, getItem() as? ChatMessage, LikeAction.Delete)
            }

            leftSlot.imageView2.setDebouncedClickListener(1000) {
                itemFactory.applyCondition(absoluteAdapterPosition, getItem() as? ChatMessage, LikeAction.Edit)
            }

            binding.titleView.setOnLongClickListener {
                itemFactory.applyCondition(absoluteAdapterPosition, getItem() as? ChatMessage, LikeAction.CopyContent)
                true
            }

            rightSlot.trailingIcon.setDebouncedClickListener(0) {
                itemFactory.applyCondition(absoluteAdapterPosition, getItem() as? ChatMessage, LikeAction.Previous)
            }

            rightSlot.iconView.setDebouncedClickListener(0) {
                itemFactory.applyCondition(absoluteAdapterPosition, getItem() as? ChatMessage, LikeAction.Next)
            }

            leftSlot.imageView3.setDebouncedClickListener(null) {
                itemFactory.applyCondition(absoluteAdapterPosition, getItem() as? ChatMessage, LikeAction.Report)
            }
        }

        /**
         * Reads back the PersonaNovel last stored by the setter.
         */
        override var item: ChatMessage?
            get() = binding.item

        /**
         * Binds the data to the view.
         *
         * @param i The data to bind to the view.
         */
            set(i) {
            binding.setItem(i as ChatMessage.PersonaNovel?)
            binding.executePendingBindings()
        }
    }

    /**
     * A ViewHolder for a [ChatMessage.PersonaTail].
     */
    inner class ActionViewHolder(parent: ViewGroup) :
        BaseViewHolder<ChatMessage>(parent.inflateView(2131559027)) {
        val binding: PersonaItemBinding5 = PersonaItemBinding5.bind(itemView)

        /**
         * Wires the seven actions over statsView (reroll, previous, next) and actionsView (delete,
         * edit, report), with copy on subtitleText. Unlike the novel holders, it leaves the delete
         * button's start margin as inflated.
         */
        init {
            binding.statsView.leadingIcon.setDebouncedClickListener(null) {
                itemFactory.applyCondition(absoluteAdapterPosition, getItem() as? ChatMessage, LikeAction.ReRoll)
            }

            binding.actionsView.imageView1.setDebouncedClickListener(1000) {
                itemFactory.applyCondition(absoluteAdapterPosition, getItem() as? ChatMessage, LikeAction.Delete)
            }

            binding.subtitleText.setOnLongClickListener {
                itemFactory.applyCondition(absoluteAdapterPosition, getItem() as? ChatMessage, LikeAction.CopyContent)
                true
            }

            binding.actionsView.imageView2.setDebouncedClickListener(1000) {
                itemFactory.applyCondition(absoluteAdapterPosition, getItem() as? ChatMessage, LikeAction.Edit)
            }

            binding.statsView.trailingIcon.setDebouncedClickListener(0) {
                itemFactory.applyCondition(absoluteAdapterPosition, getItem() as? ChatMessage, LikeAction.Previous)
            }

            binding.statsView.iconView.setDebouncedClickListener(0) {
                itemFactory.applyCondition(absoluteAdapterPosition, getItem() as? ChatMessage, LikeAction.Next)
            }

            binding.actionsView.imageView3.setDebouncedClickListener(null) {
                itemFactory.applyCondition(absoluteAdapterPosition, getItem() as? ChatMessage, LikeAction.Report)
            }
        }

        /**
         * Reads back the PersonaTail last passed to setViewModel.
         */
        override var item: ChatMessage?
            get() = binding.viewModel

        /**
         * Binds the data to the view.
         *
         * @param i The data to bind to the view.
         */
            set(i) {
            binding.setViewModel(i as ChatMessage.PersonaTail?)
            binding.executePendingBindings()
        }
    }

    /**
     * A ViewHolder for a [ChatMessage.Persona].
     */
    inner class AssistantViewHolder(parent: ViewGroup) :
        BaseViewHolder<ChatMessage>(parent.inflateView(2131559024)) {
        val binding: ViewModelTextBinding = ViewModelTextBinding.bind(itemView)

        /**
         * Same seven actions as ActionViewHolder, over secondButton (reroll, previous, next) and
         * firstButton (delete, edit, report), with copy on textView.
         */
        init {
            binding.secondButton.leadingIcon.setDebouncedClickListener(null) {
                itemFactory.applyCondition(absoluteAdapterPosition, getItem() as? ChatMessage, LikeAction.ReRoll)
            }

            binding.firstButton.imageView1.setDebouncedClickListener(1000) {
                itemFactory.applyCondition(absoluteAdapterPosition, getItem() as? ChatMessage, LikeAction.Delete)
            }

            binding.textView.setOnLongClickListener {
                itemFactory.applyCondition(absoluteAdapterPosition, getItem() as? ChatMessage, LikeAction.CopyContent)
                true
            }

            binding.firstButton.imageView2.setDebouncedClickListener(1000) {
                itemFactory.applyCondition(absoluteAdapterPosition, getItem() as? ChatMessage, LikeAction.Edit)
            }

            binding.secondButton.trailingIcon.setDebouncedClickListener(0) {
                itemFactory.applyCondition(absoluteAdapterPosition, getItem() as? ChatMessage, LikeAction.Previous)
            }

            binding.secondButton.iconView.setDebouncedClickListener(0) {
                itemFactory.applyCondition(absoluteAdapterPosition, getItem() as? ChatMessage, LikeAction.Next)
            }

            binding.firstButton.imageView3.setDebouncedClickListener(null) {
                itemFactory.applyCondition(absoluteAdapterPosition, getItem() as? ChatMessage, LikeAction.Report)
            }
        }

        /**
         * Reads back the Persona last passed to setViewModel.
         */
        override var item: ChatMessage?
            get() = binding.viewModel

        /**
         * Binds the data to the view.
         *
         * @param i The data to bind to the view.
         */
            set(i) {
            binding.setViewModel(i as ChatMessage.Persona?)
            binding.executePendingBindings()
        }
    }

    /**
     * A ViewHolder for a user markdown item.
     */
    inner class UserViewHolder(parent: ViewGroup) :
        MarkdownViewHolder<ChatMessage, RecordItemBinding>(parent.inflateView(2131559046)) {
        val binding: RecordItemBinding = RecordItemBinding.bind(itemView)

        /**
         * Wires only three actions: retry, delete and copy. The delete button's start margin is
         * cleared first, as in the novel holders.
         */
        init {
            val leftSlot = binding.actionView
            val deleteParams = leftSlot.imageView1.layoutParams as ViewGroup.MarginLayoutParams
            deleteParams.marginStart = 0
            leftSlot.imageView1.layoutParams = deleteParams
            val rightSlot = binding.trailingView.root

            // The whole root of trailingView is the retry target. The assistant-side holders
            // instead have separate reroll, previous and next icons in that slot.
            rightSlot.setDebouncedClickListener(null) {
                itemFactory.applyCondition(absoluteAdapterPosition, getItem() as? ChatMessage, LikeAction.Retry)
            }

            leftSlot.imageView1.setDebouncedClickListener(1000) {
                itemFactory.applyCondition(absoluteAdapterPosition, getItem() as? ChatMessage, LikeAction.Delete)
            }

            binding.textView.setOnLongClickListener {
                itemFactory.applyCondition(absoluteAdapterPosition, getItem() as? ChatMessage, LikeAction.CopyContent)
                true
            }
        }

        /**
         * Reads back the UserNovelMarkdown last passed to setItem.
         */
        override var item: ChatMessage?
            get() = binding.item

        /**
         * Binds the data to the view.
         *
         * @param i The data to bind to the view.
         */
            set(i) {
            binding.setItem(i as ChatMessage.UserNovelMarkdown?)
            binding.executePendingBindings()
            // We use 4-8dp for the top margin of messages
            val margin = (if (binding.item?.isFirst == true) 8 else 4).dpToPx()
            // Example: isFirst true gives a top margin of 8.dpToPx() px; false or null gives
            // 4.dpToPx() px. isFirst is read from binding.item after setItem, so it belongs to the
            // message just bound.
            with(binding.root) {
                val params = layoutParams as ViewGroup.MarginLayoutParams
                with(params) {
                    setMargins(leftMargin, margin, rightMargin, bottomMargin)
                }
                layoutParams = params
            }
            // Runs after the margin change and the binding flush, as in the other markdown
            // holders, so the rendered body is the last write to textView.
            renderMarkdown(binding.textView) { it?.content?.body?.text.orEmpty() }
        }
    }

    /**
     * A ViewHolder for a [ChatMessage.UserNovel].
     */
    inner class HistoryViewHolder(parent: ViewGroup) :
        BaseViewHolder<ChatMessage>(parent.inflateView(2131559045)) {
        val binding: TextSlotLevelBinding = TextSlotLevelBinding.bind(itemView)

        /**
         * Wires the same retry, delete and copy actions as UserViewHolder, over header and footer.
         * Its setter sets no margin and renders no markdown.
         */
        init {
            val leftSlot = binding.header
            val deleteParams = leftSlot.imageView1.layoutParams as ViewGroup.MarginLayoutParams
            deleteParams.marginStart = 0
            leftSlot.imageView1.layoutParams = deleteParams
            val rightSlot = binding.footer.root

            rightSlot.setDebouncedClickListener(null) {
                itemFactory.applyCondition(absoluteAdapterPosition, getItem() as? ChatMessage, LikeAction.Retry)
            }

            leftSlot.imageView1.setDebouncedClickListener(1000) {
                itemFactory.applyCondition(absoluteAdapterPosition, getItem() as? ChatMessage, LikeAction.Delete)
            }

            binding.textView.setOnLongClickListener {
                itemFactory.applyCondition(absoluteAdapterPosition, getItem() as? ChatMessage, LikeAction.CopyContent)
                true
            }
        }

        /**
         * Reads back the UserNovel last passed to setMessage.
         */
        override var item: ChatMessage?
            get() = binding.message

        /**
         * Binds the data to the view.
         *
         * @param i The data to bind to the view.
         */
            set(i) {
            binding.setMessage(i as ChatMessage.UserNovel?)
            binding.executePendingBindings()
        }
    }

    /**
     * A ViewHolder for a [ChatMessage.UserTail].
     */
    inner class LoadingViewHolder(parent: ViewGroup) :
        BaseViewHolder<ChatMessage>(parent.inflateView(2131559048)) {
        val binding: FormSectionBinding = FormSectionBinding.bind(itemView)

        /**
         * The only action is copy on a long press of titleText; taps on this row go to no handler.
         */
        init {
            binding.titleText.setOnLongClickListener {
                itemFactory.applyCondition(absoluteAdapterPosition, getItem() as? ChatMessage, LikeAction.CopyContent)
                true
            }
        }

        /**
         * Reads back the UserTail last passed to setViewModel.
         */
        override var item: ChatMessage?
            get() = binding.viewModel

        /**
         * Binds the data to the view.
         *
         * @param i The data to bind to the view.
         */
            set(i) {
            binding.setViewModel(i as ChatMessage.UserTail?)
            binding.executePendingBindings()
        }
    }

    /**
     * A ViewHolder for a [ChatMessage.User].
     */
    inner class ErrorViewHolder(parent: ViewGroup) :
        BaseViewHolder<ChatMessage>(parent.inflateView(2131559044)) {
        val binding: SettingItemBinding = SettingItemBinding.bind(itemView)

        /**
         * The only action is copy on a long press of labelView.
         */
        init {
            binding.labelView.setOnLongClickListener {
                itemFactory.applyCondition(absoluteAdapterPosition, getItem() as? ChatMessage, LikeAction.CopyContent)
                true
            }
        }

        /**
         * Reads back the User message last passed to setSetting.
         */
        override var item: ChatMessage?
            get() = binding.setting

        /**
         * Binds the data to the view.
         *
         * @param i The data to bind to the view.
         */
            set(i) {
            binding.setSetting(i as ChatMessage.User?)
            binding.executePendingBindings()
        }
    }
}
