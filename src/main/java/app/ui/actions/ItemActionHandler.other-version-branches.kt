// Branches of ItemActionHandler's id switch (kind) for another version's screens: no file of this tree builds ItemActionHandler with these ids,
// and they name classes this tree lacks. Moved verbatim out of ItemActionHandler.kt.
// Moved ids: else (kind 0, the post list rows, moved back: PostListFragment builds it).
package app.ui.actions

import androidx.lifecycle.viewModelScope
import com.fenterio.R
import com.fenterio.common.component.Base2Fragment
import com.fenterio.common.model.InAppPurchaseEvent
import com.fenterio.community.comment.CommentListFragment
import com.fenterio.community.post.PostLikeContinuation
import com.fenterio.community.post.PostListFragment
import com.fenterio.community.post.PostUnlikeContinuation
import com.fenterio.topup.paid.TopupPaidViewModel
import com.fenterio.topup.paid.TopupProductFragment
import app.dialog.ScreenActionHandler
import flavor.Flavor
import kotlinx.coroutines.launch
import links.Links
import app.attachment.ActionType
import menu.MenuItem
import app.message.LikeAction
import postlist.ItemOwner
import app.post.PostListItem
import app.profile2.ProfileInput
import purchase.TopupPurchaseContinuation
import app.transaction.ui.ShopHistoryItem
import signin.SignInAction
import app.bundle2.StoreType
import app.webpage.ToastMessage2
import java.util.Locale

            else -> {
                // obj must be a ShopHistoryItem, or this cast throws ClassCastException before any
                // branch is chosen.
                val shopItem = obj as ShopHistoryItem
                obj2 as String?
                obj3 as Int
                // Only ProductItem entries start a purchase. Any other ShopHistoryItem skips the
                // block and goes straight to the false result.
                if (shopItem is ShopHistoryItem.ProductItem) {
                    val product = shopItem
                    val topupFragment = fragment as TopupProductFragment
                    // The flavor's store type picks between the two purchase paths below: a web
                    // page built from the product id, or a coroutine on the paid view model.
                    val storeType = Flavor.storeType()

                    if (storeType == StoreType.OneStore) {
                        // OneStore purchases are completed on the web page of the product
                        val prefix = topupFragment.requireContext().getString(R.string.topup_select_item_menu_miss_permission_comming_soon)
                        // The page address is a fixed base joined with a string-resource prefix
                        // that has the product id appended, so each product gets its own page.
                        val fullText = Links.join("https://www.app.example/", StringBuilder(prefix).append(product.productId).toString())

                        val salePrice = product.salePrice
                        // A positive sale price wins over the list price. For example, price 1000
                        // with salePrice 0 gives 1000.0, and salePrice 800 gives 800.0.
                        val price = (if (salePrice <= 0) product.price else salePrice).toDouble()
                        // Locale.ROOT keeps the lowercase store name the same on every device
                        // locale.
                        val store = "OneStore".lowercase(Locale.ROOT)
                        // The currency is fixed to KRW whatever the product, and the amount is the
                        // price chosen above.
                        val event = InAppPurchaseEvent(
                            productId = product.productId,
                            title = product.title,
                            amount = price,
                            store = store,
                            currency = "KRW"
                        )
                        val toast = ToastMessage2(
                            url = fullText,
                            extra = event
                        )
                        // The launcher gets the page URL together with the purchase event as its
                        // extra, so both reach whatever handles the launch.
                        topupFragment.purchaseLauncher.launch(toast, null)
                    } else {
                        // The fragment's paidViewModel value must be a TopupPaidViewModel or this
                        // cast throws.
                        val topupViewModel = topupFragment.paidViewModel.value as TopupPaidViewModel
                        val activity = topupFragment.requireActivity()
                        // Running in viewModelScope ties the purchase coroutine to the view
                        // model's lifetime, and it is handed the product and the current activity.
                        topupViewModel.viewModelScope.launch(block = TopupPurchaseContinuation(topupViewModel, product, activity, null))
                    }
                }
                // Every path through this branch returns false, including the paths that start a
                // purchase.
                false
            }
