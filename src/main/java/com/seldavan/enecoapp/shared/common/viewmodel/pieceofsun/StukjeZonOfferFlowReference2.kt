/*
 * Adapts a bound function reference into a (Boolean) -> Flow function. invoke casts the stored
 * receiver to SolarModel and calls its stukjeZonOfferFlow with the flag, so any other receiver
 * type fails with ClassCastException at call time.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.pieceofsun

import com.seldavan.enecoapp.shared.common.model.SolarModel
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.Flow

/**
 * The function reference to create a flow of stukjes zon offer.
 */
class StukjeZonOfferFlowReference2(
    arity: Int,
    flags: Int,
    owner: Class<*>,
    receiver: Any?,
    name: String,
    signature: String,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Boolean) -> Flow<CommonDataContainer> {
    override fun invoke(p1: Boolean): Flow<CommonDataContainer> = (receiver as SolarModel).stukjeZonOfferFlow(p1)
}
