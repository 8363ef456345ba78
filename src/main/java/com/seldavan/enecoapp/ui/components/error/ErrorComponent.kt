/*
 * Renders an error card from an ErrorComponentDefinition. A token overload turns an ErrorToken
 * into its Style, and the style overload wraps the content in a full-width Surface.
 * InnerErrorComponent then stacks the icon, title, message and an optional button in a centred
 * column. Every visual value comes from the Style, while text, icon and button data come from the
 * properties, so both travel through the whole call chain.
 */
package com.seldavan.enecoapp.ui.components.error

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.seldavan.enecoapp.shared.common.ui.design.component.ErrorComponentDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.ui.design.token.ErrorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.style
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.components.button.ButtonComponent
import androidx.compose.foundation.layout.absolutePadding
import com.seldavan.enecoapp.ui.components.image.ImageComponent
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout
import com.seldavan.enecoapp.ui.components.text.TextComponent
import com.seldavan.enecoapp.ui.extensions.toRoundedCornerShape
import com.seldavan.enecoapp.ui.extensions.token.toColor

/**
 * Entry point for callers that pick a size token. It defaults to ErrorToken.LARGE and only
 * converts the token, adding no layout of its own.
 */
@Composable
fun <Event : AbstractEvent> ErrorComponent(
    properties: ErrorComponentDefinition<Event>,
    modifier: Modifier = Modifier,
    token: ErrorToken = ErrorToken.LARGE
) {
    // token.style supplies the whole Style, so changing the token changes shape, colours, padding
    // and button styling together.
    ErrorComponent(
        properties = properties,
        modifier = modifier,
        style = token.style
    )
}

/**
 * A styled error message, described by an [ErrorComponentDefinition] and [style].
 */
@Composable
fun <Event : AbstractEvent> ErrorComponent(
    properties: ErrorComponentDefinition<Event>,
    modifier: Modifier = Modifier,
    style: ErrorComponentDefinition.Style
) {
    // The surface always spans the available width. Its corner radius, background colour and
    // elevation in dp are taken from the style, and it clips its content to that shape.
    Surface(
        modifier = modifier
            .fillMaxWidth(),
        shape = style.borderRadius.toRoundedCornerShape(),
        color = style.backgroundColor.toColor(),
        elevation = style.elevationStyle.elevation.dp
    ) {
        InnerErrorComponent(properties = properties, style = style)
    }
}

/**
 * A component that holds an error message, described by an [ErrorComponentDefinition] and [style]
 */
@Composable
fun <Event : AbstractEvent> InnerErrorComponent(
    properties: ErrorComponentDefinition<Event>,
    style: ErrorComponentDefinition.Style
) {
    // ComponentLayout receives the whole definition, and the value it passes to the content lambda
    // is ignored here.
    ComponentLayout(properties = properties) { _ ->
        with(style) {
            // absolutePadding fixes left and right, so padding.leading is always applied on the
            // left and trailing on the right, even in right-to-left layouts. spacing sets the gap
            // between each pair of children.
            Column(
                modifier = Modifier
                    .absolutePadding(
                        bottom = padding.bottom.dp,
                        left = padding.leading.dp,
                        top = padding.top.dp,
                        right = padding.trailing.dp
                    ),
                verticalArrangement = Arrangement.spacedBy(spacing.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // icon
                ImageComponent(
                    ImageDefinition(
                        image = properties.icon,
                        size = Dimension(iconSize),
                        tint = iconColor
                    )
                )

                // title
                TextComponent(
                    text = properties.title,
                    style = titleTextStyle,
                    textAlign = TextAlign.Center
                )

                // body
                TextComponent(
                    text = properties.message,
                    style = bodyTextStyle,
                    textAlign = TextAlign.Center
                )

                // buttons
                buttonStyle?.let {
                    // The button is drawn only when the style defines a buttonStyle. Otherwise
                    // buttonProperties is ignored.
                    ButtonComponent(
                        definition = properties.buttonProperties,
                        style = it
                    )
                }
            }
        }
    }
}
