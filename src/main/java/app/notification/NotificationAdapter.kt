package app.notification

import adapter.BaseViewHolder
import android.view.ViewGroup
import app.chatbot.flow.ConditionEvaluator
import app.databinding.SwitchRowBinding2
import app.extension.inflateView
import app.extension.setDebouncedClickListener
import com.fenterio.common.model.AdapterItem
import language.diff.UiClickHandler

/**
 * 알림 설정 항목의 ViewHolder 생성과 바인딩을 담당하는 헬퍼 클래스입니다.
 */
class NotificationAdapter(val dataDelegate: ConditionEvaluator<NotificationSettingItem>) :
    AdapterItem.Helper<NotificationSettingItem>() {

    inner class NotificationViewHolder(parent: ViewGroup) : BaseViewHolder<NotificationSettingItem>(
        parent.inflateView(2131559110)
    ) {
        val binding = SwitchRowBinding2.bind(itemView)
        init {
            with(binding) {
                binding.let {
                    // The click listener is attached once, when the holder is created, not on
                    // every bind.
                    setDebouncedClickListener(it.toggle, null, UiClickHandler(1, this@NotificationViewHolder, this@NotificationAdapter))
                }
            }
        }
        override var item: NotificationSettingItem?
            set(item) {
            // Only Notification rows can be bound, and any other item makes this cast throw.
            binding.setRow(item as NotificationSettingItem.Notification)
        }
            get() {
            return binding.row
        }
    }

    /**
     * viewType에 따라 ViewHolder를 생성합니다.
     *
     * @param parent 생성될 ViewHolder의 부모 ViewGroup
     * @param viewType 생성할 ViewHolder의 viewType
     * @return 생성된 ViewHolder
     */
    override fun viewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<NotificationSettingItem> {
        // 기본적으로 알림 전용 ViewHolder 를 생성합니다.
        return NotificationViewHolder(parent)
    }

    /**
     * position에 해당하는 콘텐츠를 `payloads`를 이용하여 ViewHolder에 바인딩합니다.
     *
     * @param holder 콘텐츠를 바인딩할 ViewHolder
     * @param item 바인딩할 콘텐츠
     * @param payloads 콘텐츠 아이템의 변경된 필드 값
     */
    override fun bindByItem(
        holder: BaseViewHolder<*>,
        item: AdapterItem,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            super.bindByItem(holder, item, payloads)
        } else {
            // Each matching payload replaces the bound row, so the last one wins, and payloads of
            // other types are ignored.
            payloads.forEach { payload: Any ->
                if (payload is NotificationSettingItem) {
                    if (holder is NotificationViewHolder) {
                        // Notification is the only subclass of NotificationSettingItem, so this
                        // cast cannot fail.
                        holder.binding.setRow(payload as NotificationSettingItem.Notification)
                    }
                }
            }
        }
    }
}
