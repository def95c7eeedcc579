package app.report2

class FindChaptersTask(
    val vm: ReportViewModel,
    val query: String,
    val contentId: String,
) {

    suspend fun run() {
        // A failed search keeps the previous results, and a successful one replaces them.
        vm.useCase.findChapters2(query, contentId).let { result ->
            if (result.isFailure) return
            result.getOrThrow().let {
                vm.foundChapters.clear()
                vm.foundChapters.addAll(it)
            }
        }

    }
}
