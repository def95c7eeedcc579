package app.usecase

import kotlinx.coroutines.flow.Flow

/**
 * What the flow-returning use-case calls hand back: a cold flow of one call's outcome, as
 * BaseFlowUseCase.requestFlow and requestPagedFlow build it.
 */
typealias Task2 = Flow<Result<Any?>>
