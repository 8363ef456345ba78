/*
 * Supplies a fixed success screen: the output flow emits one Output built from a localized title,
 * body and button text, an image and a background colour, and nothing changes afterwards. The
 * drawer's primary button sends Event.Close, and handleEvent turns that into Action.Close for the
 * host, so there is no state to keep.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.onboarding

import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.body
import com.seldavan.enecoapp.shared.common.localization.button
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.ui.design.component.BottomDrawerDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.HeroContentDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.StackedButtonGroupDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.flow.wrap
import kotlinx.coroutines.flow.flowOf

class IsmaMitaNexViewModelImpl : IsmaMitaNexCommonViewModel() {

    /**
     * flowOf emits this single value and completes, and the localized strings are read once, when
     * the view model is built.
     */
    override val output: FlowAdapter<Output> = flowOf(
        Output(
            HeroContentDefinition(
                Localization.isma.mitanex.success.title(),
                Localization.isma.mitanex.success.body(),
                Images.ISMA_HAPPY_POWER_SUCCESS,
                ColorToken.BACKGROUND_VAR5.sharedColor,
                false
            ),
            BottomDrawerDefinition(
                stackedButtonGroupDefinition = StackedButtonGroupDefinition(
                    primaryButtonProperties = ButtonDefinition(
                        text = Localization.isma.mitanex.success.button(),
                        onClick = Event.Close
                    )
                )
            )
        )
    ).wrap(viewModelScope)

    /**
     * The when is exhaustive over the sealed Event, so adding an event to
     * IsmaMitaNexCommonViewModel fails compilation here until it is handled.
     */
    override suspend fun handleEvent(event: Event): ActionHandler.EventResult<Action> = when (event) {
        // Close always yields Action.Close, with no other work.
        Event.Close -> ActionHandler.EventResult.Action(Action.Close)
    }
}
