/*
 * Renders the advance check view model's outputs as Compose layouts. The error output becomes a
 * padded column of texts and an optional button. The info output becomes a scrolling column whose
 * top section sits above a layout object built from the whole output. InfoSectionContent draws the
 * info section's title, body and icon rows. All three hold no state: each reads fields from the
 * output it is given and passes them straight to text, button and image components.
 */
package com.seldavan.enecoapp.ui.screens.advance_check.info.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.viewmodel.advancecheck.AdvanceCheckInfoViewModel
import com.seldavan.enecoapp.ui.components.button.ButtonComponent
import com.seldavan.enecoapp.ui.components.image.ImageComponent
import com.seldavan.enecoapp.ui.components.text.AttributedTextComponent
import com.seldavan.enecoapp.ui.extensions.token.toDp

/**
 * Empty state of the advance check: title, body, the optional date note and the optional button,
 * stacked in that order.
 */
@Composable
fun AdvanceCheckEmptyStateComponent(viewModel: AdvanceCheckInfoViewModel.Output.Error) {
    // Unlike AdvanceCheckInfoComponent, this column has no verticalScroll modifier.
    Column(
        modifier = Modifier.fillMaxWidth().padding(SpacingToken.X_5.toDp()),
        verticalArrangement = Arrangement.spacedBy(SpacingToken.X_4.toDp()),
    ) {
        AttributedTextComponent(viewModel.title)
        AttributedTextComponent(viewModel.body)
        // A null note emits no child, and spacedBy only spaces emitted children, so no empty X_4
        // gap is left behind.
        viewModel.cyneViaDate?.let { AttributedTextComponent(it) }
        viewModel.buttonProperties?.let { ButtonComponent(it, Modifier.fillMaxWidth()) }
    }
}

/**
 * Advance check info: the top section (title, body, optional date note, button) above the info
 * card, scrolling as one column.
 */
@Composable
fun AdvanceCheckInfoComponent(output: AdvanceCheckInfoViewModel.Output.Info) {
    val top = output.topSection
    // verticalScroll comes before padding, so the X_5 padding sits inside the scrolled content and
    // scrolls with it.
    Column(
        modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(SpacingToken.X_5.toDp()),
        verticalArrangement = Arrangement.spacedBy(SpacingToken.X_4.toDp()),
    ) {
        AttributedTextComponent(top.title)
        AttributedTextComponent(top.body)
        top.cyneViaData?.let { AttributedTextComponent(it) }
        // Here the button properties are not nullable, so the button is always drawn.
        ButtonComponent(top.buttonProperties, Modifier.fillMaxWidth())
        // The layout object built from the whole output is invoked inside a Box, which makes it a
        // single child that gets the column's X_4 spacing above it.
        Box { with(AdvanceCheckInfoLayout(output)) { invoke() } }
    }
}

/**
 * The info card body: title, body and one icon-and-text row per list item.
 */
@Composable
internal fun InfoSectionContent(info: AdvanceCheckInfoViewModel.Output.Info) {
    val section = info.infoSection
    Column(verticalArrangement = Arrangement.spacedBy(SpacingToken.X_3.toDp())) {
        AttributedTextComponent(section.title)
        AttributedTextComponent(section.body)
        // An empty listItems leaves just the title and body; each item becomes one row with its
        // icon and text X_2 apart and centred vertically.
        section.listItems.forEach { item ->
            Row(
                horizontalArrangement = Arrangement.spacedBy(SpacingToken.X_2.toDp()),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                ImageComponent(ImageDefinition(image = item.icon))
                AttributedTextComponent(item.text)
            }
        }
    }
}
