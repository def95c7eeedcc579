/*
 * Suspending job that sets the view model's NSFW state according to store type and language.
 * Non-Korean OneStore users have deleteItem called with the token, then NSFW set false. Korean
 * OneStore users have the state reloaded from userUseCase.getAll(). Other stores leave it
 * unchanged.
 */
package app.signin

import app.bundle2.StoreType
import app.extension.isTrue
import app.region.LanguageCode
import app.util.ExceptionUtils

class UpdateDisableNsfwJob constructor(
    val viewModel: SignInViewModel,
    private val language: LanguageCode,
    private val token: String
) {
    suspend operator fun invoke() {
        val storeType = ExceptionUtils.getStoreType()
        if (storeType == StoreType.OneStore && language != LanguageCode.KOREAN) {
            // Non-Korean OneStore users fall through and get NSFW disabled below
        } else {
            // Reached only by Korean OneStore users or other stores, so this check excludes the
            // latter.
            if (ExceptionUtils.getStoreType() == StoreType.OneStore) {
                viewModel.collectWithOptionalLambdas(
                    viewModel.userUseCase.getAll(),
                    onSuccess = { userInfo ->
                        viewModel.nsfwEnabledState().set(userInfo.enableNsfw.isTrue())
                    }
                )
            }
            return
        }
        // The false value is set only from the onSuccess callback of deleteItem.
        viewModel.collectWithOptionalLambdas(
            viewModel.userUseCase.deleteItem(token),
            onSuccess = {
                viewModel.nsfwEnabledState().set(false)
            }
        )
    }
}
