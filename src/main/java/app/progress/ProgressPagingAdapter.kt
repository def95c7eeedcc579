package app.progress

import adapter.PagingAdapter
import app.chatbot.flow.ConditionEvaluator

/** The creator statistics' rows (ProgressItemHelper's layout); no caller names an action for a row tap. */
class ProgressPagingAdapter : PagingAdapter<ProgressAdapterItem>(ProgressItemHelper(ConditionEvaluator { _, _, _ -> Unit }))
