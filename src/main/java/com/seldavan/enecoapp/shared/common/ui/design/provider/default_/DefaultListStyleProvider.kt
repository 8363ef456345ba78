package com.seldavan.enecoapp.shared.common.ui.design.provider.default_

import androidx.appcompat.widget.h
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
import styles.toStyle

/**
 * Maps each ListToken to a list style. Only divider styles come from an injected provider; fonts
 * and colors are converted directly from tokens.
 */
class DefaultListStyleProvider : ListStyleProvider {
    private val dividerStyleProvider: DividerStyleProvider by inject()

    /**
     * The when has no else branch, so every ListToken must be handled here for this to compile.
     */
    override fun listStyle(token: ListToken): ListDefinition.Style {
        // Shared body text style, built on every call, including calls for tokens that replace it.
        val textStyle = Text.Style(
            font = FontToken.BODY_S_STRONG.h(),
            color = ColorToken.TEXT_PRIMARY.sharedColor
        )

        return when (token) {
            ListToken.CHECKBOX -> ListDefinition.Style(
                textStyle = textStyle,
                padding = Padding(top = SpacingToken.X_5, bottom = SpacingToken.X_5),
                spacing = SpacingToken.X_3,
                dividerStyle = null,
                dividerSpacing = SpacingToken.NONE
            )

            // MENU is the base for MENU_TITLE_MEDIUM, MENU_WITH_TILE and NETWORK_LIST, which call
            // listStyle(MENU) and copy it, so changes here reach all three.
            ListToken.MENU -> ListDefinition.Style(
                textStyle = textStyle,
                padding = Padding(top = SpacingToken.X_5, bottom = SpacingToken.X_5),
                spacing = SpacingToken.NONE,
                dividerStyle = dividerStyleProvider.dividerStyle(DividerToken.LOW_EMPHASIS),
                dividerSpacing = SpacingToken.NONE
            )

            // The copy keeps MENU's divider and zero spacing. The new Padding replaces MENU's
            // padding as a whole, so bottom is whatever the Padding default is rather than X_5.
            ListToken.MENU_TITLE_MEDIUM -> listStyle(ListToken.MENU).copy(
                textStyle = FontToken.HEADING_3XS.toTextStyle(ColorToken.TEXT_PRIMARY),
                padding = Padding(
                    start = SpacingToken.X_3,
                    end = SpacingToken.X_3,
                    top = SpacingToken.X_5
                )
            )

            // Same as MENU_TITLE_MEDIUM plus an X_3 gap next to the divider.
            ListToken.MENU_WITH_TILE -> listStyle(ListToken.MENU).copy(
                textStyle = FontToken.HEADING_3XS.toTextStyle(ColorToken.TEXT_PRIMARY),
                padding = Padding(
                    start = SpacingToken.X_3,
                    end = SpacingToken.X_3,
                    top = SpacingToken.X_5
                ),
                dividerSpacing = SpacingToken.X_3,
            )

            ListToken.ACCOUNT -> ListDefinition.Style(
                textStyle = textStyle,
                padding = Padding(top = SpacingToken.X_5, bottom = SpacingToken.X_5),
                spacing = SpacingToken.X_4,
                dividerStyle = null,
                dividerSpacing = SpacingToken.NONE
            )

            // Keeps MENU's text, padding and divider, adding only an X_5 divider gap.
            ListToken.NETWORK_LIST -> listStyle(ListToken.MENU).copy(
                dividerSpacing = SpacingToken.X_5
            )

            // Padding() takes every edge from its defaults, unlike the other entries, which set at
            // least one edge.
            ListToken.PRODUCT -> ListDefinition.Style(
                textStyle = textStyle,
                padding = Padding(),
                spacing = SpacingToken.X_6,
                dividerStyle = null,
                dividerSpacing = SpacingToken.NONE
            )

            ListToken.LINK -> ListDefinition.Style(
                textStyle = FontToken.HEADING_XS.toTextStyle(ColorToken.TEXT_PRIMARY),
                padding = Padding(
                    end = SpacingToken.X_6
                ),
                spacing = SpacingToken.X_6,
                dividerStyle = dividerStyleProvider.dividerStyle(DividerToken.LOW_EMPHASIS),
                dividerSpacing = SpacingToken.X_5
            )

            ListToken.STEPS -> ListDefinition.Style(
                textStyle = textStyle,
                padding = Padding(top = SpacingToken.X_5, bottom = SpacingToken.X_5),
                spacing = SpacingToken.NONE,
                dividerStyle = null,
                dividerSpacing = SpacingToken.NONE
            )

            ListToken.NOTIFICATION -> ListDefinition.Style(
                textStyle = textStyle,
                padding = Padding(top = SpacingToken.X_5, bottom = SpacingToken.X_5),
                spacing = SpacingToken.X_2,
                dividerStyle = null,
                dividerSpacing = SpacingToken.NONE
            )

            ListToken.FREQUENCY -> ListDefinition.Style(
                textStyle = FontToken.HEADING_S.toTextStyle(ColorToken.TEXT_PRIMARY),
                padding = Padding(top = SpacingToken.X_5, bottom = SpacingToken.X_5),
                spacing = SpacingToken.NONE,
                dividerStyle = null,
                dividerSpacing = SpacingToken.NONE
            )

            ListToken.ICON -> ListDefinition.Style(
                textStyle = FontToken.HEADING_XS.toTextStyle(ColorToken.TEXT_PRIMARY),
                padding = Padding(
                    end = SpacingToken.X_6
                ),
                spacing = SpacingToken.X_2,
                dividerStyle = null,
                dividerSpacing = SpacingToken.NONE
            )

            ListToken.ICON_TEXT -> ListDefinition.Style(
                textStyle = FontToken.BODY_XS_DEFAULT.toTextStyle(ColorToken.TEXT_PRIMARY),
                padding = Padding(
                    end = SpacingToken.X_2
                ),
                spacing = SpacingToken.X_2,
                dividerStyle = null,
                dividerSpacing = SpacingToken.NONE
            )

            // dividerSpacing is X_5 while dividerStyle is null; any effect of that gap depends on
            // how the list uses it without a divider.
            ListToken.CONTACT -> ListDefinition.Style(
                textStyle = FontToken.BODY_M_STRONG.toTextStyle(ColorToken.TEXT_PRIMARY),
                padding = Padding(
                    end = SpacingToken.X
                ),
                spacing = SpacingToken.X_8,
                dividerStyle = null,
                dividerSpacing = SpacingToken.X_5
            )

            ListToken.CONTRACT_PERIOD -> ListDefinition.Style(
                textStyle = FontToken.BODY_S_DEFAULT.toTextStyle(ColorToken.TEXT_PRIMARY),
                padding = Padding(
                    end = SpacingToken.X
                ),
                spacing = SpacingToken.X_8,
                dividerStyle = null,
                dividerSpacing = SpacingToken.X_5
            )

            ListToken.CONTENT_LIST -> ListDefinition.Style(
                textStyle = FontToken.BODY_M_STRONG.toTextStyle(ColorToken.TEXT_PRIMARY),
                padding = Padding(
                    end = SpacingToken.X_6
                ),
                spacing = SpacingToken.X_4,
                dividerStyle = null,
                dividerSpacing = SpacingToken.NONE
            )

            ListToken.COST -> ListDefinition.Style(
                textStyle = FontToken.HEADING_XS.toTextStyle(ColorToken.TEXT_PRIMARY),
                padding = Padding(
                    end = SpacingToken.X_6
                ),
                spacing = SpacingToken.X_8,
                dividerStyle = null,
                dividerSpacing = SpacingToken.X_5
            )

            // Uses toTextStyle where most entries use toStyle; the two conversions are separate
            // functions, so the result may differ from the BODY_M_STRONG entries that use toStyle.
            ListToken.COST_BREAKDOWN -> ListDefinition.Style(
                textStyle = FontToken.BODY_M_STRONG.toTextStyle(ColorToken.TEXT_PRIMARY),
                padding = Padding(
                    end = SpacingToken.X_6
                ),
                spacing = SpacingToken.X_4,
                dividerStyle = dividerStyleProvider.dividerStyle(DividerToken.LOW_EMPHASIS),
                dividerSpacing = SpacingToken.NONE
            )

            ListToken.SCHEDULE -> ListDefinition.Style(
                textStyle = textStyle,
                padding = Padding(top = SpacingToken.X_5, bottom = SpacingToken.X_5),
                spacing = SpacingToken.X_2,
                dividerStyle = null,
                dividerSpacing = SpacingToken.NONE
            )

            ListToken.SELECTION_LIST -> ListDefinition.Style(
                textStyle = FontToken.HEADING_XS.toTextStyle(ColorToken.TEXT_PRIMARY),
                padding = Padding(
                    end = SpacingToken.X_6
                ),
                spacing = SpacingToken.X_4,
                dividerStyle = null,
                dividerSpacing = SpacingToken.NONE
            )

            ListToken.SETTING -> ListDefinition.Style(
                textStyle = FontToken.BODY_M_STRONG.toTextStyle(ColorToken.TEXT_PRIMARY),
                padding = Padding(
                    top = SpacingToken.X_5,
                    end = SpacingToken.X_2,
                    bottom = SpacingToken.X_5
                ),
                spacing = SpacingToken.NONE,
                dividerStyle = dividerStyleProvider.dividerStyle(DividerToken.LOW_EMPHASIS),
                dividerSpacing = SpacingToken.NONE
            )
        }
    }
}
