/*
 * Supplies preview data for the composite circle graph. Four factory methods build single
 * CircleGraph instances that share random values from provideRandomData and the same style, except
 * for the graph colour token that sets them apart. The previews getter builds its two samples from
 * them: one composite made from a single total graph, and one built from the electricity, gas and
 * solar graphs. Both samples carry a today label made from the current day of the month.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.token.value
import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import kotlinx.datetime.LocalDateTime

import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.core.formatting.now

import kotlin.random.Random

/**
 * Preview data comes from Random, so each render can show different values; nothing
 * here is fixed for snapshot comparison.
 */
class CompositeCircleGraphPreview : PreviewProvider<CompositeCircleGraph.Properties>() {

    /**
     * Draws from the random source twice: once for the label text and once for the value, scaled
     * into 0..100 from nextFloat()'s 0..1, matching the fixed 0f minimum and 100f maximum.
     */
    private fun provideRandomData() = CircleGraph.Properties(
        Random.nextFloat().toString(),
        0f,
        Random.nextFloat() * 100,
        100f
    )

    /**
     * Electricity variant; it differs from the others only in the second Style colour.
     */
    fun getPreviewElectricity() = CircleGraph(
        properties = provideRandomData(),
        style = CircleGraph.Style(
            ColorToken.BACKGROUND_VAR1.sharedColor,
            ColorToken.GRAPHS_ELECTRICITY_PRIMARY_GRADIENT.sharedColor,
            ColorToken.BACKGROUND_PRIMARY.sharedColor,
            SpacingToken.X.value
        )
    )

    /**
     * Gas variant: it uses the gas gradient token in the same Style slot.
     */
    fun getPreviewGas() = CircleGraph(
        properties = provideRandomData(),
        style = CircleGraph.Style(
            ColorToken.BACKGROUND_VAR1.sharedColor,
            ColorToken.GRAPHS_GAS_PRIMARY_GRADIENT.sharedColor,
            ColorToken.BACKGROUND_PRIMARY.sharedColor,
            SpacingToken.X.value
        )
    )

    /**
     * Solar variant. It uses GRAPHS_SOLAR_PRIMARY, a solid token rather than a gradient token like
     * the others.
     */
    fun getPreviewSolar() = CircleGraph(
        properties = provideRandomData(),
        style = CircleGraph.Style(
            ColorToken.BACKGROUND_VAR1.sharedColor,
            ColorToken.GRAPHS_SOLAR_PRIMARY.sharedColor,
            ColorToken.BACKGROUND_PRIMARY.sharedColor,
            SpacingToken.X.value
        )
    )

    /**
     * Total variant, used only by the "Default" preview.
     */
    fun getPreviewTotal() = CircleGraph(
        properties = provideRandomData(),
        style = CircleGraph.Style(
            ColorToken.BACKGROUND_VAR1.sharedColor,
            ColorToken.GRAPHS_TOTAL_GRADIENT.sharedColor,
            ColorToken.BACKGROUND_PRIMARY.sharedColor,
            SpacingToken.X.value
        )
    )

    /**
     * The getter rebuilds the list on every access, so random values and the day of month are read
     * again each time. "Default" calls getPreviewTotal() twice, so its properties and style come
     * from two separate graphs; only the first call's random data is shown. "List" puts the three
     * graphs straight into Properties without a CompositeCircleGraph wrapper.
     */
    override val previews: List<Preview<CompositeCircleGraph.Properties>>
        get() = listOf(
            Preview(
                "Default",
                CompositeCircleGraph(
                    getPreviewTotal().properties,
                    getPreviewTotal().style,
                    CompositeCircleGraph.Label.todayLabel(
                        AttributedText.Text("vandaag"),
                        LocalDateTime.now().dayOfMonth
                    )
                ).properties
            ),
            Preview(
                "List",
                CompositeCircleGraph.Properties(
                    listOf(
                        getPreviewElectricity(),
                        getPreviewGas(),
                        getPreviewSolar()
                    ),
                    CompositeCircleGraph.Label.todayLabel(
                        AttributedText.Text("vandaag"),
                        LocalDateTime.now().dayOfMonth
                    )
                )
            )
        )
}
