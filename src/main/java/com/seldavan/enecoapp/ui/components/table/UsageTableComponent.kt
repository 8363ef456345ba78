/*
 * Renders a usage table in Jetpack Compose from a UsageTableDefinition. UsageTableComponent wraps
 * the table in ComponentLayout, draws a title row, then sends each entry of properties.rows to the
 * composable for its sealed Row subtype. The dispatcher works out each row's divider and
 * trailing-spacer flags from the row's index and from the whole list, and passes them down as
 * booleans. Default rows keep their own expanded state, toggled by an icon tap that also reports
 * an analytics event and animates the row's sub rows in and out. Each row reads colours, paddings
 * and text styles from its own style object; only the cashback info icon style comes from the
 * table style.
 */
package com.seldavan.enecoapp.ui.components.table

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.IconButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.UsageTableDefinition
import com.seldavan.enecoapp.shared.common.ui.design.style.Alignment as DesignAlignment
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.LocalAnalytics
import com.seldavan.enecoapp.ui.components.button.IconButtonComponent
import com.seldavan.enecoapp.ui.components.divider.DividerComponent
import com.seldavan.enecoapp.ui.components.image.ImageComponent
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout
import com.seldavan.enecoapp.ui.components.text.MarkdownTextV2Component
import com.seldavan.enecoapp.ui.components.text.TextComponent
import com.seldavan.enecoapp.ui.extensions.clickableWithOptional
import com.seldavan.enecoapp.ui.extensions.size
import com.seldavan.enecoapp.ui.extensions.token.toColor
import com.seldavan.enecoapp.ui.extensions.token.toDp

/**
 * Entry point for the table. Rows are drawn top to bottom in list order below the title row.
 * showInfoIcon is the same table-wide flag (tableContainsExpandableRow) for every row kind that
 * takes it, so rows without an expand icon can reserve the same trailing width. style defaults to
 * the app-wide usage table style.
 */
@Composable
fun <Event : AbstractEvent> UsageTableComponent(
    modifier: Modifier = Modifier,
    properties: UsageTableDefinition<Event>,
    style: UsageTableDefinition.Style = appStyling.componentStyleProvider.usageTableStyle,
) {
    ComponentLayout(modifier, properties) {

        val rows: List<UsageTableDefinition.Row> = properties.rows
        // Used to detect the last row, where index == size - 1 and most row kinds then drop their
        // bottom divider.
        val size = properties.rows.size

        Column {
            TitleRow(properties, style)
            // For Default rows, && binds tighter than ||, so the flag is "not last" OR "table has
            // a Total and no Cashback". Example: [Default, Default, Total] gives true, true; a
            // lone trailing Default in [Header, Default] gives false. If cashBackInfoIconStyle is
            // null, return@Column leaves the Column content lambda, so a Cashback row is not drawn
            // and neither are any rows after it.
            rows.forEachIndexed { index, row ->
                when (row) {
                    is UsageTableDefinition.Row.Header -> HeaderRow(row)
                    is UsageTableDefinition.Row.Default -> UsageTableComponentDefaultRow(
                        row = row,
                        showInfoIcon = properties.tableContainsExpandableRow,
                        showDivider = index < size - 1 ||
                                rows.any { it is UsageTableDefinition.Row.Total } &&
                                rows.none { it is UsageTableDefinition.Row.Cashback<*> },
                        rows = properties.rows,
                        analytics = properties.analytics,
                        index = index,
                    )

                    is UsageTableDefinition.Row.Total -> UsageTableComponentTotalRow(
                        row = row,
                        showInfoIcon = properties.tableContainsExpandableRow,
                    )

                    is UsageTableDefinition.Row.Sub -> SubRow(
                        sub = row,
                        showInfoIcon = properties.tableContainsExpandableRow,
                        showDivider = index < size - 1,
                    )

                    is UsageTableDefinition.Row.Markdown -> MarkdownRow(row)

                    is UsageTableDefinition.Row.Cashback<*> -> CashbackRow(
                        cashback = row,
                        style = style.cashBackInfoIconStyle ?: return@Column,
                    )

                    is UsageTableDefinition.Row.TariffBox -> TariffBoxRow(
                        box = row,
                        showInfoIcon = properties.tableContainsExpandableRow,
                        showDivider = index < size - 1,
                    )
                }
            }
        }
    }
}

/**
 * Draws a cashback line: a divider on top, then a coloured row with an optional image, the
 * description, an optional info icon, and the value pushed to the right edge. The whole column is
 * passed to clickableWithOptional with infoClickedEvent, and rowId is exposed as a test tag.
 */
