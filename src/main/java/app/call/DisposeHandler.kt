/*
 * Completion callback that disposes its handle regardless of outcome or kind.
 */
package app.call

import kotlinx.coroutines.DisposableHandle

class DisposeHandler(
    val disposable: DisposableHandle,
    val kind: Int,
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        disposable.dispose()
    }
}
