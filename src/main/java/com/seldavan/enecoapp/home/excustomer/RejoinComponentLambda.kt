/*
 * Draws the rejoin component as a composable lambda that takes a composer and an int. Its modifier
 * is built from Modifier and the sizes for spacing tokens X_5 and X_4.
 */
package com.seldavan.enecoapp.home.excustomer

import androidx.compose.foundation.layout.g_2
import androidx.compose.ui.Modifier

import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.ui.components.excustomer.widget.RejoinComponent

import kotlin.jvm.internal.Lambda

import runtime.ComposeHost

import unnamed.SpacingSizes

internal class RejoinComponentLambda : Lambda<Unit>(2), Function2<ComposeHost, Int, Unit> {
    override fun invoke(composer: ComposeHost, i: Int) {
        // Draws the component unless nothing changed and the composer may skip this group
        if (i and 0x000B != 2 || !composer.isSkipping())
            RejoinComponent(
                modifier =
                g_2.f(
                    Modifier,
                    SpacingSizes.sizeOf(SpacingToken.X_5),
                    SpacingSizes.sizeOf(SpacingToken.X_4)
                )
            ) else
            composer.skipToGroupEnd()
    }

    /**
     * A single shared instance, which the ComposableSingletons holder passes to its keyed lambda.
     */
    companion object {
        val instance = RejoinComponentLambda()
    }
}
