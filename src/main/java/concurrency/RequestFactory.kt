package concurrency

import deserialization.context.ResolutionContext
import deserialization.lazy.DescriptorLambda
import functions.NullaryFunction
import functions.UnaryFunction

/**
 * A factory interface for creating handlers, factories, builders and mappers
 * from the given functions.
 */
interface RequestFactory {
    /**
     * @return An instance of [RequestComponents.Config].
     */
    fun getConfig(): RequestComponents.Config

    /**
     * Creates a handler from the given [item].
     *
     * @param item The function used to construct the handler.
     * @return A [RequestComponents.Handler].
     */
    fun createHandler(item: NullaryFunction<*>): RequestComponents.Handler

    fun resolve(cd: ResolutionContext, lambda: DescriptorLambda): ContentItem

    /**
     * Factories and builders are made from unary functions, while handlers and mappers take
     * nullary ones. Each call creates a new component.
     */
    fun createFactory(item: UnaryFunction<*, *>): RequestComponents.Factory

    fun createMapper(item: NullaryFunction<*>): RequestComponents.Mapper

    fun createBuilder(item: UnaryFunction<*, *>): RequestComponents.Builder
}