@Composable
internal fun <Event : AbstractEvent> CashbackRow(
    cashback: UsageTableDefinition.Row.Cashback<Event>,
    style: IconButtonDefinition.Style = appStyling.componentStyleProvider.usageTableStyle.cashBackInfoIconStyle,
) {
    Column(
        modifier = Modifier
            .clickableWithOptional(
                event = cashback.infoClickedEvent,
            )
            .testTag(cashback.rowId)
    ) {
        // The divider sits above the content, so a cashback row always separates itself from the
        // row before it.
        val dividerPadding = cashback.style.dividerPadding
        DividerComponent(
            modifier = Modifier.padding(
                start = dividerPadding.leading.dp,
                top = dividerPadding.top.dp,
                end = dividerPadding.trailing.dp,
                bottom = dividerPadding.bottom.dp
            ),
            style = cashback.style.divider
        )
        Row(
            modifier = Modifier
                .background(cashback.style.backgroundColor.toColor())
                .padding(SpacingToken.X_4.toDp()),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // imageStyle is optional; without it, the description starts at the row's left
            // padding.
            cashback.style.imageStyle?.let {
                ImageComponent(
                    properties = it,
                    modifier = Modifier.align(Alignment.CenterVertically)
                )
            }
            TextComponent(
                text = cashback.description,
                style = cashback.style.descriptionTextStyle,
                modifier = Modifier.align(Alignment.CenterVertically)
            )
            // The info icon is drawn only when the definition supplies one, and it uses the icon
            // style passed in rather than a style from the row.
            cashback.infoIcon?.let {
                IconButtonComponent(
                    definition = it,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(SpacingToken.X.toDp()),
                    style = style
                )
            }
            // The weighted spacer takes all remaining width, so the value is pushed to the end of
            // the row whatever the description length.
            Spacer(modifier = Modifier.weight(weight = 1f, fill = true))
            TextComponent(
                text = cashback.value,
                style = cashback.style.valueTextStyle,
                modifier = Modifier.align(Alignment.CenterVertically)
            )
            // Fixed X_8 tail, the same width other rows reserve in place of an expand icon, so
            // this value lines up with theirs.
            Spacer(modifier = Modifier.width(SpacingToken.X_8.toDp()))
        }
    }
}


/**
 * Draws a default row: optional legend dot and icon, description, optional sub value, value, and
 * an expand icon when the row is expandable. Below it come an optional divider and the sub rows,
 * which animate in while expanded. rows, analytics and index are only used for the sub rows and
 * the analytics event.
 */
