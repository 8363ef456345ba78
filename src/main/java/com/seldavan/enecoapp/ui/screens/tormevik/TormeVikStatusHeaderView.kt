/*
 * Draws a state-of-charge header bar. A rounded background comes first, then diagonal stripes up
 * to an optional target percentage, then a progress indicator for the current charge on top.
 * TormeVikStatusHeaderView gets its view model from Koin, keyed by the screen type, and reads the
 * style once. It passes each loaded header definition to Content, which places DualProgressBar
 * inside ComponentLayout. The intervention action is forwarded to the caller; the error-link
 * action is ignored.
 */
package com.seldavan.enecoapp.ui.screens.tormevik

import com.seldavan.enecoapp.ui.components.loader.LoadableContent
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.ui.design.component.tormevik.TormeVikStatusHeaderDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.tormevik.TormeVikStatusHeaderDefinitionPreview
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.home.TormeVikControlScreenType
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.statusheader.TormeVikStatusHeaderViewModel
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout
import com.seldavan.enecoapp.ui.components.layout.AnalyticsLayout
import com.seldavan.enecoapp.ui.components.loader.loadable
import com.seldavan.enecoapp.ui.extensions.token.toColor
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

@Composable
internal fun Content(
    modifier: Modifier,
    type: TormeVikControlScreenType,
    definition: TormeVikStatusHeaderDefinition<TormeVikStatusHeaderViewModel.Event>,
    style: TormeVikStatusHeaderDefinition.Style
) {
    ComponentLayout(modifier, definition) {
        // The state of charge shows as 0 until it has loaded.
        DualProgressBar(
            progress = definition.soc.data ?: 0,
            targetSoc = definition.targetSoc,
            style = style.progressBarStyle,
            stripeColor = definition.targetProgressBarColor.toColor()
        )
    }
}

/**
 * Both progress and targetSoc are percentages, scaled to 0..1 by dividing by 100. The Canvas and
 * the indicator share one Box, so the indicator paints over the background and stripes.
 */
@Composable
@JvmName("DualProgressBar_Bx497Mc")
internal fun DualProgressBar(
    progress: Int,
    targetSoc: Int?,
    style: TormeVikStatusHeaderDefinition.ProgressBarStyle,
    stripeColor: Color
) {
    // Padding comes before clip, so the rounded clip applies to the padded inner area, not the
    // full width.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(style.height.dp)
            .padding(horizontal = 60.dp)
            .clip(RoundedCornerShape(style.cornerRadius.dp))
            .loadable()
    ) {
        val backgroundColor = style.targetSocBackgroundColor.toColor()
        // The Canvas is declared before LinearProgressIndicator, so the indicator draws above it.
        Canvas(modifier = Modifier.fillMaxSize()) {
            val radius = style.cornerRadius.dp.toPx()
            drawRoundRect(
                color = backgroundColor,
                size = size,
                cornerRadius = CornerRadius(radius, radius)
            )

            // With no target, only the plain rounded background is drawn.
            if (targetSoc != null) {
                // For example, targetSoc 40 on a 200px-wide bar gives 80px of striped area.
                val targetProgressWidth = (targetSoc / 100f) * size.width
                val stripeWidth = style.targetSocStripeWidth.dp.toPx()
                val gapWidth = style.targetSocGapWidth.dp.toPx()
                val stripeLean = style.targetSocStripeLean.dp.toPx()
                // Consecutive stripes start one stripe width plus one gap apart. For example, a
                // 4dp stripe with a 6dp gap starts a new stripe every 10dp.
                val stripeStep = stripeWidth + gapWidth

                // Diagonal stripes fill the area up to the target state of charge
                clipRect(left = 0f, top = 0f, right = targetProgressWidth, bottom = size.height) {
                    // Each line starts one pixel below the bottom edge and ends one pixel above
                    // the top, so the stripe covers the full height. Lines leaning past the target
                    // are trimmed by the surrounding clip. stripeStep must be positive, or
                    // currentX never advances and the loop does not end.
                    var currentX = 0f
                    while (currentX < targetProgressWidth) {
                        drawLine(
                            color = stripeColor,
                            start = Offset(x = currentX, y = size.height + 1),
                            end = Offset(x = currentX + stripeLean, y = -1f),
                            strokeWidth = stripeWidth
                        )
                        currentX += stripeStep
                    }
                }
            }
        }
        // The transparent track lets the stripes and background show beyond the current charge.
        // Butt caps, no gap and an empty stop indicator keep the filled part a plain rectangle.
        LinearProgressIndicator(
            progress = { progress / 100f },
            modifier = Modifier.fillMaxSize(),
            color = style.color.toColor(),
            trackColor = Color.Transparent,
            strokeCap = StrokeCap.Butt,
            gapSize = 0.dp,
            drawStopIndicator = {}
        )
    }
}

/**
 * Renders Content directly with the dashboard type, so no view model or loading state is involved.
 */
@Composable
fun TormeVikStatusHeaderPreview(
    properties: TormeVikStatusHeaderDefinition<TormeVikStatusHeaderViewModel.Event>,
    style: TormeVikStatusHeaderDefinition.Style = TormeVikStatusHeaderDefinitionPreview().style
) {
    Content(
        modifier = Modifier.fillMaxWidth(),
        type = TormeVikControlScreenType.DASHBOARD,
        definition = properties,
        style = style
    )
}

@Composable
fun TormeVikStatusHeaderView(
    modifier: Modifier = Modifier,
    type: TormeVikControlScreenType,
    model: TormeVikStatusHeaderViewModel = object : KoinComponent {
        // The screen type is passed as the injection parameter, so each type can resolve its own
        // view model.
        val value: TormeVikStatusHeaderViewModel by inject { parametersOf(type) }
    }.value,
    onOpenTormeVikIntervention: () -> Unit
) {
    // The style is read once on first composition and kept across recompositions, even if type
    // later changes.
    val data by remember { mutableStateOf(model.getStyle(type)) }
    AnalyticsLayout(model, onAction = { action ->
        when (action) {
            is TormeVikStatusHeaderViewModel.Action.OpenTormeVikIntervention -> onOpenTormeVikIntervention()
            is TormeVikStatusHeaderViewModel.Action.OpenNotificationErrorLink -> {}
        }
    }) { output ->
        LoadableContent(output.header) { definition ->
            Content(
                modifier = modifier,
                type = type,
                definition = definition,
                style = data
            )
        }
    }
}
