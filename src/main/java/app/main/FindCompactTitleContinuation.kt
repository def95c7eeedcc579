/*
 * Runs findCompactTitle with all three arguments null and returns its result untyped.
 */
package app.main

suspend fun MainUseCase.findCompactTitleContinuation(): Any = findCompactTitle(null, null, null)