@Composable
fun UsageTableComponentDefaultRow(
    row: UsageTableDefinition.Row.Default,
    showInfoIcon: Boolean = false,
    showDivider: Boolean = false,
    rows: List<UsageTableDefinition.Row> = emptyList(),
    analytics: UsageTableDefinition.Analytics? = null,
    index: Int = 0,
) {
    val analyticsHandler = LocalAnalytics.current
    // remember has no key, so expanded is seeded from row.isExpanded once and then kept across
    // recompositions; later changes to row.isExpanded for the same call site do not reset it.
    val expanded = remember {
        mutableStateOf(row.isExpanded)
    }
    Column(modifier = Modifier.testTag(row.rowId)) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(row.style.backgroundColor.toColor())
                .padding(SpacingToken.X_4.toDp()),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Copied into a local so the null check smart-casts it for the Canvas below.
            val legendColor = row.legendColor
            if (legendColor != null) {
                // The colour is resolved during composition and captured by the draw lambda, which
                // then paints a filled circle sized by legendSize.
                val color = legendColor.toColor()
                Canvas(
                    modifier = Modifier
                        .size(Dimension(row.style.legendSize))
                        .align(alignment = Alignment.CenterVertically)
                ) {
                    drawCircle(color = color)
                }
            }
            // The spacer's start padding is its only size, so the gap after the icon is legendSize
            // dp wide.
            row.icon?.let {
                ImageComponent(properties = it)
                Spacer(modifier = Modifier.padding(start = row.style.legendSize.dp))
            }

            // Read once so the value text below can choose its modifier; the same check also gates
            // drawing the sub value.
            val isSubValuePresent = row.subValue.text.isNotEmpty()

            // Weighted at 1f. With no sub value it takes all width left after the value; with a
            // sub value, description, sub value and value each get one third of the weighted
            // space.
            TextComponent(
                properties = row.description,
                style = row.style.descriptionTextStyle,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f, fill = true)
            )

            if (row.subValue.text.isNotEmpty()) {
                // Forced to END alignment so that inside its weighted slot the text hugs the value
                // column. The sub value style falls back to the value style when none is set.
                TextComponent(
                    properties = row.subValue.copy(alignment = DesignAlignment.END),
                    style = row.style.subValueTextStyle ?: row.style.valueTextStyle,
                    modifier = Modifier.weight(1f, fill = true)
                )
            }
            // Gap of X_2 between the sub value slot and the value.
            Spacer(modifier = Modifier.padding(start = SpacingToken.X_2.toDp()))
            // The value is also forced to END. It is only weighted when a sub value is present;
            // otherwise it keeps its own width at the right edge.
            TextComponent(
                properties = row.value.copy(alignment = DesignAlignment.END),
                style = row.style.valueTextStyle,
                modifier = if (isSubValuePresent) {
                    Modifier.weight(1f, fill = true)
                } else Modifier
            )

            // Expandable rows show iconOpen or iconClosed according to the current state; tapping
            // it flips the state.
            if (row.expandable) {
                val icon = if (expanded.value) row.iconOpen else row.iconClosed
                ImageComponent(
                    properties = icon,
                    modifier = Modifier
                        .padding(start = SpacingToken.X_2.toDp())
                        .clickable {
                            // The state is flipped before the event is built, so isOpen reports
                            // the new state. componentPosition is 1-based: index 2 sends 3. If
                            // analytics or selectExpandable is null, no event is sent.
                            expanded.value = !expanded.value
                            analytics?.selectExpandable?.copy(
                                componentPosition = index + 1,
                                selectedContent = row.description.text,
                                isOpen = expanded.value
                            )?.let(analyticsHandler::handle)
                        }
                )
            } else if (showInfoIcon) {
                // A non-expandable row in a table that has an expandable row reserves X_8, so its
                // value stays aligned with rows that show an icon.
                Spacer(modifier = Modifier.width(SpacingToken.X_8.toDp()))
            }
        }

        // An expanded row always gets a divider, even as the last row, to separate it from its
        // visible sub rows.
        if (expanded.value || showDivider) {
            val dividerPadding = row.style.dividerPadding
            DividerComponent(
                modifier = Modifier.padding(
                    start = dividerPadding.leading.dp,
                    top = dividerPadding.top.dp,
                    end = dividerPadding.trailing.dp,
                    bottom = dividerPadding.bottom.dp
                ),
                style = row.style.divider
            )
        }

        // Each sub row gets its own AnimatedVisibility tied to expanded. UsageTableRowContent
        // returns a function that is then invoked with the AnimatedVisibilityScope as this.
        row.subRows.forEach { subRow ->
            AnimatedVisibility(visible = expanded.value) {
                UsageTableRowContent(
                    showInfoIcon = showInfoIcon,
                    row = subRow,
                    defaultRow = row,
                    rows = rows,
                )(this)
            }
        }
    }
}


/**
 * Draws a total line: always a divider on top, then the description, an optional sub value and the
 * value. The column layout and weights match the default row, but it has no legend, icon or expand
 * state.
 */
@Composable
fun UsageTableComponentTotalRow(
    row: UsageTableDefinition.Row.Total,
    showInfoIcon: Boolean = false
) {
    // rowId is exposed as a test tag. The divider comes first, so a total is always separated from
    // the row above it.
    Column(modifier = Modifier.testTag(row.rowId)) {
        val dividerPadding = row.style.dividerPadding
        DividerComponent(
            modifier = Modifier.padding(
                start = dividerPadding.leading.dp,
                top = dividerPadding.top.dp,
                end = dividerPadding.trailing.dp,
                bottom = dividerPadding.bottom.dp
            ),
            style = row.style.divider
        )

        Row(
            modifier = Modifier
                .background(row.style.backgroundColor.toColor())
                .padding(SpacingToken.X_4.toDp())
        ) {
            // The same weight rule as the default row: with a sub value, the three texts split the
            // weighted width equally; without one, the value keeps its own width.
            val isSubValuePresent = row.subValue.isNotEmpty()
            TextComponent(
                text = row.description,
                style = row.style.descriptionTextStyle,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f, fill = true)
            )

            if (row.subValue.isNotEmpty()) {
                // Right alignment here comes from TextAlign.End, because these fields are plain
                // strings rather than text definitions with an alignment.
                TextComponent(
                    text = row.subValue,
                    style = row.style.subValueTextStyle ?: row.style.valueTextStyle,
                    modifier = Modifier.weight(1f, fill = true),
                    textAlign = TextAlign.End
                )
            }
            Spacer(modifier = Modifier.padding(start = SpacingToken.X_2.toDp()))
            TextComponent(
                text = row.value,
                style = row.style.valueTextStyle,
                modifier = if (isSubValuePresent) {
                    Modifier.weight(1f, fill = true)
                } else Modifier,
                textAlign = TextAlign.End
            )

            // A total row never has an expand icon, so when the table shows icons it only reserves
            // the X_8 slot.
            if (showInfoIcon) {
                Spacer(modifier = Modifier.width(SpacingToken.X_8.toDp()))
            }

        }
    }
}

