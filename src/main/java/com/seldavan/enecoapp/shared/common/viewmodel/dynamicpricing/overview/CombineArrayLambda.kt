/*
 * A factory lambda that returns an all-null array with one slot per given flow.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview

import kotlinx.coroutines.flow.Flow

class CombineArrayLambda(private val flows: Array<Flow<Any?>>) : () -> Array<Any?> {
    override fun invoke(): Array<Any?> {
        return arrayOfNulls<Any>(size = flows.size)
    }
}
