package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.Styling
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.style.Radius
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

/**
 * Definition of the Graph Summary component.
 *
 * |--------------------------------------|
 * |   TITLE INFO                         |  > SUBTITLE
 * |   VALUE         TAB SWITCH(Optional) |  > VALUE
 * |--------------------------------------|
 *
 * @param id An identifier.
 * @param title Text displayed in the top section. Text style can not be changed
 * @param value Text displayed in the bottom section.
 * @param subtitle Text displayed in a popup.
 * @param analyticsContent Used in analytics.
 * @param typeSwitch Optional TabSwitchDefinition to give the user the option to switch between different kind of data.
 */
public data class GraphSummaryDefinition<Event : AbstractEvent> @Suppress("LongParameterList") constructor(
    val id: String,
    val title: AttributedTextDefinition,
    val value: AttributedTextDefinition?,
    val subtitle: AttributedTextDefinition?,
    val analyticsContent: String? = null,
    val typeSwitch: TabSwitchDefinition<Event>? = null
) : ComponentDefinition<GraphSummaryDefinition.Style>() {

    /**
     * The style comes from the app-wide component style provider rather than from this definition,
     * so every graph summary in the app shares one look and changing it here is not possible per
     * instance.
     */
    override fun provideStyle(appStyle: Styling): Style = appStyle.componentStyleProvider.graphSummaryStyle

    /**
     * @param id An identifier.
     * @param title Text displayed in the top section. Text style can not be changed
     * @param value Text displayed in the bottom section.
     * @param subtitle Text displayed in a popup.
     * @param analyticsContent Used in analytics.
     * @param typeSwitch Optional TabSwitchDefinition to give the user the option to switch between different kind of data.
     */
    public constructor(
        id: String,
        title: String,
        value: AttributedText?,
        subtitle: AttributedText?,
        analyticsContent: String? = null,
        typeSwitch: TabSwitchDefinition<Event>? = null
    ) : this(
        id = id,
        title = AttributedTextDefinition("title", title.attributed(FontToken.BODY_XS_DEFAULT, ColorToken.TEXT_PRIMARY)),
        value = value?.let { AttributedTextDefinition("value", it) },
        subtitle = subtitle?.let { AttributedTextDefinition("subtitle", it) },
        analyticsContent = analyticsContent,
        typeSwitch = typeSwitch
    )

    /**
     * The component id combines the fixed "graphSummary" prefix with the caller's id, so two
     * summaries on one screen need distinct ids to get distinct component ids; an empty id still
     * yields a component id from the prefix alone.
     */
    override val componentId: String
        get() = createComponentId("graphSummary", id)

    /**
     * Spacing and height values are plain Ints whose unit is left to the platform renderer.
     * Separate icon button styles exist for the title info button and the subtitle info button, so
     * the two can differ.
     */
    public data class Style(
        val backgroundColor: SharedColor,
        val radius: Radius,
        val padding: Padding,
        val titlePadding: Padding,
        val horizontalContentSpacing: Int,
        val subtitleInfoIconSpacing: Int,
        val infoButtonStyle: IconButtonDefinition.Style,
        val subtitleInfoButtonStyle: IconButtonDefinition.Style,
        val valueMinHeight: Int
    ) : ComponentStyle
}
