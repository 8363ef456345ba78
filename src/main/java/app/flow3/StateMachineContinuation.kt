/*
 * Holds the locals and the resume result of a suspending process call on
 * CustomerCareOpenChatAction between suspensions. Each resume stores the result, marks the flags,
 * and calls process again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow3

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class StateMachineContinuation(
    private val outer: CustomerCareOpenChatAction,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {

    var stateA: Any? = null
    var stateB: Any? = null
    var stateC: Any? = null
    var sourceRef: kotlin.jvm.internal.A_2? = null
    var viewModel: FlowHolder? = null
    var result: Any? = null
    var resultFlags: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The OR sets only the sign bit, so flags of 2 become 0x80000002 and the lower bits stay
        // intact.
        this.resultFlags = this.resultFlags or Integer.MIN_VALUE
        // Re-enters the suspended function with this continuation so it resumes where it stopped.
        return this.outer.process(null, this)
    }

}
