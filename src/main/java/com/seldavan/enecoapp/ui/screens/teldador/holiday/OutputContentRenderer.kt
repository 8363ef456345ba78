/*
 * Renders the holiday-mode screen body from one view-model Output by switching on its content:
 * loading, error or loaded holiday mode. Loading and loaded both take the expandable card
 * definition from the Output itself rather than from the content. The loaded branch mirrors
 * LoadingState's column, padding and spacing, replacing each placeholder with the real title, date
 * pickers and info message, and adding the buttons.
 */
package com.seldavan.enecoapp.ui.screens.teldador.holiday

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.ui.design.component.ExpandablePresetCardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.InlineMessageToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.ui.design.token.style
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.holiday.TeldaDorHolidayModeViewModel
import com.seldavan.enecoapp.ui.components.button.StackedButtonGroupComponent
import com.seldavan.enecoapp.ui.components.card.ExpandableCardComponent
import com.seldavan.enecoapp.ui.components.card.ExpandablePresetCardComponent
import com.seldavan.enecoapp.ui.components.inlinemessage.InlineMessageComponent
import com.seldavan.enecoapp.ui.components.input.DatePickerGroupComponent
import com.seldavan.enecoapp.ui.components.layout.ErrorState
import com.seldavan.enecoapp.ui.components.text.AttributedTextComponent
import com.seldavan.enecoapp.ui.extensions.token.toDp
import androidx.compose.ui.Modifier

/**
 * Held as a composable lambda value rather than a function so it can be passed directly as the
 * content slot of NavigationBarLayout.
 */
internal val OutputContentRenderer: @Composable (TeldaDorHolidayModeViewModel.Output) -> Unit = { output ->
    when (
        val content = output.content
    ) {
        is TeldaDorHolidayModeViewModel.Content.Loading -> {
            // The card definition comes from output, not content, because the Loading variant
            // carries no data of its own.
            LoadingState(definition = output.expandableCardProperties)
        }

        is TeldaDorHolidayModeViewModel.Content.Error -> {
            ErrorState(properties = content.errorProperties)
        }

        is TeldaDorHolidayModeViewModel.Content.HolidayMode -> {
            // Scrolls vertically so the title, card, pickers, message and buttons stay reachable
            // when they exceed the screen height.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .padding(SpacingToken.X_6.toDp()),
                verticalArrangement = Arrangement.spacedBy(SpacingToken.X_8.toDp()),
            ) {
                AttributedTextComponent(
                    text = content.title,
                )

                // The card body is chosen from the card definition's contentProperties. Only a
                // preset definition draws anything; any other type leaves the card body empty.
                ExpandableCardComponent(
                    properties = output.expandableCardProperties,
                ) { _ ->
                    when (
                        val properties = output.expandableCardProperties.contentProperties
                    ) {
                        is ExpandablePresetCardDefinition -> {
                            ExpandablePresetCardComponent(true, properties)
                        }

                        else -> Unit
                    }
                }

                DatePickerGroupComponent(
                    properties = content.datePicker,
                )

                // The notification is always drawn with the INFO style, whatever its text.
                InlineMessageComponent(
                    definition = content.notification,
                    style = InlineMessageToken.INFO.style,
                )

                StackedButtonGroupComponent(
                    stackedButtonGroupDefinition = content.buttons,
                )
            }
        }
    }
}
