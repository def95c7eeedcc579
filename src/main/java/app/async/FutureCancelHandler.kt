/*
 * Cancels the wrapped future without interrupting it whenever invoked, ignoring the cause.
 */
package app.async

class FutureCancelHandler(val future: java.util.concurrent.Future<*>) : Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        this.future.cancel(false)
    }
}
