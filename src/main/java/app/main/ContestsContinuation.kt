/*
 * Runs contests with a null argument and returns its result untyped.
 */
package app.main

suspend fun MainUseCase.contestsContinuation(): Any = contests(null)
