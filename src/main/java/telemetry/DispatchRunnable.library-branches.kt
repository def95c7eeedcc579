// Branches of DispatchRunnable's kind switch whose bodies are Firebase Cloud Messaging's token-service connection (kind 0) and
// Firebase Analytics' default-event-parameter task (kind 2, the else branch), with the two constructors that build those kinds: a served
// library's own lambdas, which no file of the tree builds DispatchRunnable for (its one builder, BrowseItemAdapterHelper, passes kind 1).
// Moved verbatim; the library runs its own copy.
// Moved ids: 0, 2.
package telemetry

import android.os.Bundle
import android.os.IBinder
import android.os.RemoteException
import app.analytics.DefaultParamsTask
import app.analytics.EventUtils
import app.analytics.FeatureFlags
import app.analytics.ReadUseCase
import java.util.TreeSet

    constructor() : this(2, null, null)
    /**
     * Kind 0 takes the connection as target and the service's binder as argument; a null binder is
     * accepted here and fails the connection in the branch.
     */
    constructor(connection: MessagingTokenContinuation, binder: IBinder?) : this(0, connection, binder)

            /**
             * The branch holds the connection's lock, so the messenger, the state and the queued
             * follow-up are set as one step; a null binder or a RemoteException both end in
             * fail(0, ...).
             */
            0 -> {
                val connection = target as MessagingTokenContinuation
                val binder = argument as IBinder?
                synchronized(connection) {
                    if (binder == null) {
                        connection.fail(0, "Null service connection")
                        return
                    }
                    try {
                        connection.messenger = BinderMessenger(binder)
                        // The state is set only after BinderMessenger is built, so a throwing
                        // constructor leaves it as it was.
                        connection.state = 2
                        // ChapterPage is queued on the client's executor rather than run inline.
                        connection.client.executor.execute(ChapterPage(connection))
                    } catch (e: RemoteException) {
                        connection.fail(0, e.message)
                    }
                }
                return
            }
            else -> {
                // Merges the given defaults over the stored default event parameters; an empty
                // bundle skips the merge and is stored itself, clearing them.
                val defaults = argument as Bundle
                val isEmpty = defaults.isEmpty
                val useCase = target as ReadUseCase
                val params: Bundle
                if (!isEmpty) {
                    // The merge works on a copy of the stored set, so keys absent from defaults
                    // are kept.
                    params = Bundle(useCase.store().defaultEventParams.get())
                    val iterator = defaults.keySet().iterator()
                    val errorCallback = useCase.errorCallback
                    while (iterator.hasNext()) {
                        val s = iterator.next()
                        val obj = defaults.get(s)
                        // Only String, Long, Double or null values pass; any other type is logged
                        // and skipped, and reported with code 27 when isReportableType holds.
                        if (obj != null && obj !is String && obj !is Long && obj !is Double) {
                            useCase.utils()
                            if (EventUtils.isReportableType(obj)) {
                                useCase.utils()
                                EventUtils.reportError(errorCallback, null, 27, null, null, 0)
                            }
                            useCase.logger().warn.logWithArgs("Invalid default event parameter type. Name, value", s, obj)
                        } else if (EventUtils.isInvalidName(s)) {
                            useCase.logger().warn.logWithArg("Invalid default event parameter name. Name", s)
                        } else if (obj == null) {
                            // A null value deletes the key, but only after its name has passed
                            // isInvalidName.
                            params.remove(s)
                        } else if (useCase.utils().isValidValue("param", s, 500, obj)) {
                            useCase.utils().putValue(params, s, obj)
                        }
                    }
                    useCase.utils()
                    // The cap is 100 when the config's versions check for 201500000 holds, else
                    // 25.
                    val limit = if (useCase.scope.config.versions().atLeast(201500000)) 100 else 25
                    if (params.size() > limit) {
                        // Keep the first keys in sorted order and drop the rest
                        var i = 0
                        // Example: with a cap of 25 and 30 keys, the 25 that sort first are kept
                        // and the last 5 removed; walking a TreeSet copy lets params.remove run
                        // without changing the set being walked.
                        for (key in TreeSet(params.keySet())) {
                            if (++i > limit) {
                                params.remove(key)
                            }
                        }
                        useCase.utils()
                        EventUtils.reportError(errorCallback, null, 26, null, null, 0)
                        useCase.logger().warn.log("Too many default event parameters set. Discarding beyond event parameter limit")
                    }
                } else {
                    params = defaults
                }
                useCase.store().defaultEventParams.set(params)

                // A non-empty input always reaches the service; an empty one does only when
                // DEFAULT_PARAMS_SYNC is enabled.
                if (!defaults.isEmpty || useCase.scope.config.isEnabled(null, FeatureFlags.DEFAULT_PARAMS_SYNC)) {
                    val client = com.google.android.recaptcha.internal.b.f(useCase.scope)
                    val context = client.createContext(false)
                    client.runOnService(DefaultParamsTask(client, context, params))
                }
                return
            }
