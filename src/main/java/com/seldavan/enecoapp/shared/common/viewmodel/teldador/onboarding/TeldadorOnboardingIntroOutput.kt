/*
 * Holds the text-and-image content for the onboarding intro screen.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador.onboarding

import com.seldavan.enecoapp.shared.common.ui.design.component.TextImageContent

data class TeldadorOnboardingIntroOutput(
    val textImageContentProperties: TextImageContent,
)