/**
 * Draws a compact row with an optional image, a weighted description and an unweighted value at
 * the end. The bottom divider needs both flags.
 */
@Composable
internal fun SubRow(
    sub: UsageTableDefinition.Row.Sub,
    showInfoIcon: Boolean = false,
    showDivider: Boolean = false,
) {
    Column(
        modifier = Modifier.testTag(sub.rowId)
    ) {
        Row(
            modifier = Modifier
                .background(sub.style.backgroundColor.toColor())
                .padding(SpacingToken.X_4.toDp())
        ) {
            sub.image?.let {
                ImageComponent(
                    properties = it,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(SpacingToken.X.toDp())
                )
            }
            TextComponent(
                text = sub.description,
                style = sub.style.descriptionTextStyle,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .weight(1f, fill = true)
            )
            TextComponent(
                text = sub.value,
                style = sub.style.valueTextStyle,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
            )
            if (showInfoIcon) {
                Spacer(modifier = Modifier.width(SpacingToken.X_8.toDp()))
            }
        }

        // The divider appears only if the row definition asks for one and the dispatcher reports
        // it is not the last row.
        if (sub.showDivider && showDivider) {
            val dividerPadding = sub.style.dividerPadding
            DividerComponent(
                modifier = Modifier.padding(
                    start = dividerPadding.leading.dp,
                    top = dividerPadding.top.dp,
                    end = dividerPadding.trailing.dp,
                    bottom = dividerPadding.bottom.dp
                ),
                style = sub.style.divider
            )
        }
    }
}

/**
 * Draws a section header: a divider on top, then an optional icon and a title filling the rest of
 * the row. Row and icon spacing come from the style, or X_4 on all sides when unset.
 */
