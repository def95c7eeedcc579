/*
 * Runs findLikePost with both arguments null and passes its nullable result through.
 */
package app.main

suspend fun MainUseCase.findLikePostContinuation(): Any? = findLikePost(null, null)
