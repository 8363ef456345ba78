/*
 * Describes a group of number circles that share one footer text, and takes its look from the
 * app-wide styling instead of holding its own style values. The nested Preview object builds
 * sample groups of four and three circles with fixed Dutch footers and exposes them, typed with
 * VoidEvent, as a named preview list.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.Styling
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent

/**
 * Event is covariant, so a group whose circles use a narrower event type can be passed where a
 * group of a wider AbstractEvent subtype is expected, and all items share that one event type.
 */
data class NumberCircleGroupDefinition<out Event : AbstractEvent>(
    val items: List<NumberCircleDefinition<Event>>,
    val footer: String,
) : ComponentDefinition<NumberCircleGroupDefinition.Style>() {

    /**
     * The spacings are plain Ints with no range check here.
     */
    data class Style(
        val footerTextStyle: Text.Style,
        val horizontalSpacing: Int,
        val verticalSpacing: Int,
    ) : ComponentStyle

    /**
     * The style is read from the given Styling and does not depend on items or footer, so any two
     * groups styled with the same Styling get the same Style.
     */
    override fun provideStyle(appStyle: Styling): Style =
            appStyle.componentStyleProvider.numberCircleGroupStyle

    object Preview {

        /**
         * The circles are built from a label alone, and the caller picks the event type.
         */
        fun <Event : AbstractEvent> fourItems() : NumberCircleGroupDefinition<Event> =
            NumberCircleGroupDefinition(
                items = listOf(
                    NumberCircleDefinition("1"),
                    NumberCircleDefinition("2"),
                    NumberCircleDefinition("3"),
                    NumberCircleDefinition("4"),
                ),
                footer = "Kouder dan normaal in deze periode",
            )

        fun <Event : AbstractEvent> threeItems() : NumberCircleGroupDefinition<Event> =
            NumberCircleGroupDefinition(
                items = listOf(
                    NumberCircleDefinition("1"),
                    NumberCircleDefinition("2"),
                    NumberCircleDefinition("3"),
                ),
                footer = "S'avonds is het warmer dan buiten",
            )

        // Fully qualified: the simple name resolves to this object
        val previews: List<com.seldavan.enecoapp.shared.common.ui.design.component.Preview<NumberCircleGroupDefinition<VoidEvent>>> = listOf(
            com.seldavan.enecoapp.shared.common.ui.design.component.Preview("Four items", fourItems<VoidEvent>()),
            com.seldavan.enecoapp.shared.common.ui.design.component.Preview("Three items", threeItems<VoidEvent>()),
        )
    }
}
