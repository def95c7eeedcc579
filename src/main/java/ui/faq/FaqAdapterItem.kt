package ui.faq

/** One FAQ row of the service center list: the question, its answer, and whether it is open. */
data class FaqAdapterItem(
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val expanded: Boolean,
)
