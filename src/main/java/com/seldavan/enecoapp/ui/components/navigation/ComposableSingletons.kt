/*
 * Keeps one shared two-argument function, built once via a_2 from NavigationBarLambda's single
 * instance, as a plain JVM field.
 */
package com.seldavan.enecoapp.ui.components.navigation

import r0.l_2
import z0.a_2

@Suppress("ClassName", "ObjectPropertyName", "LongMethod", "LongParameterList", "MagicNumber")
internal object ComposableSingletons {
    object NavigationBarComponentKt {
        @JvmField
        internal val lambda_1: Function2<l_2, Int, Unit> = a_2(1951680105, NavigationBarLambda.lambdaInstance, false)
    }
}
