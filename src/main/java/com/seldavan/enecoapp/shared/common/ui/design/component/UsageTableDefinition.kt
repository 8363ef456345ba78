/*
 * Describes a usage table as immutable data: a list of typed rows, an optional title and up to two
 * info buttons, plus the analytics events those parts send. Each row kind picks its default
 * RowStyle from the app-wide usage table style. The string-based constructors wrap plain text into
 * TextDefinitions with fixed text ids, and the main constructor attaches tooltip analytics to the
 * info buttons. The showDivider helpers look at a row's neighbours in the rows list to decide
 * whether a divider is drawn.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.analytics.event.SelectExpandable
import com.seldavan.enecoapp.shared.analytics.event.SelectTooltip
import com.seldavan.enecoapp.shared.analytics.event.meta.ComponentType
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.multiLabelApp
import com.seldavan.enecoapp.shared.common.ui.design.component.UsageTableDefinition.Style.RowStyle
import com.seldavan.enecoapp.shared.common.ui.design.style.Border
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SizeToken
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.util.nextItem
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

/**
 * A Component that displays a table of rows, with an optional title and info icons.
 *
 * @param Event The type of `Event` the info icons can trigger.
 */
data class UsageTableDefinition<Event : AbstractEvent>(
    val rows: List<Row>,
    val titleTextDefinition: TextDefinition? = null,
    val infoIcon: IconButtonDefinition<Event>? = null,
    val cashbackInfoIcon: IconButtonDefinition<Event>? = null,
    val analytics: Analytics = Analytics(titleTextDefinition?.text.orEmpty(), infoIcon != null, 1),
) : ComponentDefinition<UsageTableDefinition.Style>() {

    /**
     * Checks only top-level rows. It is true when at least one Default row has a non-empty subRows
     * list, so a Sub nested inside another row never counts. It is computed once at construction,
     * so changing the rows means building a new definition through copy.
     */
    val tableContainsExpandableRow = rows.any { it is Row.Default && it.expandable }

    /**
     * The title string, when given, becomes a TextDefinition with text id "title". Each info
     * button present is copied with its analytics replaced by a SelectTooltip tagged with the
     * title and that button's id. Both tooltips share the title text and differ only in
     * identifier, INFO_BUTTON_ID or CASHBACK_INFO_BUTTON_ID.
     */
    constructor(
        rows: List<Row>,
        titleText: String? = null,
        infoIcon: IconButtonDefinition<Event>? = null,
        cashbackInfoIcon: IconButtonDefinition<Event>? = null,
        buttonAnalytics: ButtonDefinition.Analytics = ButtonDefinition.Analytics(
            onClick = SelectTooltip(
                componentVariant = titleText.orEmpty(),
                componentAvailableVariants = 1,
                identifier = INFO_BUTTON_ID,
            ),
        ),
        cashBackInfoAnalytics: ButtonDefinition.Analytics = ButtonDefinition.Analytics(
            onClick = SelectTooltip(
                componentVariant = titleText.orEmpty(),
                componentAvailableVariants = 1,
                identifier = CASHBACK_INFO_BUTTON_ID,
            ),
        ),
        analytics: Analytics = Analytics(titleText.orEmpty(), true, 1),
    ) : this(
        rows,
        titleText?.let {
            TextDefinition(
                text = it,
                textId = "title",
            )
        },
        infoIcon?.copy(analytics = buttonAnalytics),
        cashbackInfoIcon?.copy(analytics = cashBackInfoAnalytics),
        analytics,
    )

    /**
     * Holds the tracking events for the table: a tooltip event, which may be null, and an
     * expandable-selection event.
     */
    data class Analytics(
        val onInfoIconClick: SelectTooltip?,
        val selectExpandable: SelectExpandable?,
    ) {
        // The tooltip event exists only when hasInfoIcon is true. The expandable event is always
        // built, with one available variant and isOpen set to true. For example,
        // Analytics("Electricity", false, 3) gives onInfoIconClick = null and a SelectExpandable
        // whose componentVariant and selectedContent are both "Electricity".
        constructor(
            content: String,
            hasInfoIcon: Boolean,
            totalCardVariants: Int,
            infoIconId: String = INFO_BUTTON_ID,
        ) : this(
            if (hasInfoIcon) {
                SelectTooltip(
                    componentVariant = content,
                    componentAvailableVariants = totalCardVariants,
                    identifier = infoIconId,
                )
            } else {
                null
            },
            SelectExpandable(
                componentVariant = content,
                componentType = ComponentType.PRODUCT,
                selectedContent = content,
                componentAvailableVariants = 1,
                isOpen = true,
            ),
        )
    }

    /**
     * Groups the table-level colours and borders with one RowStyle per row kind. Each Row subclass
     * falls back to its matching entry unless a style is passed in.
     */
    data class Style(
        val backgroundColor: SharedColor,
        val titleTextStyle: Text.Style,
        val infoIconStyle: IconButtonDefinition.Style,
        val cashBackInfoIconStyle: IconButtonDefinition.Style,
        val borderStyle: Border.Style,
        val defaultRowStyle: RowStyle,
        val defaultSecondaryRowStyle: RowStyle,
        val defaultSecondaryBoldRowStyle: RowStyle,
        val subRowStyle: RowStyle,
        val totalRowStyle: RowStyle,
        val headerRowStyle: RowStyle,
        val markdownStyle: RowStyle,
        val cashbackRowStyle: RowStyle,
        val tariffBoxRowStyle: RowStyle,
    ) : ComponentStyle {

        /**
         * Only descriptionTextStyle, valueTextStyle, divider, dividerPadding and backgroundColor
         * are required. legendSize defaults to 0, and the other fields are nullable. imageStyle is
         * a var, so it can be reassigned after construction, and it takes part in equals and
         * hashCode.
         */
        data class RowStyle(
            val legendSize: Int = 0,
            val iconDimension: Dimension? = null,
            val iconPadding: Padding? = null,
            val legendColor: SharedColor? = null,
            val descriptionTextStyle: Text.Style,
            val subValueTextStyle: Text.Style? = null,
            val valueTextStyle: Text.Style,
            val expandableColor: SharedColor? = null,
            val divider: DividerDefinition.Style,
            val dividerPadding: Padding,
            val backgroundColor: SharedColor,
            val rowPadding: Padding? = null,
            var imageStyle: ImageDefinition? = null,
        )
    }

    /**
     * rowId is a fixed string for every kind except Default, which lets callers override it.
     */
    sealed class Row(open val rowId: String) {
        /**
         * Carries its own Event type, separate from the table's, while the info button is typed to
         * AbstractEvent.
         */
        data class Cashback<Event : AbstractEvent>(
            val description: String,
            val value: String,
            val infoIcon: IconButtonDefinition<AbstractEvent>? = null,
            val style: RowStyle = appStyling.componentStyleProvider.usageTableStyle.cashbackRowStyle,
            val infoClickedEvent: Event? = null,
        ) : Row(rowId = "rowCashback")

        /**
         * An expandable row: its subRows show beneath it, and iconClosed or iconOpen is picked by
         * isExpanded. Its default style comes from multiLabelApp.styling, whereas Cashback,
         * Header, Markdown, TariffBox and Total use appStyling.
         */
        data class Default(
            val legendColor: SharedColor? = null,
            val icon: ImageDefinition? = null,
            val description: TextDefinition,
            val subValue: TextDefinition,
            val value: TextDefinition,
            val iconClosed: ImageDefinition = ImageDefinition(
                image = Images.CHEVRON_DOWN,
                size = Dimension(SizeToken.X_6),
                tint = ColorToken.ICON_SECONDARY.sharedColor,
            ),
            val iconOpen: ImageDefinition = ImageDefinition(
                image = Images.CHEVRON_UP,
                size = Dimension(SizeToken.X_6),
                tint = ColorToken.ICON_SECONDARY.sharedColor,
            ),
            val subRows: List<Row> = emptyList(),
            val isExpanded: Boolean = false,
            val style: RowStyle = multiLabelApp.styling.componentStyleProvider.usageTableStyle.defaultRowStyle,
            override val rowId: String = "rowDefault",
        ) : Row(rowId) {

            /**
             * Because isExpanded is a val, toggling the open state means making a copy of the row.
             */
            val expandable = subRows.isNotEmpty()

            /**
             * Wraps the three strings into TextDefinitions with the text ids "description",
             * "subValue" and "value", then delegates to the primary constructor.
             */
            constructor(
                legendColor: SharedColor? = null,
                icon: ImageDefinition? = null,
                description: String,
                subValue: String,
                value: String,
                iconClosed: ImageDefinition = ImageDefinition(
                    image = Images.CHEVRON_DOWN,
                    size = Dimension(SizeToken.X_6),
                    tint = ColorToken.ICON_SECONDARY.sharedColor,
                ),
                iconOpen: ImageDefinition = ImageDefinition(
                    image = Images.CHEVRON_UP,
                    size = Dimension(SizeToken.X_6),
                    tint = ColorToken.ICON_SECONDARY.sharedColor,
                ),
                subRows: List<Row> = emptyList(),
                isExpanded: Boolean = false,
                style: RowStyle = multiLabelApp.styling.componentStyleProvider.usageTableStyle.defaultRowStyle,
                rowId: String = "rowDefault",
            ) : this(
                legendColor,
                icon,
                TextDefinition(
                    text = description,
                    textId = "description",
                ),
                TextDefinition(
                    text = subValue,
                    textId = "subValue",
                ),
                TextDefinition(
                    text = value,
                    textId = "value",
                ),
                iconClosed,
                iconOpen,
                subRows,
                isExpanded,
                style,
                rowId,
            )

            /**
             * The divider is hidden only when the item that nextItem returns after this row in the
             * list is a Total.
             */
            fun showDivider(rows: List<Row>) = rows.nextItem(this) !is Total
        }

        data class Header(
            val title: String,
            val style: UsageTableDefinition.Style.RowStyle = appStyling.componentStyleProvider.usageTableStyle.headerRowStyle,
            val icon: ImageDefinition? = null,
        ) : Row(rowId = "rowHeader")

        data class Markdown(
            val body: MarkdownTextDefinition,
            val style: UsageTableDefinition.Style.RowStyle = appStyling.componentStyleProvider.usageTableStyle.markdownStyle,
        ) : Row(rowId = "rowMarkdown")

        /**
         * The showDivider property is mutable and is stored separately from the
         * showDivider(parent, rows) function below it.
         */
        data class Sub(
            val image: ImageDefinition? = null,
            val description: String,
            val value: String,
            var showDivider: Boolean = true,
            val style: RowStyle = multiLabelApp.styling.componentStyleProvider.usageTableStyle.subRowStyle,
        ) : Row(rowId = "rowSub") {

            // The first sub row hides its divider when the parent is directly followed by a total row.
            fun showDivider(parent: Default, rows: List<Row>) = this != parent.subRows.first() || rows.filter { it !is Sub }.nextItem(parent) !is Total
        }

        data class TariffBox(
            val image: ImageDefinition? = null,
            val description: String,
            val subValue: String,
            val trailingSubValue: String,
            val value: String,
            val trailingValue: String,
            val style: RowStyle = appStyling.componentStyleProvider.usageTableStyle.tariffBoxRowStyle,
        ) : Row(rowId = "rowTariffBox") {

            /**
             * Works the same way as Sub.showDivider. Only Sub rows are filtered out of the list,
             * so any TariffBox rows at the top level stay in it when the row after parent is
             * looked up.
             */
            fun showDivider(parent: Default, rows: List<Row>) = this != parent.subRows.first() || rows.filter { it !is Sub }.nextItem(parent) !is Total
        }

        /**
         * A Total that follows a Default row hides that row's divider, and the divider of its
         * first sub row too.
         */
        data class Total(
            val description: String,
            val subValue: String,
            val value: String,
            val style: RowStyle = appStyling.componentStyleProvider.usageTableStyle.totalRowStyle,
        ) : Row(rowId = "rowTotal")
    }

    /**
     * These ids are passed as the SelectTooltip identifier for the title info button and the
     * cashback info button.
     */
    companion object {
        const val INFO_BUTTON_ID = "button_info"
        const val CASHBACK_INFO_BUTTON_ID = "cachback_button_info"
    }
}
