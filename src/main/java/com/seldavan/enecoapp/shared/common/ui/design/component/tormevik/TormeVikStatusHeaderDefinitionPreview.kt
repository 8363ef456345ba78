/*
 * Supplies design-system previews of the status header component as three fixed samples named
 * Default, Warning and Error, each a TormeVikStatusHeaderDefinition typed with VoidEvent. The two
 * notification values are built once as private fields. They are handed to the Warning and Error
 * samples through notificationBoxProperties, and each sample picks a matching NotificationToken
 * style. A public Style value is assembled from colour, font, size and spacing tokens and exposed
 * as a property rather than embedded in any preview.
 */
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
 * The element type uses out VoidEvent, so the list can hold the definitions constructed below with
 * VoidEvent as their type argument.
 */
class TormeVikStatusHeaderDefinitionPreview :
    PreviewProvider<TormeVikStatusHeaderDefinition<out VoidEvent>>() {

    /**
     * Every visual setting is resolved up front from tokens: colours via sharedColor, fonts via
     * textFont or toTextStyle, the image box as an X_40 by X_25 SizeToken dimension, and the
     * bottom text gap from SpacingToken.X_2. The progress bar entries are plain integers rather
     * than tokens (stripe 10, gap 8, lean 9, height 2, corner radius 4), so they do not change
     * when tokens change.
     */
    val style = TormeVikStatusHeaderDefinition.Style(
        backgroundColor = ColorToken.BACKGROUND_PRIMARY.sharedColor,
        titleStyle = Text.Style(
            font = FontToken.BODY_M_STRONG.textFont,
            color = ColorToken.TEXT_PRIMARY.sharedColor,
        ),
        descriptionStyle = IconTextToken.CAR_CONNECTION.style,
        imageSize = Dimension(
            width = SizeToken.X_40,
            height = SizeToken.X_25,
        ),
        socTextStyle =
            FontToken.HEADING_S.toTextStyle(ColorToken.TEXT_PRIMARY),
        targetSocTextStyle =
            FontToken.BODY_S_STRONG.toTextStyle(ColorToken.TEXT_PRIMARY),
        estimateDrivingRangeStyle =
            FontToken.BODY_S_DEFAULT.toTextStyle(ColorToken.TEXT_PRIMARY),
        textBottomSpacing = SpacingToken.X_2.value,
        progressBarStyle = TormeVikStatusHeaderDefinition.ProgressBarStyle(
            color = ColorToken.ICON_ELECTRICITY.sharedColor,
            targetSocStripeWidth = 10,
            targetSocGapWidth = 8,
            targetSocBackgroundColor = ColorToken.BACKGROUND_TERTIARY.sharedColor,
            height = 2,
            cornerRadius = 4,
            targetSocStripeLean = 9,
        ),
    )

    /**
     * Sample warning notification with a close event and no link; within this class only the
     * Warning preview uses it.
     */
    private val notificationWarning = NotificationDefinition(
        title = "Charging is stopped",
        body = "Until a charging mode is selected or your car is plugged in again...",
        onCloseClicked = VoidEvent,
    )

    /**
     * Sample error notification with an empty body, where the call to action is a link that
     * carries only its text and no event; the Error preview uses it.
     */
    private val notificationError = NotificationDefinition(
        title = "Connection with your car is lost",
        body = "",
        linkDefinition = LinkDefinition<VoidEvent>(
            text = "See what you can do",
        ),
        onCloseClicked = VoidEvent,
    )

    /**
     * Because this is a getter, every read builds a new list of three previews. Default shows 40
     * percent charge with a 90 percent target and its label, plus a SUCCESS notification style but
     * no notification content. Warning keeps 40 percent and adds the warning notification. Error
     * drops the charge to 30 percent and shows the error notification. Warning and Error set no
     * targetSoc, so they take whatever default the definition declares.
     */
    override val previews: List<Preview<TormeVikStatusHeaderDefinition<out VoidEvent>>>
        get() =
            listOf(
                Preview(
                    name = "Default",
                    properties = TormeVikStatusHeaderDefinition<VoidEvent>(
                        model = "Tesla Model Y",
                        description = Loadable.data(IconTextDefinition(
                            icon = ImageDefinition(
                                image = Images.CAR_CONNECTION,
                                tint = ColorToken.ICON_ELECTRICITY.sharedColor,
                            ),
                            text = "Smart charging now",
                        )),
                        estimatedDrivingRangeValue = Loadable.data(130),
                        soc = Loadable.data(40),
                        targetProgressBarColor = ColorToken.ICON_ELECTRICITY.sharedColor,
                        image = ImageDefinition(
                            image = Images.CAR,
                        ),
                        notificationBoxStyle = NotificationToken.SUCCESS.style,
                        targetSoc = 90,
                        targetSocText = "(charging to 90%)",
                    ),
                ),
                Preview(
                    name = "Warning",
                    properties = TormeVikStatusHeaderDefinition<VoidEvent>(
                        model = "Tesla Model Y",
                        description = Loadable.data(IconTextDefinition(
                            icon = ImageDefinition(
                                image = Images.WARNING,
                                tint = ColorToken.FEEDBACK_WARNING.sharedColor,
                            ),
                            text = "Connected to the charger",
                        )),
                        estimatedDrivingRangeValue = Loadable.data(130),
                        soc = Loadable.data(40),
                        targetProgressBarColor = ColorToken.ICON_ELECTRICITY.sharedColor,
                        image = ImageDefinition(
                            image = Images.CAR,
                        ),
                        notificationBoxProperties = notificationWarning,
                        notificationBoxStyle = NotificationToken.WARNING.style,
                    ),
                ),
                Preview(
                    name = "Error",
                    properties = TormeVikStatusHeaderDefinition<VoidEvent>(
                        model = "Tesla Model Y",
                        description = Loadable.data(IconTextDefinition(
                            icon = ImageDefinition(
                                image = Images.WARNING,
                                tint = ColorToken.FEEDBACK_ERROR.sharedColor,
                            ),
                            text = "No connection with your car",
                        )),
                        estimatedDrivingRangeValue = Loadable.data(130),
                        soc = Loadable.data(30),
                        targetProgressBarColor = ColorToken.ICON_ELECTRICITY.sharedColor,
                        image = ImageDefinition(
                            image = Images.CAR,
                        ),
                        notificationBoxProperties = notificationError,
                        notificationBoxStyle = NotificationToken.ERROR.style,
                    ),
                ),
            )
}
