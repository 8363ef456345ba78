/*
 * Chooses the title and body text for the thermostat onboarding intro from which onboarding phases
 * the configuration reports as finished. It pairs that text with a fixed intro image and backdrop.
 * The object keeps no state, so callers can ask for fresh output whenever the configuration
 * changes.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador.onboarding

import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.body
import com.seldavan.enecoapp.shared.common.localization.didnotsee
import com.seldavan.enecoapp.shared.common.localization.didsee
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageBackdropDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.TextImageContent
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfiguration

internal object TeldadorOnboardingIntroViewModelImpl {

    fun output(
        configuration: TeldaDorConfiguration,
        isPhase3: Boolean,
    ): TeldadorOnboardingIntroOutput {
        // In phase 3 the text depends on whether phase 2 is finished; otherwise phase 1 decides.
        // For example, isPhase3 = true with phase 2 unfinished gives the generic intro title and
        // the phase3 didnotsee body.
        if (isPhase3) {
            val header = if (configuration.isOnboardingPhaseFinished(2)) {
                Localization.teldador.onboarding.intro.phase3.title()
            } else {
                Localization.teldador.onboarding.intro.title()
            }

            // Uses the same check as the header, so title and body always come from matching phase
            // texts.
            val body = if (configuration.isOnboardingPhaseFinished(2))
                Localization.teldador.onboarding.intro.phase3.body.didsee()
            else
                Localization.teldador.onboarding.intro.phase3.body.didnotsee()

            // The image and backdrop are identical in both branches; only the title and body vary.
            return TeldadorOnboardingIntroOutput(
                textImageContentProperties = TextImageContent(
                    title = header,
                    body = body,
                    imageBackdropProperties = ImageBackdropDefinition(
                        image = Images.THERMOSTAT_INTRO,
                        imageCenterCrop = false,
                        backdropColor = ColorToken.BACKGROUND_VAR2.sharedColor
                    ),
                )
            )
        } else {
            // Outside phase 3, a finished phase 1 switches the header to the phase2 title; before
            // that, the generic intro title shows.
            val header = if (configuration.isOnboardingPhaseFinished(1)) {
                Localization.teldador.onboarding.intro.phase2.title()
            } else {
                Localization.teldador.onboarding.intro.title()
            }

            // Shows the phase2 second body once phase 1 is finished and the first body before, so
            // an unfinished phase 1 gives phase2.first.body.
            val body = if (configuration.isOnboardingPhaseFinished(1))
                Localization.teldador.onboarding.intro.phase2.second.body()
            else
                Localization.teldador.onboarding.intro.phase2.first.body()

            // Mirrors the phase 3 construction above; a visual change must be made in both places.
            return TeldadorOnboardingIntroOutput(
                textImageContentProperties = TextImageContent(
                    title = header,
                    body = body,
                    imageBackdropProperties = ImageBackdropDefinition(
                        image = Images.THERMOSTAT_INTRO,
                        imageCenterCrop = false,
                        backdropColor = ColorToken.BACKGROUND_VAR2.sharedColor
                    ),
                )
            )
        }


    }

}
