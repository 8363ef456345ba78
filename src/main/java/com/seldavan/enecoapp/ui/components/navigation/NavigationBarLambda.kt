/*
 * A reusable two-argument function over a composer and change flags, shared through one companion
 * instance.
 */
package com.seldavan.enecoapp.ui.components.navigation

import k0.g3_2
import kotlin.jvm.internal.Lambda
import m0.a_2
import r0.l_2

@Suppress("LongMethod", "LongParameterList", "MagicNumber")
internal class NavigationBarLambda : Lambda<Unit>(2), Function2<l_2, Int, Unit> {
    /**
     * Masks changed with 11: changed = 3 gives 3 and always emits, while changed = 2 reaches D
     * only if composer.h() is true.
     */
    override fun invoke(composer: l_2, changed: Int) {
        // Emits the content unless nothing changed and the composer may skip it
        if ((changed and 11) != 2 || !composer.h()) {
            g3_2.b(a_2.a(), null, composer)
            return
        }
        composer.D()
    }

    companion object {
        val lambdaInstance: NavigationBarLambda = NavigationBarLambda()
    }
}
