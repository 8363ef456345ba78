package app.call

import kotlin.coroutines.CoroutineContext

/**
 * Coroutine context element that carries the context of the current call.
 */
class CallContextElement(
    val callContext: CoroutineContext,
) : CoroutineContext.Element {
    /**
     * The companion is the key, so context[CallContextElement] finds this element.
     */
    override val key: CoroutineContext.Key<CallContextElement>
        get() = Companion

    companion object : CoroutineContext.Key<CallContextElement>
}
