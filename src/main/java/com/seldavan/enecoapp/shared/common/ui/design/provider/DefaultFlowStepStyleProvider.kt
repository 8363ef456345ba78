/*
 * Builds the style objects for the four kinds of flow step from the design tokens. Each style is
 * made by a lazy initialiser the first time it is read, and that same instance is returned on
 * every later read. Two computed helpers supply the padding and heading style that all four steps
 * share, so a change to either helper changes every step. The password step also nests a complete
 * bottom drawer style, with its own padding, a smaller heading and a stacked pair of big buttons.
 */
package com.seldavan.enecoapp.shared.common.ui.design.provider

import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.component.BottomDrawerDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.StackedButtonGroupDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.shared.common.ui.design.component.flowstep.DefaultFlowStepDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.flowstep.DongleWifiPasswordFlowStepDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.flowstep.DongleWifiSelectionFlowStepDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.flowstep.MultipleChoiceFlowStepDefinition
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.token.ButtonToken
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.DimensionToken
import com.seldavan.enecoapp.shared.common.ui.design.token.ElevationToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.LinkToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.ui.design.token.style
import com.seldavan.enecoapp.shared.common.ui.design.token.toTextStyle
import com.seldavan.enecoapp.shared.common.ui.design.token.value

/**
 * Styles of the flow steps, built from the design tokens on first access. Every step shares the
 * page padding and the heading style.
 */
class DefaultFlowStepStyleProvider : FlowStepStyleProvider {
    /**
     * This is a getter, not a stored value, so a new Padding is built on each read. Reads happen
     * only inside the lazy initialisers below, so this runs at most once per style. It gives X_5
     * left and right and X_6 top and bottom.
     */
    private val stepPadding: Padding
        get() = Padding.symmetrical(horizontal = SpacingToken.X_5, vertical = SpacingToken.X_6)

    /**
     * This is recomputed on each read like the padding. Heading S in the primary text colour
     * titles every step; only the password step's drawer uses the smaller heading XS.
     */
    private val stepTitleStyle: Text.Style
        get() = FontToken.HEADING_S.toTextStyle(ColorToken.TEXT_PRIMARY)

    /**
     * The lazy block runs once and every later reader gets the same Style. The completed and
     * failure icons share the medium square icon size and differ only in image and tint: success
     * for completed, error for failure.
     */
    override val defaultFlowStepStyle by lazy {
        DefaultFlowStepDefinition.Style(
            padding = stepPadding,
            titleStyle = stepTitleStyle,
            completed = ImageDefinition(
                image = Images.CHECK_CIRCLE_24,
                size = DimensionToken.SQUARE_ICON_M.value,
                tint = ColorToken.FEEDBACK_SUCCESS.sharedColor,
            ),
            failure = ImageDefinition(
                image = Images.ERROR_ICON,
                size = DimensionToken.SQUARE_ICON_M.value,
                tint = ColorToken.FEEDBACK_ERROR.sharedColor,
            ),
        )
    }

    /**
     * Two link weights are used: the top link gets the medium-emphasis small style and the other
     * links get high emphasis.
     */
    override val multipleChoiceFlowStepStyle by lazy {
        MultipleChoiceFlowStepDefinition.Style(
            padding = stepPadding,
            titleStyle = stepTitleStyle,
            topLinkStyle = LinkToken.MEDIUM_EMPHASIS_SMALL.style,
            linkStyle = LinkToken.HIGH_EMPHASIS.style,
        )
    }

    /**
     * The drawer pads X_5 on every side, unlike the symmetric step padding. It separates its title
     * with X_4 and its primary and secondary big buttons with X_3.
     */
    override val dongleWifiPasswordFlowStepStyle by lazy {
        DongleWifiPasswordFlowStepDefinition.Style(
            padding = stepPadding,
            titleStyle = stepTitleStyle,
            bottomDrawerStyle = BottomDrawerDefinition.Style(
                backgroundColor = ColorToken.BACKGROUND_PRIMARY.sharedColor,
                elevationStyle = ElevationToken.MEDIUM.style,
                padding = Padding(SpacingToken.X_5),
                titleStyle = FontToken.HEADING_XS.toTextStyle(ColorToken.TEXT_PRIMARY),
                titleSpacing = SpacingToken.X_4.value,
                buttonGroupStyle = StackedButtonGroupDefinition.Style(
                    primaryButtonStyle = ButtonToken.PRIMARY_BIG.style,
                    secondaryButtonStyle = ButtonToken.SECONDARY_BIG.style,
                    spacing = SpacingToken.X_3.value,
                ),
            ),
        )
    }

    /**
     * The selection step has only the shared padding and title and no styling of its own.
     */
    override val dongleWifiSelectionFlowStepStyle by lazy {
        DongleWifiSelectionFlowStepDefinition.Style(
            padding = stepPadding,
            titleStyle = stepTitleStyle,
        )
    }
}
