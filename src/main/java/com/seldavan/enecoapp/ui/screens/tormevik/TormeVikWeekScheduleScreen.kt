/*
 * Builds the week-schedule screen: the entry point obtains the view model from Koin and hands it
 * to a layout built on NavigationBarLayout. The layout remembers two pieces of state across
 * recompositions, the screen style and the time picker currently open, and passes both with the
 * content lambda into TormeVikWeekScheduleContent for every output. Navigation bar actions go
 * through handleLayoutAction, where Close goes back through the caller's callback and
 * OpenTimePicker stores the picker in the dialog state. Small accessor functions wrap reads and
 * writes of that shared state.
 */
package com.seldavan.enecoapp.ui.screens.tormevik

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.PlatformTimePickerDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ListToken
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.weekschedule.TormeVikWeekScheduleViewModel
import com.seldavan.enecoapp.ui.components.inlinemessage.InlineMessageComponent
import com.seldavan.enecoapp.ui.components.layout.NavigationBarLayout
import com.seldavan.enecoapp.ui.components.list.ListComponent
import com.seldavan.enecoapp.ui.components.spacing.SpacingComponent
import com.seldavan.enecoapp.ui.components.text.TextComponent
import org.koin.compose.viewmodel.koinViewModel

/**
 * Adds four items in fixed order: header, spacing, schedule list and spacing. The list takes its
 * style from the app-wide provider under the SCHEDULE token rather than from the screen style.
 */
private fun LazyListScope.defineLazyItems(
    d: TormeVikWeekScheduleViewModel.Output.Default,
    style: TormeVikWeekScheduleViewModel.Style,
) {
    item { TextComponent(text = d.headerText, style = style.headerTextStyle) }
    item { SpacingComponent(height = style.headerTextBottomSpacing) }
    item { ListComponent(properties = d.schedule, style = appStyling.listStyleProvider.listStyle(ListToken.SCHEDULE)) }
    item { SpacingComponent(height = style.listBottomSpacing) }
}

@Composable
internal fun DefaultOutput(
    d: TormeVikWeekScheduleViewModel.Output.Default,
    style: TormeVikWeekScheduleViewModel.Style,
) {
    LazyColumn {
        defineLazyItems(d, style)
    }
}

@Composable
internal fun ErrorOutput(
    e: TormeVikWeekScheduleViewModel.Output.Error,
    style: TormeVikWeekScheduleViewModel.Style,
) {
    // The error message is rendered entirely from the definition carried by the error output.
    InlineMessageComponent(definition = e.error)
}

/**
 * Reads the bar definition straight off each output, so every output decides its own bar, possibly
 * none.
 */
private val navigationBarMapper: @Composable (TormeVikWeekScheduleViewModel.Output) -> NavigationBarDefinition<TormeVikWeekScheduleViewModel.Event>? =
    { output -> output.navigationBarProperties }

private fun handleLayoutAction(
    onNavigateUp: () -> Unit,
    dialogState: MutableState<PlatformTimePickerDefinition<*>?>,
    action: TormeVikWeekScheduleViewModel.Action,
) {
    when (action) {
        is TormeVikWeekScheduleViewModel.Action.Close -> onNavigateUp()
        is TormeVikWeekScheduleViewModel.Action.OpenTimePicker -> setPicker(dialogState, action.picker)
    }
}

@Composable
fun TormeVikWeekScheduleLayout(
    viewModel: TormeVikWeekScheduleViewModel,
    onNavigateUp: () -> Unit,
    content: @Composable (output: TormeVikWeekScheduleViewModel.Output) -> Unit,
) {
    // provideStyle runs only on the first composition; later changes come only from writes to this
    // state.
    val styleState = remember { mutableStateOf(viewModel.provideStyle()) }
    // Time picker currently shown, or null when none is open
    val dialogState = remember { mutableStateOf<PlatformTimePickerDefinition<*>?>(null) }

    // A system back press and the Close action both end in the same onNavigateUp call.
    NavigationBarLayout(
        model = viewModel,
        navigationBar = navigationBarMapper,
        onAction = { handleLayoutAction(onNavigateUp, dialogState, it) },
        onBack = onNavigateUp,
    ) { output ->
        TormeVikWeekScheduleContent(dialogState, styleState, content)(output)
    }
}

/**
 * These accessors are how other files in the package read and change the screen's remembered style
 * and picker state.
 */
internal fun styleFrom(styleState: MutableState<TormeVikWeekScheduleViewModel.Style>) =
    styleState.value

internal fun pickerFrom(dialogState: MutableState<PlatformTimePickerDefinition<*>?>) =
    dialogState.value

internal fun setPicker(
    dialogState: MutableState<PlatformTimePickerDefinition<*>?>,
    picker: PlatformTimePickerDefinition<*>?,
) {
    // One slot holds the picker, so a new picker replaces any open one and null clears it.
    dialogState.value = picker
}

@Composable
fun TormeVikWeekScheduleScreen(
    model: TormeVikWeekScheduleViewModel = koinViewModel(),
    onNavigateUp: () -> Unit,
) {
    // The same view model drives both the layout and the renderer that draws each output.
    TormeVikWeekScheduleLayout(
        viewModel = model,
        onNavigateUp = onNavigateUp,
        content = { TormeVikWeekScheduleOutputRenderer(model)(it) },
    )
}
