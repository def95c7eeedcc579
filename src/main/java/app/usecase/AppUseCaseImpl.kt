package app.usecase

import app.data.repository.AppRepository
import kotlinx.coroutines.flow.flow

class AppUseCaseImpl(
    val appRepository: AppRepository
) : AppUseCase() {

    // Each collection asks the server once and emits the outcome as one Result.
    override fun findAppReviewStatus(appVersion: String): Task2 = flow {
        emit(runCatching {
            // The repository answers the Retrofit response; the collectors read its body (AppReviewStatus).
            val response = FindAppReviewStatusCoroutine(this@AppUseCaseImpl, appVersion)() as retrofit2.Response<*>
            throwOnServerError(response)
            response.body()!!
        })
    }
}
