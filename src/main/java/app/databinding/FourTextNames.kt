package app.databinding

// The not-enough-balance dialog (dialog_shampoo_purchase_not_enough_balance, bound by ListItemBinding6,
// a FourTextBinding) under the names the chat shampoo screen gives its texts. The header text is
// actionView, as RefillAlertActions fills it for the same dialog; the three counts take the other
// views in the order the screen lists them (current, needed, lacking).
val FourTextBinding.value get() = actionView
val FourTextBinding.currentBubbles get() = titleView
val FourTextBinding.needBubbles get() = subtitleView
val FourTextBinding.lackBubbles get() = valueView
