/*
 * Supplies sample states for the charging-mode button row, plus a style built from design tokens.
 * Each of the three previews holds the same Smart, Stop and Direct buttons in that order. In each
 * preview exactly one button uses a SELECTED image and the other two use NORMAL images, and all
 * three share one status text. Every button id is the name of its image constant, so the id
 * changes along with the selection. The suspend function in this package takes the first preview's
 * properties as its loading placeholder, so reordering this list changes what is shown while
 * common data loads.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.tormevik.buttons

import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.component.IconButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.Preview
import com.seldavan.enecoapp.shared.common.ui.design.component.PreviewProvider
import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.DividerToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.IconButtonToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.ui.design.token.style
import com.seldavan.enecoapp.shared.common.ui.design.token.toTextStyle
import com.seldavan.enecoapp.shared.common.ui.design.token.value
import com.seldavan.enecoapp.shared.common.appStyling

/**
 * Holds no state of its own; all sample data is produced by the previews getter and the style by
 * the companion function.
 */
class TormeVikButtonViewModelPreview : PreviewProvider<TormeVikButtonViewModel.Output.Buttons>() {
    /**
     * Because this is a getter and not a stored list, each read builds a new list of Preview and
     * IconButtonDefinition objects. Selection is expressed only through the chosen image and so
     * through the id. For example, the Stop button's id is CHARGING_STOP_SELECTED's name in the
     * second preview and CHARGING_STOP_NORMAL's name in the other two. Code that matches buttons
     * by id must therefore expect a different id for each state.
     */
    override val previews: List<Preview<TormeVikButtonViewModel.Output.Buttons>>
        get() {
            // The first and third previews share the title "Smart Charging" although the third
            // selects Direct.
            return listOf(
                Preview(
                    "Smart Charging",
                    TormeVikButtonViewModel.Output.Buttons(
                        buttons = listOf(
                            IconButtonDefinition(
                                id = Images.CHARGING_SMART_SELECTED.name,
                                icon = Images.CHARGING_SMART_SELECTED,
                                label = "Smart"
                            ),
                            IconButtonDefinition(
                                id = Images.CHARGING_STOP_NORMAL.name,
                                icon = Images.CHARGING_STOP_NORMAL,
                                label = "Stop"
                            ),
                            IconButtonDefinition(
                                id = Images.CHARGING_DIRECT_NORMAL.name,
                                icon = Images.CHARGING_DIRECT_NORMAL,
                                label = "Direct"
                            )
                        ),
                        statusDescription = "Ready today by 18:15"
                    )
                ),
                Preview(
                    "Stopped Charging",
                    TormeVikButtonViewModel.Output.Buttons(
                        buttons = listOf(
                            IconButtonDefinition(
                                id = Images.CHARGING_SMART_NORMAL.name,
                                icon = Images.CHARGING_SMART_NORMAL,
                                label = "Smart"
                            ),
                            IconButtonDefinition(
                                id = Images.CHARGING_STOP_SELECTED.name,
                                icon = Images.CHARGING_STOP_SELECTED,
                                label = "Stop"
                            ),
                            IconButtonDefinition(
                                id = Images.CHARGING_DIRECT_NORMAL.name,
                                icon = Images.CHARGING_DIRECT_NORMAL,
                                label = "Direct"
                            )
                        ),
                        statusDescription = "Ready today by 18:15"
                    )
                ),
                Preview(
                    "Smart Charging",
                    TormeVikButtonViewModel.Output.Buttons(
                        buttons = listOf(
                            IconButtonDefinition(
                                id = Images.CHARGING_SMART_NORMAL.name,
                                icon = Images.CHARGING_SMART_NORMAL,
                                label = "Smart"
                            ),
                            IconButtonDefinition(
                                id = Images.CHARGING_STOP_NORMAL.name,
                                icon = Images.CHARGING_STOP_NORMAL,
                                label = "Stop"
                            ),
                            IconButtonDefinition(
                                id = Images.CHARGING_DIRECT_SELECTED.name,
                                icon = Images.CHARGING_DIRECT_SELECTED,
                                label = "Direct"
                            )
                        ),
                        statusDescription = "Ready today by 18:15"
                    )
                )
            )
        }

    /**
     * Style values used alongside the previews; they are resolved from the design tokens on each
     * call, so they follow the current styling.
     */
    companion object {
        /**
         * The button spacing is the plain number 44 while spacings come from SpacingToken values;
         * the padding uses X_6 at the bottom and X_4 on the other three sides.
         */
        fun provideStyle(): TormeVikButtonViewModel.Style {
            // Each field is fed by a token. The background comes from BACKGROUND_PRIMARY, the icon
            // buttons from NO_BACKGROUND and the divider from LOW_EMPHASIS. The status text
            // combines BODY_XS_DEFAULT with TEXT_PRIMARY through toTextStyle. The spacing between
            // the buttons and the status text passes X_4's value, while the padding takes the
            // SpacingToken entries themselves.
            return TormeVikButtonViewModel.Style(
                backgroundColor = ColorToken.BACKGROUND_PRIMARY.sharedColor,
                iconButtonStyle = IconButtonToken.NO_BACKGROUND.style,
                statusTextStyle = FontToken.BODY_XS_DEFAULT.toTextStyle(ColorToken.TEXT_PRIMARY),
                horizontalButtonSpacing = 44,
                buttonStatusSpacing = SpacingToken.X_4.value,
                padding = Padding(
                    top = SpacingToken.X_4,
                    leading = SpacingToken.X_4,
                    bottom = SpacingToken.X_6,
                    trailing = SpacingToken.X_4
                ),
                dividerStyle = DividerToken.LOW_EMPHASIS.style
            )
        }
    }
}
