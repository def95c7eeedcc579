// Members of ViewCallbackAdapter whose bodies are Crashlytics' own lambdas (the session reporting coordinator's task
// continuation), which no file of the tree builds ViewCallbackAdapter for. Moved verbatim; the library runs its own copy.
// Moved members: then(task).
package app.chatbot.flow

import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator

    override fun then(task: Task<Any?>): Any? =
        SessionReportingCoordinator.b(target as SessionReportingCoordinator, task)
