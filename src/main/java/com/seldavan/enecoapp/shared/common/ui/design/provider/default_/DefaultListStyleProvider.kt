/*
 * Maps each list token to a list style: title text style and padding, the gap between items, an
 * optional divider and the horizontal padding of the list. Most branches build their style
 * directly from design tokens, while the menu variants call listStyle(MENU) again and copy the
 * result with changed fields, so edits to the MENU branch carry into them. Dividers come from the
 * injected divider provider, always at low emphasis, and branches without one pass null.
 */
package com.seldavan.enecoapp.shared.common.ui.design.provider.default_

import com.seldavan.enecoapp.shared.common.ui.design.token.textFont
import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.ui.design.component.DividerDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.shared.common.ui.design.component.list.ListDefinition
import com.seldavan.enecoapp.shared.common.ui.design.provider.DividerStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.ListStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.DividerToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.ListToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.ui.design.token.toTextStyle
import org.koin.core.component.inject

class DefaultListStyleProvider : ListStyleProvider {
    /**
     * This is resolved lazily through Koin's inject on first use, which happens only in branches
     * that set a divider, either directly or through the MENU branch.
     */
    private val dividerStyleProvider: DividerStyleProvider by inject()

    /**
     * The when has no else branch, so every ListToken must be handled here for the code to
     * compile. Each call returns a freshly built style, and nothing is cached between calls.
     */
    override fun listStyle(token: ListToken): ListDefinition.Style {
        // This is the default title style: small strong body text in the primary text color.
        // CHECKBOX, MENU, ACCOUNT, PRODUCT, STEPS, NOTIFICATION and SCHEDULE use it, and
        // NETWORK_LIST gets it through MENU. It is built on every call, even for branches that
        // ignore it, and it takes its font and color from the textFont and sharedColor extensions
        // rather than from a provider.
        val textStyle = Text.Style(
            font = FontToken.BODY_S_STRONG.textFont,
            color = ColorToken.TEXT_PRIMARY.sharedColor
        )

        return when (token) {
            // CHECKBOX, ACCOUNT, STEPS, NOTIFICATION and SCHEDULE differ only in gap: X_3, X_4,
            // NONE, X_2 and X_2.
            ListToken.CHECKBOX -> ListDefinition.Style(
                titleStyle = textStyle,
                titlePadding = Padding(top = SpacingToken.X_5, bottom = SpacingToken.X_5),
                gap = SpacingToken.X_3,
                divider = null,
                horizontalListPadding = SpacingToken.NONE
            )

            // MENU is the base for MENU_TITLE_MEDIUM, MENU_WITH_TILE and NETWORK_LIST. It does not
            // call listStyle itself, so their one-level recursion always ends here.
            ListToken.MENU -> ListDefinition.Style(
                titleStyle = textStyle,
                titlePadding = Padding(top = SpacingToken.X_5, bottom = SpacingToken.X_5),
                gap = SpacingToken.NONE,
                divider = dividerStyleProvider.dividerStyle(DividerToken.LOW_EMPHASIS),
                horizontalListPadding = SpacingToken.NONE
            )

            // This replaces the whole titlePadding rather than merging it, so MENU's bottom X_5 is
            // dropped and bottom falls back to Padding's default. The gap NONE, the divider and
            // the absence of horizontal list padding are inherited from MENU.
            ListToken.MENU_TITLE_MEDIUM -> listStyle(ListToken.MENU).copy(
                titleStyle = FontToken.HEADING_3XS.toTextStyle(ColorToken.TEXT_PRIMARY),
                titlePadding = Padding(
                    leading = SpacingToken.X_3,
                    trailing = SpacingToken.X_3,
                    top = SpacingToken.X_5
                )
            )

            // Same as MENU_TITLE_MEDIUM plus an X_3 horizontal list padding.
            ListToken.MENU_WITH_TILE -> listStyle(ListToken.MENU).copy(
                titleStyle = FontToken.HEADING_3XS.toTextStyle(ColorToken.TEXT_PRIMARY),
                titlePadding = Padding(
                    leading = SpacingToken.X_3,
                    trailing = SpacingToken.X_3,
                    top = SpacingToken.X_5
                ),
                horizontalListPadding = SpacingToken.X_3,
            )

            ListToken.ACCOUNT -> ListDefinition.Style(
                titleStyle = textStyle,
                titlePadding = Padding(top = SpacingToken.X_5, bottom = SpacingToken.X_5),
                gap = SpacingToken.X_4,
                divider = null,
                horizontalListPadding = SpacingToken.NONE
            )

            // Keeps MENU's text, padding and divider, adding only an X_5 horizontal list padding.
            ListToken.NETWORK_LIST -> listStyle(ListToken.MENU).copy(
                horizontalListPadding = SpacingToken.X_5
            )

            // This is the only style whose title padding is an empty Padding(), which leaves every
            // side at Padding's default.
            ListToken.PRODUCT -> ListDefinition.Style(
                titleStyle = textStyle,
                titlePadding = Padding(),
                gap = SpacingToken.X_6,
                divider = null,
                horizontalListPadding = SpacingToken.NONE
            )

            // This is the same as COST except for the gap, which is X_6 instead of X_8, and the
            // added low-emphasis divider.
            ListToken.LINK -> ListDefinition.Style(
                titleStyle = FontToken.HEADING_XS.toTextStyle(ColorToken.TEXT_PRIMARY),
                titlePadding = Padding(
                    trailing = SpacingToken.X_6
                ),
                gap = SpacingToken.X_6,
                divider = dividerStyleProvider.dividerStyle(DividerToken.LOW_EMPHASIS),
                horizontalListPadding = SpacingToken.X_5
            )

            ListToken.STEPS -> ListDefinition.Style(
                titleStyle = textStyle,
                titlePadding = Padding(top = SpacingToken.X_5, bottom = SpacingToken.X_5),
                gap = SpacingToken.NONE,
                divider = null,
                horizontalListPadding = SpacingToken.NONE
            )

            // This is the same as SCHEDULE in every field.
            ListToken.NOTIFICATION -> ListDefinition.Style(
                titleStyle = textStyle,
                titlePadding = Padding(top = SpacingToken.X_5, bottom = SpacingToken.X_5),
                gap = SpacingToken.X_2,
                divider = null,
                horizontalListPadding = SpacingToken.NONE
            )

            // This is the same as STEPS apart from the larger HEADING_S title.
            ListToken.FREQUENCY -> ListDefinition.Style(
                titleStyle = FontToken.HEADING_S.toTextStyle(ColorToken.TEXT_PRIMARY),
                titlePadding = Padding(top = SpacingToken.X_5, bottom = SpacingToken.X_5),
                gap = SpacingToken.NONE,
                divider = null,
                horizontalListPadding = SpacingToken.NONE
            )

            // This is the same as SELECTION_LIST except for the gap, which is X_2 instead of X_4.
            ListToken.ICON -> ListDefinition.Style(
                titleStyle = FontToken.HEADING_XS.toTextStyle(ColorToken.TEXT_PRIMARY),
                titlePadding = Padding(
                    trailing = SpacingToken.X_6
                ),
                gap = SpacingToken.X_2,
                divider = null,
                horizontalListPadding = SpacingToken.NONE
            )

            ListToken.ICON_TEXT -> ListDefinition.Style(
                titleStyle = FontToken.BODY_XS_DEFAULT.toTextStyle(ColorToken.TEXT_PRIMARY),
                titlePadding = Padding(
                    trailing = SpacingToken.X_2
                ),
                gap = SpacingToken.X_2,
                divider = null,
                horizontalListPadding = SpacingToken.NONE
            )

            // CONTACT and CONTRACT_PERIOD differ only in title font: strong medium body here,
            // default small body there.
            ListToken.CONTACT -> ListDefinition.Style(
                titleStyle = FontToken.BODY_M_STRONG.toTextStyle(ColorToken.TEXT_PRIMARY),
                titlePadding = Padding(
                    trailing = SpacingToken.X
                ),
                gap = SpacingToken.X_8,
                divider = null,
                horizontalListPadding = SpacingToken.X_5
            )

            ListToken.CONTRACT_PERIOD -> ListDefinition.Style(
                titleStyle = FontToken.BODY_S_DEFAULT.toTextStyle(ColorToken.TEXT_PRIMARY),
                titlePadding = Padding(
                    trailing = SpacingToken.X
                ),
                gap = SpacingToken.X_8,
                divider = null,
                horizontalListPadding = SpacingToken.X_5
            )

            // This is the same as COST_BREAKDOWN without the divider.
            ListToken.CONTENT_LIST -> ListDefinition.Style(
                titleStyle = FontToken.BODY_M_STRONG.toTextStyle(ColorToken.TEXT_PRIMARY),
                titlePadding = Padding(
                    trailing = SpacingToken.X_6
                ),
                gap = SpacingToken.X_4,
                divider = null,
                horizontalListPadding = SpacingToken.NONE
            )

            ListToken.COST -> ListDefinition.Style(
                titleStyle = FontToken.HEADING_XS.toTextStyle(ColorToken.TEXT_PRIMARY),
                titlePadding = Padding(
                    trailing = SpacingToken.X_6
                ),
                gap = SpacingToken.X_8,
                divider = null,
                horizontalListPadding = SpacingToken.X_5
            )

            ListToken.COST_BREAKDOWN -> ListDefinition.Style(
                titleStyle = FontToken.BODY_M_STRONG.toTextStyle(ColorToken.TEXT_PRIMARY),
                titlePadding = Padding(
                    trailing = SpacingToken.X_6
                ),
                gap = SpacingToken.X_4,
                divider = dividerStyleProvider.dividerStyle(DividerToken.LOW_EMPHASIS),
                horizontalListPadding = SpacingToken.NONE
            )

            ListToken.SCHEDULE -> ListDefinition.Style(
                titleStyle = textStyle,
                titlePadding = Padding(top = SpacingToken.X_5, bottom = SpacingToken.X_5),
                gap = SpacingToken.X_2,
                divider = null,
                horizontalListPadding = SpacingToken.NONE
            )

            ListToken.SELECTION_LIST -> ListDefinition.Style(
                titleStyle = FontToken.HEADING_XS.toTextStyle(ColorToken.TEXT_PRIMARY),
                titlePadding = Padding(
                    trailing = SpacingToken.X_6
                ),
                gap = SpacingToken.X_4,
                divider = null,
                horizontalListPadding = SpacingToken.NONE
            )

            // This is the only style whose title padding sets top, trailing and bottom together.
            // It is also one of the four branches that ask the provider for a divider directly.
            ListToken.SETTING -> ListDefinition.Style(
                titleStyle = FontToken.BODY_M_STRONG.toTextStyle(ColorToken.TEXT_PRIMARY),
                titlePadding = Padding(
                    top = SpacingToken.X_5,
                    trailing = SpacingToken.X_2,
                    bottom = SpacingToken.X_5
                ),
                gap = SpacingToken.NONE,
                divider = dividerStyleProvider.dividerStyle(DividerToken.LOW_EMPHASIS),
                horizontalListPadding = SpacingToken.NONE
            )
        }
    }
}
