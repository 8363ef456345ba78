/*
 * Shows the finished screen as one fixed state and handles its single event. output emits one
 * Output built from localized, styled text, a hero image and one continue button whose tap sends
 * Event.Continue. handleEvent answers that event by rewriting the hasSeenLorveZo flag inside the
 * shared AppModel data. It then returns the CONTINUE action to its caller. The screen content
 * never reads the model; the model is only written, in handleEvent.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.lorvezo

import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor

import kotlinx.coroutines.flow.flowOf

import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.localization.L
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.localization.body
import com.seldavan.enecoapp.shared.common.localization.titleargument
import com.seldavan.enecoapp.shared.common.localization.bodyargument
import com.seldavan.enecoapp.shared.common.localization.continueText
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.ui.design.component.BottomDrawerDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.HeroContentDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.StackedButtonGroupDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler
import com.seldavan.enecoapp.shared.common.viewmodel.screen.ScreenProperties
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.flow.wrap

class LorveZoFinishedViewModelImpl(private val model: AppModel) : LorveZoFinishedViewModel() {
    /**
     * flowOf emits this single Output and then completes, so the screen never receives a second
     * state. wrap is given viewModelScope and yields the FlowAdapter type that output needs. The
     * title's two attribute lists share HEADING_M and differ only in color, TEXT_BRAND against
     * TEXT_ON_BACKGROUND_VAR5. The body's two lists share TEXT_ON_BACKGROUND_VAR5 and differ only
     * in font, BODY_M_STRONG against BODY_M_DEFAULT.
     */
    override val output: FlowAdapter<LorveZoFinishedViewModel.Output> = flowOf(
        LorveZoFinishedViewModel.Output(
            heroContent = HeroContentDefinition(
                title = attributed(
                    L.lorvezo.finished::title,
                    L.lorvezo.finished.titleargument(),
                    listOf(
                        AttributedText.Attribute.Font(FontToken.HEADING_M),
                        AttributedText.Attribute.Color(ColorToken.TEXT_BRAND),
                    ),
                    listOf(
                        AttributedText.Attribute.Font(FontToken.HEADING_M),
                        AttributedText.Attribute.Color(ColorToken.TEXT_ON_BACKGROUND_VAR5),
                    ),
                ),
                body = attributed(
                    L.lorvezo.finished::body,
                    L.lorvezo.finished.bodyargument(),
                    listOf(
                        AttributedText.Attribute.Font(FontToken.BODY_M_STRONG),
                        AttributedText.Attribute.Color(ColorToken.TEXT_ON_BACKGROUND_VAR5),
                    ),
                    listOf(
                        AttributedText.Attribute.Font(FontToken.BODY_M_DEFAULT),
                        AttributedText.Attribute.Color(ColorToken.TEXT_ON_BACKGROUND_VAR5),
                    ),
                ),
                image = Images.HERO_DELIVERY_STARTED,
                backgroundColor = ColorToken.BACKGROUND_VAR5.sharedColor,
                false,
            ),
            bottomDrawer = BottomDrawerDefinition(
                stackedButtonGroupDefinition = StackedButtonGroupDefinition(
                    ButtonDefinition(
                        text = L.general.button.continueText(),
                        onClick = LorveZoFinishedViewModel.Event.Continue,
                    ),
                ),
            ),
        ),
    )
        .wrap(scope = viewModelScope)

    /**
     * Analytics tracks this screen under the TRACK_AND_TRACE_FINISHED screen name.
     */
    override val screenProperties = ScreenProperties(Analytics.Screen.TRACK_AND_TRACE_FINISHED.screenName)

    /**
     * The when is an expression over the sealed Event, so it must be exhaustive. With Continue as
     * the only case no else branch is needed, and adding an Event subclass stops compilation until
     * it is handled here.
     */
    override suspend fun handleEvent(event: LorveZoFinishedViewModel.Event) = when (event) {
        LorveZoFinishedViewModel.Event.Continue -> {
            model.modelData.apply {
                // If data is null, data?.run yields null and data stays null, so the flag is only
                // rewritten when model data already exists.
                data = data?.run {
                    // The data class copy changes only hasSeenLorveZo and keeps every other field of data
                    // and appData.
                    copy(
                        appData = appData.copy(
                            hasSeenLorveZo = false,
                        ),
                    )
                }
            }
            // The action is returned only after the model update above, so whatever handles
            // CONTINUE sees the flag already rewritten.
            ActionHandler.EventResult.Action(LorveZoFinishedViewModel.Action.CONTINUE)
        }
    }
}
