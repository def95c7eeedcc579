package app.work

import app.spec.WorkSpec
import java.util.UUID

/**
 * Adds nothing to CommentListViewModel; only the builder differs.
 */
class OneTimeWorkRequest(id: UUID, workSpec: WorkSpec, tags: Set<String>) :
    CommentListViewModel(id, workSpec, tags) {
    /**
     * Builds [OneTimeWorkRequest] instances.
     *
     * @param workerClz The class running the unit of work.
     */
    class Builder(workerClz: Class<*>) :
        CommentListViewModel.Builder(workerClz) {
        /**
         * Each read builds a new request from the builder's current id, spec and tags.
         */
        override val thisObject: CommentListViewModel
            get() {
                return OneTimeWorkRequest(
                    mId,
                    mWorkSpec,
                    mTags
                )
            }
    }
}