@Composable
internal fun HeaderRow(
    header: UsageTableDefinition.Row.Header
) {
    Column(
        modifier = Modifier.testTag(header.rowId)
    ) {
        // The header always opens with a divider, separating it from the previous section.
        val dividerPadding = header.style.dividerPadding
        DividerComponent(
            modifier = Modifier.padding(
                start = dividerPadding.leading.dp,
                top = dividerPadding.top.dp,
                end = dividerPadding.trailing.dp,
                bottom = dividerPadding.bottom.dp
            ),
            style = header.style.divider
        )

        // Background is applied before padding, so the padded area is filled with the header
        // colour too.
        Row(
            modifier = Modifier
                .background(header.style.backgroundColor.toColor())
                .padding(
                    header.style.rowPadding?.let {
                        PaddingValues(
                            start = it.leading.dp,
                            top = it.top.dp,
                            end = it.trailing.dp,
                            bottom = it.bottom.dp
                        )
                    } ?: PaddingValues(all = SpacingToken.X_4.toDp())
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            header.icon?.let {
                ImageComponent(properties = it)
                // A Spacer sized only by padding. Its width is leading + trailing and its height
                // top + bottom; with the X_4 fallback, the gap is two X_4 wide.
                Spacer(
                    modifier = Modifier.padding(
                        header.style.iconPadding?.let { iconPadding ->
                            PaddingValues(
                                start = iconPadding.leading.dp,
                                top = iconPadding.top.dp,
                                end = iconPadding.trailing.dp,
                                bottom = iconPadding.bottom.dp
                            )
                        } ?: PaddingValues(all = SpacingToken.X_4.toDp())
                    )
                )
            }
            // The title is weighted, so it takes all width after the optional icon and gap.
            TextComponent(
                text = header.title,
                style = header.style.descriptionTextStyle,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(weight = 1f, fill = true)
            )
        }
    }
}

/**
 * Draws a markdown body inset by X_4 on all sides. It has no divider and no info-icon slot, and
 * its rowId is exposed as a test tag.
 */
@Composable
internal fun MarkdownRow(
    markdown: UsageTableDefinition.Row.Markdown
) {
    Column(
        modifier = Modifier
            .padding(SpacingToken.X_4.toDp())
            .testTag(markdown.rowId)
    ) {
        MarkdownTextV2Component(definition = markdown.body)
    }
}


/**
 * Draws a tariff box as stacked bands on the box background: a description line, an optional
 * sub-value line, an inner divider, a value line, and a bottom divider when not last.
 */
@Composable
internal fun TariffBoxRow(
    box: UsageTableDefinition.Row.TariffBox,
    showInfoIcon: Boolean = false,
    showDivider: Boolean = false,
) {
    // rowId is exposed as a test tag on the whole box.
    Column(modifier = Modifier.testTag(box.rowId)) {
        Row(
            modifier = Modifier
                .background(box.style.backgroundColor.toColor())
                .padding(SpacingToken.X_4.toDp()),
        ) {
            box.image?.let {
                ImageComponent(
                    properties = it,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(SpacingToken.X.toDp())
                )
            }
            TextComponent(
                text = box.description,
                style = box.style.descriptionTextStyle,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .weight(1f, fill = true)
            )
            // The description band always reserves X_8 at the end, whatever showInfoIcon is.
            Spacer(modifier = Modifier.width(SpacingToken.X_8.toDp()))
        }
        // The sub-value band is drawn only when subValueTextStyle is set; that style is used for
        // both of its texts.
        box.style.subValueTextStyle?.let { style ->
            Row(
                modifier = Modifier
                    .background(box.style.backgroundColor.toColor())
                    .padding(SpacingToken.X_3.toDp())
            ) {
                TextComponent(
                    text = box.subValue,
                    style = style,
                    modifier = Modifier.align(Alignment.CenterVertically)
                )
                // Pushes trailingSubValue to the right edge, opposite subValue.
                Spacer(modifier = Modifier.weight(weight = 1f, fill = true))
                TextComponent(
                    text = box.trailingSubValue,
                    style = style,
                    modifier = Modifier.align(Alignment.CenterVertically)
                )
                Spacer(modifier = Modifier.width(SpacingToken.X_8.toDp()))
            }
        }
        // The inner divider spacing is built from SpacingToken.X_3 rather than from the style's
        // dividerPadding.
        val valueDividerPadding = Padding(SpacingToken.X_3)
        // Background comes before padding, so the space around the inner divider is painted in the
        // box colour and the box reads as one block.
        DividerComponent(
            modifier = Modifier
                .background(box.style.backgroundColor.toColor())
                .padding(
                    start = valueDividerPadding.leading.dp,
                    top = valueDividerPadding.top.dp,
                    end = valueDividerPadding.trailing.dp,
                    bottom = valueDividerPadding.bottom.dp
                ),
            style = box.style.divider
        )
        // Value band: value on the left and trailingValue pushed right by the weighted spacer.
        // Both use valueTextStyle.
        Row(
            modifier = Modifier
                .background(box.style.backgroundColor.toColor())
                .padding(SpacingToken.X_3.toDp())
        ) {
            TextComponent(
                text = box.value,
                style = box.style.valueTextStyle,
                modifier = Modifier.align(Alignment.CenterVertically)
            )
            Spacer(modifier = Modifier.weight(weight = 1f, fill = true))
            TextComponent(
                text = box.trailingValue,
                style = box.style.valueTextStyle,
                modifier = Modifier.align(Alignment.CenterVertically)
            )
            // Unlike the upper bands, the value band reserves X_8 only when the table shows info
            // icons.
            if (showInfoIcon) Spacer(modifier = Modifier.width(SpacingToken.X_8.toDp()))
        }
        // Bottom divider with the style's dividerPadding, drawn only when the dispatcher reports
        // the box is not the last row.
        if (showDivider) {
            val dividerPadding = box.style.dividerPadding
            DividerComponent(
                modifier = Modifier.padding(
                    start = dividerPadding.leading.dp,
                    top = dividerPadding.top.dp,
                    end = dividerPadding.trailing.dp,
                    bottom = dividerPadding.bottom.dp
                ),
                style = box.style.divider
            )
        }
    }
}

/**
 * Only the definition is passed, so the table is drawn with the default app usage table style.
 */
@Composable
fun <Event : AbstractEvent> UsageTablePreview(
    properties: UsageTableDefinition<Event>
) {
    UsageTableComponent(properties = properties)
}
