/*
 * Turns an NbaAction and the current loading flag into the NbtDetailViewModel output for the
 * detail screen. The action supplies the text block, and the loading state decides how the
 * feedback buttons look. The navigation bar is the same on every call.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.nba

import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentState
import com.seldavan.enecoapp.shared.common.ui.design.component.FeedbackDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.TextBlockDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.markdownTextProperties
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.core.model.nba.NbaAction

/**
 * Makes no calls and keeps no state, so it can be re-run whenever the loading state or the action
 * changes.
 */
internal fun buildNbtDetailOutput(
    state: NbaLoadingState,
    action: NbaAction,
): NbtDetailViewModel.Output {
    // A null banner description becomes empty markdown text in the primary text colour, so the
    // body is never null, while the title is passed through as it is.
    val text = TextBlockDefinition(
        title = action.bannerDetailsTitle,
        body = TextBlockDefinition.Body.Markdown(
            (action.bannerDetailsDescription ?: "").markdownTextProperties(ColorToken.TEXT_PRIMARY)
        )
    )

    // Starts from the default feedback definition with only the localized title, then overrides
    // the click events of both buttons.
    val feedback = FeedbackDefinition<NbtDetailViewModel.Event>(Localization.nbt.detail.feedback.title()).let {
        // Both buttons share one loading flag. When isLoading is true, both show LOADING, and when
        // it is false, both show ACTIVE.
        it.copy(
            negativeButton = it.negativeButton.copy(
                onClick = NbtDetailViewModel.Event.TapNegativeButton,
                state = if (state.isLoading) ComponentState.LOADING else ComponentState.ACTIVE
            ),
            positiveButton = it.positiveButton.copy(
                onClick = NbtDetailViewModel.Event.TapPositiveButton,
                state = if (state.isLoading) ComponentState.LOADING else ComponentState.ACTIVE
            )
        )
    }

    // The navigation bar has an empty title and shows the back action.
    val navigation =
        NavigationBarDefinition<NbtDetailViewModel.Event>("", showBackAction = true)

    return NbtDetailViewModel.Output(
        textBlock = text,
        feedback = feedback,
        navigationBarProperties = navigation
    )
}
