/*
 * Runs a two-step coroutine for the scene-detail screen. With a signed-in user it asks
 * userHateUseCase for a flow built from the user and the review's author, then collects that flow
 * through BaseViewModel.collectWithOptionalSteps, which routes outcomes to the nested collectors.
 * label records the step reached: 0 is the start, 1 is waiting for the use case and 2 is waiting
 * for collection. owner carries the view model across the first suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package chatbot.scene.detail

import app.chat.message.ReviewItem
import com.fenterio.common.component.BaseViewModel
import com.fenterio.core.model.common.UserHates
import com.fenterio.domain.ServerError
import event.ViewContract.ViewEvent
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SceneDetailBlockLambda(
    val viewModel: ChatBotSceneDetailViewModel,
    val session: ReviewItem,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    var owner: ChatBotSceneDetailViewModel? = null
    var label: Int = 0

    /**
     * Each run gets a fresh instance that starts at label 0; the value argument is ignored.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SceneDetailBlockLambda(
            viewModel = viewModel,
            session = session,
            completion = completion as Continuation<Any?>
        ) as Continuation<Unit>
    }

    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        val lambda = create(p1, p2 as Continuation<*>) as SceneDetailBlockLambda
        return lambda.invokeSuspend(
            Result.success(Unit)
        )
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val savedViewModel: ChatBotSceneDetailViewModel?
        val response: Any?
        when (label) {
            0 -> {
                result.getOrThrow()
                // Without a signed-in user the coroutine ends at once, and nothing is requested or
                // sent.
                if (this.viewModel.userState.userId == null) {
                    return Unit
                }
                val userId = this.viewModel.userState.userId!!
                val reviewUserId = this.session.reviewUserId
                this.owner = this.viewModel
                label = 1
                // label is set to 1 before the call so that, if it suspends, the resumed
                // invokeSuspend takes the branch that reads the flow from result. A null
                // reviewUserId is replaced rather than passed through.
                response = this.viewModel.userHateUseCase.getUserHates(
                    userId,
                    reviewUserId ?: ""
                )
                if (response === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                savedViewModel = this.viewModel
            }
            // This branch runs on resume after the use case suspended. The view model is restored
            // from owner, and the flow comes from result, which rethrows if the call failed.
            1 -> {
                savedViewModel = this.owner
                response = result.getOrThrow()
            }
            // This branch runs on resume after collection suspended; any failure is rethrown,
            // otherwise the run is finished.
            2 -> {
                result.getOrThrow()
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Both paths meet here with the use-case result, which must be a Flow or the cast throws.
        val flow = response as Flow<*>
        val onSuccess = SceneDetailBlockKotlinxCoroutinesFlowFlowCollector<Any?>(
            viewModel = this.viewModel,
            session = this.session
        )
        val onServerError = SceneDetailBlockKotlinxCoroutinesFlowFlowCollector2<Any?>(
            viewModel = this.viewModel
        )
        val onFailure = SceneDetailBlockKotlinxCoroutinesFlowFlowCollector4<Any?>(
            viewModel = this.viewModel
        )
        val onDisconnect = SceneDetailBlockKotlinxCoroutinesFlowFlowCollector3<Any?>(
            viewModel = this.viewModel
        )
        // owner is cleared before the second suspension because the label 2 branch never reads it.
        this.owner = null
        label = 2
        // Handlers are passed by position: the success collector first, then one UnknownError
        // collector, an empty slot, the other UnknownError collector, the disconnect collector and
        // another empty slot.
        if (BaseViewModel.collectWithOptionalSteps(
                savedViewModel,
                flow,
                onSuccess,
                onServerError,
                null,
                onFailure,
                onDisconnect,
                null,
                this,
                36
            ) === COROUTINE_SUSPENDED
        ) {
            return COROUTINE_SUSPENDED
        }
        return Unit
    }

    class SceneDetailBlockKotlinxCoroutinesFlowFlowCollector<T>(
        val viewModel: ChatBotSceneDetailViewModel,
        val session: ReviewItem
    ) : FlowCollector<T> {

        override suspend fun emit(value: T) {
            this.viewModel.sendViewEvent(
                ViewEvent.BlockSuccess(
                    session
                )
            )
            // busy is set only after the BlockSuccess event has been sent.
            this.viewModel.busy = true
        }
    }

    class SceneDetailBlockKotlinxCoroutinesFlowFlowCollector2<T>(
        val viewModel: ChatBotSceneDetailViewModel
    ) : FlowCollector<T> {

        override suspend fun emit(value: T) {
            this.viewModel.sendViewEvent(ViewEvent.UnknownError)
        }
    }

    class SceneDetailBlockKotlinxCoroutinesFlowFlowCollector4<T>(
        val viewModel: ChatBotSceneDetailViewModel
    ) : FlowCollector<T> {

        override suspend fun emit(value: T) {
            this.viewModel.sendViewEvent(ViewEvent.UnknownError)
        }
    }

    /**
     * Sends a Disconnect event with argument 0 for every value it receives.
     */
    class SceneDetailBlockKotlinxCoroutinesFlowFlowCollector3<T>(
        val viewModel: ChatBotSceneDetailViewModel
    ) : FlowCollector<T> {

        override suspend fun emit(value: T) {
            this.viewModel.sendViewEvent(ViewEvent.DisconnectEvent.Disconnect(0))
        }
    }

}
