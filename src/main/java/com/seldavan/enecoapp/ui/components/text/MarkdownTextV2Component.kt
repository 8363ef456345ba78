package com.seldavan.enecoapp.ui.components.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.MarkdownTextDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.ui.MaterialThemeProvider
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout
import com.seldavan.enecoapp.ui.extensions.composeTextAlign
import com.seldavan.enecoapp.ui.toFont
import dev.jeziellago.compose.markdowntext.MarkdownText

/**
 * Renders definition.text.text as markdown inside ComponentLayout; style defaults to the
 * definition's style resolved against appStyling.
 */
@Composable
fun MarkdownTextV2Component(
    definition: MarkdownTextDefinition,
    modifier: Modifier = Modifier,
    style: MarkdownTextDefinition.Style = definition.provideStyle(appStyling),
) {
    // Only the p1 token of this typography is used, so other typography levels never affect the
    // markdown body.
    val typography = style.typography

    ComponentLayout(modifier, definition) { contentModifier ->
        MarkdownText(
            markdown = definition.text.text,
            modifier = contentModifier,
            style = typography.p1.withTextAlign(style),
        )
    }

}
