/*
 * Returns the title repository's fetchById result for def, with no added parameters.
 */
package app.title2

import api.ApiResponse

class MyFreeChargeLambda(private val useCase: TitleUseCase, private val def: String) {
    suspend operator fun invoke(): ApiResponse { return useCase.titleRepository.fetchById(def) }
}
