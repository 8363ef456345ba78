/*
 * Lays out the card body of the rejoin widget from a RejoinViewModel Rejoin output as a padded
 * column spaced by design tokens. Styling comes from fixed tokens, not from a style object.
 */
package com.seldavan.enecoapp.ui.components.excustomer.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.ui.design.token.toTextStyle
import com.seldavan.enecoapp.shared.common.viewmodel.excustomer.widget.RejoinViewModel
import com.seldavan.enecoapp.ui.components.button.ButtonComponent
import com.seldavan.enecoapp.ui.components.text.TextComponent
import com.seldavan.enecoapp.ui.extensions.token.toDp

/**
 * Card body of the rejoin widget: title, body and the rejoin button (which sends the REJOIN event).
 */
@Composable
internal fun RejoinOutputContent(output: RejoinViewModel.Output.Rejoin) {
    // X_4 padding surrounds the whole column, while the X_2 gap goes only between the three
    // children.
    Column(
        modifier = Modifier.padding(SpacingToken.X_4.toDp()),
        verticalArrangement = Arrangement.spacedBy(SpacingToken.X_2.toDp()),
    ) {
        // The heading and the body share the primary text colour and differ only in font token.
        TextComponent(output.title, FontToken.HEADING_XS.toTextStyle(color = ColorToken.TEXT_PRIMARY))
        TextComponent(output.body, FontToken.BODY_M_DEFAULT.toTextStyle(color = ColorToken.TEXT_PRIMARY))
        // ButtonComponent receives the output's button as it is, with no style override here.
        ButtonComponent(output.button)
    }
}
