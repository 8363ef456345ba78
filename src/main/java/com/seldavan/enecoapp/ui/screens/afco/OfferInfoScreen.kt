/*
 * Renders an OfferInfoViewModel inside a bottom sheet, drawing the navigation bar title for every
 * output and then branching on the output type. Default shows attributed offer text, a gap and a
 * list in a padded column, and Error shows an inline message in a padded box. Any other output
 * shows only the title. Every size and style comes from a single Style snapshot taken from the
 * model.
 */
package com.seldavan.enecoapp.ui.screens.afco

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.info.OfferInfoViewModel
import com.seldavan.enecoapp.ui.components.inlinemessage.InlineMessageComponent
import com.seldavan.enecoapp.ui.components.layout.BottomSheetLayout
import com.seldavan.enecoapp.ui.components.list.ListComponent
import com.seldavan.enecoapp.ui.components.spacing.SpacingComponent
import com.seldavan.enecoapp.ui.components.text.AttributedTextComponent
import com.seldavan.enecoapp.ui.components.text.TextComponent
import org.koin.androidx.compose.koinViewModel

/**
 * When no model is passed, it is resolved through Koin; onNavigateUp runs when the sheet is
 * closed.
 */
@Composable
fun OfferInfoScreen(
    model: OfferInfoViewModel = koinViewModel(),
    onNavigateUp: () -> Unit,
) {

    // remember calls provideStyle only when the screen first composes and keeps the result across
    // recompositions; nothing here reassigns it.
    val style = remember { mutableStateOf(model.provideStyle()) }

    // Actions from the layout go to an empty handler, so only closing the sheet has an effect.
    BottomSheetLayout(
        model = model,
        onAction = {},
        onClose = onNavigateUp
    ) { output ->
        TextComponent(
            text = output.navigationBarProperties.title,
            style = offerInfoScreenStyle(style).titleTextStyle
        )

        when (output) {
            is OfferInfoViewModel.Output.Default -> {
                // Each padding edge turns a style number into dp, so a leading value of 16 gives
                // 16.dp of start padding; Error reuses the same four values.
                Column(
                    modifier = Modifier
                        .padding(
                            start = (offerInfoScreenStyle(style).padding.leading).dp,
                            top = (offerInfoScreenStyle(style).padding.top).dp,
                            end = (offerInfoScreenStyle(style).padding.trailing).dp,
                            bottom = (offerInfoScreenStyle(style).padding.bottom).dp
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {


                    AttributedTextComponent(text = output.offerInfo)

                    SpacingComponent(height = offerInfoScreenStyle(style).bodyBottomSpacing)

                    ListComponent(
                        properties = output.list,
                        style = offerInfoScreenStyle(style).listStyle
                    )
                }
            }


            is OfferInfoViewModel.Output.Error -> {
                // The message sits at the top start corner, inside the same padding as the Default
                // column.
                Box(
                    modifier = Modifier.padding(
                        start = (offerInfoScreenStyle(style).padding.leading).dp,
                        top = (offerInfoScreenStyle(style).padding.top).dp,
                        end = (offerInfoScreenStyle(style).padding.trailing).dp,
                        bottom = (offerInfoScreenStyle(style).padding.bottom).dp
                    ),
                    contentAlignment = Alignment.TopStart
                ) {
                    InlineMessageComponent(
                        definition = output.errorProperties,
                        style = offerInfoScreenStyle(style).errorStyle
                    )
                }
            }

            else -> {}
        }
    }
}

/**
 * Reading value during composition subscribes the caller to recomposition if the state is ever
 * reassigned.
 */
private fun offerInfoScreenStyle(state: MutableState<OfferInfoViewModel.Style>) = state.value
