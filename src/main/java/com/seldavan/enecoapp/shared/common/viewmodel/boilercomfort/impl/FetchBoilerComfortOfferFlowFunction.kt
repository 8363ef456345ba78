/*
 * Callable object that forwards a Boolean to fetchBoilerComfortOfferFlow on its receiver, which
 * must be a BoilerComfortModel or the cast in invoke throws ClassCastException.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.impl

import com.seldavan.enecoapp.shared.common.model.boilercomfort.BoilerComfortModel
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function1

class FetchBoilerComfortOfferFlowFunction(
    arity: Int,
    flags: Int,
    owner: Class<*>,
    receiver: Any,
    name: String,
    signature: String
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Boolean, Any?> {
    override fun invoke(p1: Boolean): Any? {
        return (this.receiver as BoilerComfortModel).fetchBoilerComfortOfferFlow(p1)
    }
}
