package com.seldavan.enecoapp.shared.common.viewmodel.tormevik.buttons

import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.component.IconButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.Preview
import com.seldavan.enecoapp.shared.common.ui.design.component.PreviewProvider
import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.shared.common.ui.design.style.BackgroundStyle
import com.seldavan.enecoapp.shared.common.ui.design.style.BackgroundStyling
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.DividerToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.IconButtonToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.appStyling

/**
 * Sample outputs for rendering the three charging buttons; each preview marks exactly one of
 * Smart, Stop and Direct as selected, always in that order.
 */
class TormeVikButtonViewModelPreview : PreviewProvider<TormeVikButtonViewModel.Output.Buttons>() {
    /**
     * Built anew on every read, so each caller gets fresh lists rather than a shared instance.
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
                                icon = Images.CHARGING_SMART_SELECTED,
                                label = "Smart"
                            ),
                            IconButtonDefinition(
                                icon = Images.CHARGING_STOP_NORMAL,
                                label = "Stop"
                            ),
                            IconButtonDefinition(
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
                                icon = Images.CHARGING_SMART_NORMAL,
                                label = "Smart"
                            ),
                            IconButtonDefinition(
                                icon = Images.CHARGING_STOP_SELECTED,
                                label = "Stop"
                            ),
                            IconButtonDefinition(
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
                                icon = Images.CHARGING_SMART_NORMAL,
                                label = "Smart"
                            ),
                            IconButtonDefinition(
                                icon = Images.CHARGING_STOP_NORMAL,
                                label = "Stop"
                            ),
                            IconButtonDefinition(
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
     * Style values used alongside the previews; they are read from appStyling each call, so they
     * follow the current styling providers.
     */
    companion object {
        /**
         * Button size is the plain number 44 while spacings come from SpacingToken densities; the
         * padding uses X_6 in the third position and X_4 in the other three.
         */
        fun provideStyle(): TormeVikButtonViewModel.Style {
            return TormeVikButtonViewModel.Style(
                backgroundColor = BackgroundStyle(brush = appStyling.colorProvider.brush(ColorToken.BACKGROUND_PRIMARY)),
                iconButtonStyle = BackgroundStyling.Container(appStyling.iconButtonProvider.iconButtonStyle(IconButtonToken.NO_BACKGROUND)),
                statusTextStyle = Text.Style(
                    font = appStyling.fontProvider.font(FontToken.BODY_XS_DEFAULT),
                    color = appStyling.colorProvider.color(ColorToken.TEXT_PRIMARY),
                ),
                horizontalButtonSpacing = 44,
                buttonStatusSpacing = SpacingToken.X_4.density,
                padding = Padding(
                    SpacingToken.X_4.density,
                    SpacingToken.X_4.density,
                    SpacingToken.X_6.density,
                    SpacingToken.X_4.density
                ),
                dividerStyle = appStyling.dividerStyleProvider.dividerStyle(DividerToken.LOW_EMPHASIS)
            )
        }
    }
}
