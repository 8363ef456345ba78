/*
 * Holds the sleeping-time section content as a single composable lambda in an object, so every
 * read gets the same function value.
 */
package com.seldavan.enecoapp.ui.screens.teldador.onboarding.sleepingtime

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.onboarding.TeldadorOnboardingSleepingTimeViewModel

internal object ComposableSingletonsTeldaDorOnboardingSleepingTimeScreenKt {
    /**
     * Forwards the output unchanged and passes a plain Modifier, so this wrapper adds no layout of
     * its own to the sections.
     */
    internal val sleepingTimeContent: @Composable (TeldadorOnboardingSleepingTimeViewModel.Output) -> Unit =
        { output ->
            SleepingTimeSectionsContent(
                output = output,
                modifier = Modifier,
            )
        }
}
