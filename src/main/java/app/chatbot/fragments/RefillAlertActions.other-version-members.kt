// Moved verbatim out of RefillAlertActions.showNotEnoughBalance: the not-enough-balance dialog's purchase action
// of another version's dialog builder (DispatchFunction with an action that adds the product to a cart through
// ShopResultFragment and Event.BuyShampoo, which no file of this tree holds). The live dialog (AlertDialog.Builder
// through the tree's createDialog, as ChatBotShampooProductFragment's listener builds it) shows the balance view.
        fragment.dialog = createDialog(fragment) {
            DispatchFunction(
                titleRes = R.string.not_enough_balance_title,
                iconRes = R.drawable.ic_shampoo_not_enough,
                allowLowRes = false,
                actionRes = R.string.action_purchase,
                subtitleRes = 0,

                view = binding.root,
                action = {
                    showMessageDialog.dispatchAddToCartBuySuperShampooEvent(
                        dispatchBuySuperShampooEvent = { name, parentId ->
                            fragment.dispatch<ShopResultFragment>(
                                KEY_FRAGMENT_RESULT,
                                fragment.bundleOf(
                                    "results" to Event.BuyShampoo(
                                        id = it,
                                        name = name,
                                        amount = 1,
                                        parentId = parentId
                                    )
                                )
                            )
                        },
                        dispatchAddToCartEvent = { name, amount, parentId ->
                            fragment.dispatch<ShopResultFragment>(
                                KEY_FRAGMENT_RESULT,
                                fragment.bundleOf("results" to Event.BuyShampoo(it, name, amount, parentId))
                            )
                        },
                    )
                }
            )
