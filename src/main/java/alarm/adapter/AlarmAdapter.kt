/*
 * Binds alarm rows: AlarmAdapter creates an AlarmViewHolder per row and either fully rebinds
 * through the base helper or, given payloads, only swaps in new Alarm view models. Setting a
 * holder's item pushes it into the data-binding layout, then picks an image and title from the
 * alarm's type. Row clicks go to onItemClick.
 */
package alarm.adapter

import android.view.ViewGroup
import com.fenterio.R
import adapter.BaseViewHolder
import androidx.databinding.DataBindingUtil
import app.chatbot.flow.ConditionEvaluator
import app.databinding.ArticleCardBase
import app.extension.inflateView
import com.fenterio.common.model.AdapterItem
import com.fenterio.core.model.common.AlarmType

class AlarmAdapter(
    private val onItemClick: ConditionEvaluator<AlarmItem>,
) : AdapterItem.Helper<AlarmItem>() {
    override fun bindByItem(holder: BaseViewHolder<*>, item: AdapterItem, payloads: MutableList<Any>) {
        val newItem: AlarmItem? = item as AlarmItem?

        if (payloads.isEmpty()) {
            super.bindByItem(holder, item, payloads)
        } else {
            payloads.forEach {
                when (it) {
                    is AlarmItem.Alarm -> {
                        (holder as? AlarmViewHolder)?.let { holder ->
                            holder.binding.apply {
                                // Only the view model changes here; the type-based image and title
                                // from the item setter are not reapplied.
                                setViewModel(it)
                                executePendingBindings()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun viewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<AlarmItem> {
        return AlarmViewHolder(parent)
    }

    inner class AlarmViewHolder(
        parent: ViewGroup
    ) : BaseViewHolder<AlarmItem>(parent.inflateView(R.layout.view_notification_item)) {
        val binding = DataBindingUtil.bind<ArticleCardBase>(itemView)!!
        override var item: AlarmItem?
            get() = binding.mViewModel
            set(value) {
                // Casting to a nullable Alarm lets null through but throws ClassCastException for
                // any other item type.
                value as AlarmItem.Alarm?
                binding.apply {
                    setViewModel(value)
                    executePendingBindings()
                }

                // Type is uppercased and an empty string maps to null, so "bubble" becomes BUBBLE
                // and shows the bubble image and title, while a name missing from AlarmType makes
                // valueOf throw IllegalArgumentException.
                when(binding.mViewModel?.type?.uppercase()?.ifEmpty { null }?.let { AlarmType.valueOf(it) }){
                    AlarmType.MY -> {
                        binding.articleImage.setImageResource(R.drawable.img_myarticle)
                        binding.authorText.setText(R.string.alarm_tab_title_comment)
                    }
                    AlarmType.BUBBLE -> {
                        binding.articleImage.setImageResource(R.drawable.img_bubble)
                        binding.authorText.setText(R.string.alarm_tab_title_bubble)
                    }
                    AlarmType.EVENT -> {
                        binding.articleImage.setImageResource(R.drawable.img_event)
                        binding.authorText.setText(R.string.alarm_tab_title_event)
                    }
                    AlarmType.NOTICE -> {
                        binding.articleImage.setImageResource(R.drawable.img_notice)
                        binding.authorText.setText(R.string.alarm_tab_title_notice)
                    }
                    // ALL and a null or empty type leave the image and title as they already are.
                    AlarmType.ALL, null -> {}
                }
            }

        init {
            itemView.throttleClick(onItemClick)
        }
    }
}
