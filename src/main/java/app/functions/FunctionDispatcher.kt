/*
 * Chooses its behaviour by the stored integer: 0 calls get() on a Provider, and any other value
 * describes a Request through FunctionHelper.
 */
package app.functions

import requests.Provider
import requests.Request

// Selects which function this instance runs
class FunctionDispatcher(@JvmField val function: Int): Function1<Any, Any> {
    companion object {
        @JvmField
        val INSTANCE = FunctionDispatcher(0)
    }
    override fun invoke(p0: Any): Any = when(function) {
        0 -> (p0 as Provider).get()
        else -> FunctionHelper.describe(p0 as Request)
    }
}
