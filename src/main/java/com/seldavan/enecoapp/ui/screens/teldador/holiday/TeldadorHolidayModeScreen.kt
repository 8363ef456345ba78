/*
 * Hosts the holiday-mode screen: it tints the system bars, builds a handler for view-model actions
 * and passes the view model, scaffold manager and OutputContentRenderer to NavigationBarLayout.
 * Close is the only action the handler matches. It may show a toast through the scaffold manager
 * and then always navigates up. LoadingState is the placeholder layout that OutputContentRenderer
 * shows while content is Loading.
 */
package com.seldavan.enecoapp.ui.screens.teldador.holiday

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.seldavan.enecoapp.shared.common.ui.design.component.ExpandableCardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ExpandablePresetCardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.InlineMessageToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.ui.design.token.style
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.holiday.TeldaDorHolidayModeViewModel
import com.seldavan.enecoapp.ui.ScaffoldStateManager
import com.seldavan.enecoapp.ui.rememberScaffoldStateManager
import com.seldavan.enecoapp.ui.components.card.ExpandableCardComponent
import com.seldavan.enecoapp.ui.components.card.ExpandablePresetCardComponent
import com.seldavan.enecoapp.ui.components.inlinemessage.InlineMessageLoadingComponent
import com.seldavan.enecoapp.ui.components.input.DatePickerGroupLoadingComponent
import com.seldavan.enecoapp.ui.components.layout.NavigationBarLayout
import com.seldavan.enecoapp.ui.components.shimmer.TextShimmerComponent
import com.seldavan.enecoapp.ui.extensions.toToastProperties
import com.seldavan.enecoapp.ui.extensions.token.toColor
import com.seldavan.enecoapp.ui.extensions.token.toDp
import com.google.accompanist.systemuicontroller.SystemUiController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import org.koin.compose.viewmodel.koinViewModel

/**
 * The manager and view model have defaults, so callers usually pass only onNavigateUp. The view
 * model is resolved through Koin.
 */
@Composable
fun TeldadorHolidayModeScreen(
    onNavigateUp: () -> Unit,
    manager: ScaffoldStateManager = rememberScaffoldStateManager(),
    model: TeldaDorHolidayModeViewModel = koinViewModel(),
) {
    val systemUiController: SystemUiController = rememberSystemUiController()

    // Bars use the primary background colour. In a light theme isSystemInDarkTheme is false, so
    // darkIcons is true and the icons stay dark on a light bar.
    systemUiController.setSystemBarsColor(
        color = ColorToken.BACKGROUND_PRIMARY.toColor(),
        darkIcons = !isSystemInDarkTheme(),
    )

    val context = LocalContext.current
    // The handler is remembered and rebuilt only when manager, context or onNavigateUp change, so
    // every recomposition passes the same lambda instance.
    val action: (TeldaDorHolidayModeViewModel.Action) -> Unit = remember(manager, context, onNavigateUp) {
        { action ->
            when (action) {
                is TeldaDorHolidayModeViewModel.Action.Close -> {
                    // Here model is the Close action's toast view model, shadowing the screen's
                    // view model. When it is null, no toast is shown.
                    action.toastViewModel?.let { model ->
                        manager.showToast(
                            toast = model.toToastProperties(
                                context = context,
                            ),
                        )
                    }

                    // Navigation runs after the optional toast call, so Close leaves the screen
                    // whether or not a toast exists.
                    onNavigateUp()
                }
            }
        }
    }

    NavigationBarLayout(
        model = model,
        scaffoldStateManager = manager,
        onAction = action,
        onBack = onNavigateUp,
        content = OutputContentRenderer,
    )
}

/**
 * The type parameter Event ties the function to the event type of the card definition, so any
 * ExpandableCardDefinition can be passed.
 */
@Composable
internal fun <Event : AbstractEvent> LoadingState(
    definition: ExpandableCardDefinition<Event>,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(SpacingToken.X_6.toDp()),
        verticalArrangement = Arrangement.spacedBy(SpacingToken.X_8.toDp()),
    ) {
        // The shimmer uses the BODY_M_DEFAULT font token, so its size follows that text style.
        TextShimmerComponent(
            token = FontToken.BODY_M_DEFAULT,
        )

        // The real card definition is used even while loading. A preset definition gets the same
        // first two arguments as in the loaded renderer, plus a third true argument.
        ExpandableCardComponent(
            properties = definition,
        ) { _ ->
            when (
                val properties = definition.contentProperties
            ) {
                is ExpandablePresetCardDefinition -> {
                    ExpandablePresetCardComponent(true, properties, true)
                }

                else -> Unit
            }
        }

        // No placeholder is drawn for the button group, so the loading column ends after the
        // inline message.
        DatePickerGroupLoadingComponent()

        InlineMessageLoadingComponent(
            style = InlineMessageToken.INFO.style,
        )
    }
}
