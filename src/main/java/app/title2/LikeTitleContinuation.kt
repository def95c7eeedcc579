/*
 * Stores useCase.fetchCharacters' success value in isLiked; on failure isLiked stays unchanged.
 */
package app.title2

internal suspend fun TitleViewModel.like() {
    val titleId = input.titleItem.id
    val userId = getUserState().userId
    useCase.fetchCharacters(titleId, userId)
        .onSuccess {
            isLiked.value = it
        }
}
