package com.seldavan.enecoapp.ui.components.content

import com.seldavan.enecoapp.ui.extensions.token.dp

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.DesktopHeaderDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.components.button.ButtonComponent
import com.seldavan.enecoapp.ui.components.icon.IndicatorIcon
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout
import com.seldavan.enecoapp.ui.components.logo.LogoComponent
import com.seldavan.enecoapp.ui.components.shimmer.ShimmerComponent
import com.seldavan.enecoapp.ui.components.text.TextComponent
import com.seldavan.enecoapp.ui.extensions.applyIf
import com.seldavan.enecoapp.ui.extensions.token.toColor

/**
 * Renders the desktop header: a Default definition shows logo, title, body and button; any other
 * definition shows the logo with shimmer placeholders.
 */
@Composable
fun <Event : AbstractEvent> DesktopHeaderComponent(
    properties: DesktopHeaderDefinition<Event>,
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    style: DesktopHeaderDefinition.Style = properties.provideStyle(appStyling),
    topContent: @Composable () -> Unit = { },
    bottomContent: @Composable () -> Unit = { },
) {
    val backgroundColor = style.backgroundColor.toColor()
    // Only the default state gets the header background
    val backgroundModifier = Modifier.applyIf(properties is DesktopHeaderDefinition.Default) {
        background(backgroundColor)
    }
    ComponentLayout(modifier, properties) {
        // backgroundModifier comes first, so any padding in contentModifier sits inside the
        // coloured area rather than outside it.
        Column(modifier = backgroundModifier.then(contentModifier)) {
            // Top and bottom content render in every state, inside the same column and background.
            topContent()
            when (properties) {
                is DesktopHeaderDefinition.Default -> DefaultState(properties, style)
                else -> LoadingState(style)
            }
            bottomContent()
        }
    }
}

@Composable
internal fun <Event : AbstractEvent> ColumnScope.DefaultState(
    definition: DesktopHeaderDefinition.Default<Event>,
    style: DesktopHeaderDefinition.Style,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives the logo all remaining width, pushing the optional indicator icon to
        // the row's end.
        Box(modifier = Modifier.weight(1f)) {
            LogoComponent(
                style.logoProperties,
                Modifier.padding(top = style.logoTopSpacing.dp, bottom = style.logoBottomSpacing.dp),
                style.logoStyle,
            )
        }
        definition.indicatorIconDefinition?.let { IndicatorIcon(it) }
    }
    Column {
        TextComponent(
            definition.title,
            style.titleStyle,
            Modifier.padding(bottom = style.titleBottomSpacing.dp),
        )
        definition.body?.let { TextComponent(it, style.bodyStyle) }
        definition.buttonProperties?.let {
            ButtonComponent(
                it,
                Modifier.fillMaxWidth().padding(top = style.buttonTopSpacing.dp),
                style = style.buttonStyle,
            )
        }
    }
}

@Composable
internal fun ColumnScope.LoadingState(style: DesktopHeaderDefinition.Style) {
    // Uses the default state's logo and spacing, but with no indicator icon row.
    LogoComponent(
        style.logoProperties,
        Modifier.padding(top = style.logoTopSpacing.dp, bottom = style.logoBottomSpacing.dp),
        style.logoStyle,
    )
    Column {
        // Only the skeleton heights are used; widths fill the column. Spacing mirrors the title's
        // bottom padding in the default state.
        ShimmerComponent(
            Modifier
                .padding(bottom = style.titleBottomSpacing.dp)
                .fillMaxWidth()
                .height(style.titleSkeletonSize.height)
        )
        ShimmerComponent(
            Modifier
                .fillMaxWidth()
                .height(style.bodySkeletonSize.height)
        )
    }
}
