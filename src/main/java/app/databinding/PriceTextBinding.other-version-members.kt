// Moved verbatim from PriceTextBinding.executeBindings: this tree's ActionType holds no icon per
// action (26 actions, no art for them); the row is shown without an icon (iconRes stays 0: no compound drawable).
            iconRes = item?.resource?.iconRes ?: 0
