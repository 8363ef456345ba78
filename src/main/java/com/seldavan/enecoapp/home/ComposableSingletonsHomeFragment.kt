package com.seldavan.enecoapp.home

// Cached composable lambda instances used by the home fragment.
object `ComposableSingletons$HomeFragmentKt` {
    /**
     * Exposed as a plain static field so callers read it without a getter call.
     */
    @JvmField
    var lambda_1: Function2<Y.m_2, Int, Unit> = g0.m_2(-1726827713, MeterDisruptionContent.instance, false)

    /**
     * Returns the same cached instance each time rather than building a new lambda.
     */
    internal fun getLambda_1(): Function2<Y.m_2, Int, Unit> = lambda_1
}
