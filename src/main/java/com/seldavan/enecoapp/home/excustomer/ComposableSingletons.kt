/*
 * Holds one composable lambda, keyed by a fixed number, that wraps the single
 * RejoinComponentLambda instance.
 */
package com.seldavan.enecoapp.home.excustomer

import composable.KeyedComposableLambda

import runtime.ComposeHost

internal object ComposableSingletons {
    object ExCustomerHomeFragmentKt {
        internal var lambda_1: Function2<ComposeHost, Int, Unit> = KeyedComposableLambda(
            -263419707,
            RejoinComponentLambda.instance,
            false
        )
    }
}
