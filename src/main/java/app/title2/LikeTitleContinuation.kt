package app.title2

internal suspend fun TitleViewModel.like() {
    val titleId = input.title().id
    val userId = getUserState().id
    // isLike changes only on success; a failure leaves it unchanged.
    useCase.fetchCharacters(titleId, userId)
        .onSuccess {
            isLike.updateValue(it)
        }
}
