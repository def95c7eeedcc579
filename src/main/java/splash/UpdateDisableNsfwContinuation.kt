package splash

import app.bundle2.StoreType
import app.extension.isTrue
import app.util.ExceptionUtils
import com.fenterio.data.response.NsfwResponse

// The NSFW setting is only synced for the OneStore build.
internal suspend fun SplashViewModel.updateDisableNsfwContinuation() {
    // Other store builds return here without requesting the setting.
    if (ExceptionUtils.storeType() != StoreType.OneStore) return
    userUseCase.getAll().collectWithOptionalLambdas(
        onNext = { response: NsfwResponse ->
            getUserState().setNsfwEnabled(response.enableNsfw.isTrue())
        },
    )
}
