package com.seldavan.enecoapp.shared.common.ui.design.component.tormevik

import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.ui.design.token.value
import com.seldavan.enecoapp.shared.common.ui.design.token.textFont
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.component.IconTextDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.LinkDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NotificationDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.Preview
import com.seldavan.enecoapp.shared.common.ui.design.component.PreviewProvider
import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.toTextStyle
import com.seldavan.enecoapp.shared.common.ui.design.token.IconTextToken
import com.seldavan.enecoapp.shared.common.ui.design.token.style
import com.seldavan.enecoapp.shared.common.ui.design.token.NotificationToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SizeToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent

/**
 * Supplies three fixed sample headers labelled "Default", "Warning" and "Error" for the preview
 * catalogue; each differs in status icon tint, notification and vehicle icon style.
 */
class TormeVikStatusHeaderDefinitionPreview :
    PreviewProvider<TormeVikStatusHeaderDefinition<out VoidEvent>>() {

    /**
     * One shared style is used by every preview here, so a change to it shows in all three states
     * at once.
     */
    val style = TormeVikStatusHeaderDefinition.Style(
        background = ColorToken.BACKGROUND_PRIMARY.sharedColor,
        vehicleName = Text.Style(
            font = FontToken.BODY_M_STRONG.textFont,
            color = ColorToken.TEXT_PRIMARY.sharedColor,
        ),
        statusIcon = IconTextToken.CAR_CONNECTION.style,
        statusIconSize = Dimension(
            width = SizeToken.X_40,
            height = SizeToken.X_25,
        ),
        progressPercentage =
            FontToken.HEADING_S.toTextStyle(ColorToken.TEXT_PRIMARY),
        chargePercentage =
            FontToken.BODY_S_STRONG.toTextStyle(ColorToken.TEXT_PRIMARY),
        remainingTime =
            FontToken.BODY_S_DEFAULT.toTextStyle(ColorToken.TEXT_PRIMARY),
        progressBarGap = SpacingToken.X_2.value,
        progressBar = TormeVikStatusHeaderDefinition.ProgressBarStyle(
            leadingColor = ColorToken.ICON_ELECTRICITY.sharedColor,
            width = 10,
            leadingWidth = 8,
            background = ColorToken.BACKGROUND_TERTIARY.sharedColor,
            height = 2,
            cornerRadius = 4,
            dotSize = 9,
        ),
    )

    /**
     * A warning sample with body text but no call to action, to show the notification without a
     * link.
     */
    private val notificationWarning = NotificationDefinition(
        title = "Charging is stopped",
        body = "Until a charging mode is selected or your car is plugged in again...",
        onCloseClicked = VoidEvent,
    )

    /**
     * An error sample with empty content and a link, to show the notification carrying only a
     * title and a call to action.
     */
    private val notificationError = NotificationDefinition(
        title = "Connection with your car is lost",
        body = "",
        cta = LinkDefinition(
            text = "See what you can do",
        ),
        onCloseClicked = VoidEvent,
    )

    /**
     * A getter, so the list and its definitions are rebuilt each time previews is read.
     */
    override val previews: List<Preview<TormeVikStatusHeaderDefinition<out VoidEvent>>>
        get() =
            listOf(
                Preview(
                    name = "Default",
                    properties = TormeVikStatusHeaderDefinition(
                        vehicleName = "Tesla Model Y",
                        status = Loadable.data(IconTextDefinition(
                            icon = ImageDefinition(
                                image = Images.CAR_CONNECTION,
                                tint = ColorToken.ICON_ELECTRICITY.sharedColor,
                            ),
                            text = "Smart charging now",
                        )),
                        gradientTop = Loadable.data(130),
                        gradientBottom = Loadable.data(40),
                        gradientTint = ColorToken.ICON_ELECTRICITY.sharedColor,
                        vehicleIcon = ImageDefinition(
                            image = Images.CAR,
                        ),
                        vehicleIconStyle = NotificationToken.SUCCESS.style,
                        currentChargeProgress = 90,
                        currentChargeText = "(charging to 90%)",
                    ),
                ),
                Preview(
                    name = "Warning",
                    properties = TormeVikStatusHeaderDefinition(
                        vehicleName = "Tesla Model Y",
                        status = Loadable.data(IconTextDefinition(
                            icon = ImageDefinition(
                                image = Images.WARNING,
                                tint = ColorToken.FEEDBACK_WARNING.sharedColor,
                            ),
                            text = "Connected to the charger",
                        )),
                        gradientTop = Loadable.data(130),
                        gradientBottom = Loadable.data(40),
                        gradientTint = ColorToken.ICON_ELECTRICITY.sharedColor,
                        vehicleIcon = ImageDefinition(
                            image = Images.CAR,
                        ),
                        notification = notificationWarning,
                        vehicleIconStyle = NotificationToken.WARNING.style,
                    ),
                ),
                Preview(
                    name = "Error",
                    properties = TormeVikStatusHeaderDefinition(
                        vehicleName = "Tesla Model Y",
                        status = Loadable.data(IconTextDefinition(
                            icon = ImageDefinition(
                                image = Images.WARNING,
                                tint = ColorToken.FEEDBACK_ERROR.sharedColor,
                            ),
                            text = "No connection with your car",
                        )),
                        gradientTop = Loadable.data(130),
                        gradientBottom = Loadable.data(30),
                        gradientTint = ColorToken.ICON_ELECTRICITY.sharedColor,
                        vehicleIcon = ImageDefinition(
                            image = Images.CAR,
                        ),
                        notification = notificationError,
                        vehicleIconStyle = NotificationToken.ERROR.style,
                    ),
                ),
            )
}
