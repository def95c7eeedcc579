/*
 * Handles a list selection callback that receives an item, an action string and an index, though
 * only the item drives the result. Kind 0 serves the persona list on the scene detail screen,
 * either opening the persona creation screen or selecting an existing persona. Any other kind
 * serves the product list and opens the purchase sheet. Every kind returns false.
 */
package chatbot.scene.detail

import com.fenterio.chatbot.scene.ChatBotSceneDetailFragment
import com.fenterio.chatbot.shampoo_product.ChatBotShampooProductFragment
import com.fenterio.chatbot.user_persona.create.CreateAlviLorFragment
import com.fenterio.common.component.Base2Fragment
import functions.TernaryFunction
import persona.adapter.PersonaItem
import persona.adapter.PersonaScreen
import shampoo.Item

class ItemSelectHandler(private val fragment: Base2Fragment<*>, private val kind: Int) : TernaryFunction<Any?, Any?, Any?, Any?> {
    override fun invoke(payload: Any?, action: Any?, index: Any?): Boolean? {
        when (kind) {
            0 -> {
                val item = payload as PersonaItem
                val action = action as String?
                val index = index as Int
                val fragment = this.fragment as ChatBotSceneDetailFragment
                // Choosing the add entry hides the persona view and opens
                // CreateAlviLorFragment in DETAIL mode instead of selecting a persona.
                if (item is PersonaItem.AddItem) {
                    fragment.setAlviLorVisible(false)
                    val next = CreateAlviLorFragment()
                    next.entryMode = PersonaScreen.DETAIL
                    Base2Fragment.replaceFragment(fragment, next, false, null, 123)
                } else {
                    // Only AddItem and CommonItem are handled; any other PersonaItem subtype
                    // throws NoWhenBranchMatchedException instead of being ignored.
                    if (item !is PersonaItem.CommonItem) {
                        throw NoWhenBranchMatchedException()
                    }
                    // The persona view is hidden first, then the item, converted with toAlviLor,
                    // becomes the view model's raw persona.
                    fragment.setAlviLorVisible(false)
                    fragment.viewModel.rawPersona.value = item.toAlviLor()
                }
            }
            else -> {
                val item = payload as Item
                val action = action as String?
                val index = index as Int
                val fragment = this.fragment as ChatBotShampooProductFragment
                // A ChatShampooProduct is shown as is, a ChatRefillShampooProduct is copied field
                // by field into a RefillShampooProduct, and other item types do nothing.
                if (item is Item.ChatShampooProduct) {
                    fragment.showPurchaseSheet(item)
                } else if (item is Item.ChatRefillShampooProduct) {
                    fragment.showPurchaseSheet(
                        Item.RefillShampooProduct(
                        item.itemId,
                        item.productName,
                        item.price,
                        item.discountedPrice,
                        item.durationHours,
                        item.promotionDurationHours,
                        item.isNewBie,
                        item.isFirstPaymentOnly,
                        item.plan,
                        item.refillRate
                    )
                    )
                }
            }
        }
        // The result is false for every kind and input.
        return false
    }
}
