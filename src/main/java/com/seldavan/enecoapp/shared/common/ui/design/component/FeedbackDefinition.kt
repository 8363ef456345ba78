/*
 * Describes a yes/no feedback question: a header text plus two icon buttons. By default these are
 * a thumbs-down labelled with the localized "no" and a thumbs-up labelled with the localized
 * "yes". The defaults are built at each construction, so the labels follow the localization active
 * at that moment. Its look comes from the app styling through provideStyle.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.no
import com.seldavan.enecoapp.shared.common.localization.yes
import com.seldavan.enecoapp.shared.common.ui.design.Styling
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

/**
 * Definition for a question asking thumbs up or thumbs down.
 */
data class FeedbackDefinition<Event: AbstractEvent>(
    val header: String,
    val negativeButton: IconButtonDefinition<Event> = IconButtonDefinition(icon = Images.THUMB_DOWN_24, label = Localization.general.no()),
    val positiveButton: IconButtonDefinition<Event> = IconButtonDefinition(icon = Images.THUMB_UP_24, label = Localization.general.yes())
) : ComponentDefinition<FeedbackDefinition.Style>()
{
    /**
     * Each button has its own style, so the negative and positive buttons can look different.
     */
    data class Style(
        val headerStyle: Text.Style,
        val negativeButtonStyle: IconButtonDefinition.Style,
        val positiveButtonStyle: IconButtonDefinition.Style,
        val verticalSpacing: Int,
        val horizontalButtonSpacing: Int
    ): ComponentStyle

    /**
     * Reads the shared feedback style from the current Styling rather than storing one in each
     * definition.
     */
    override fun provideStyle(appStyle: Styling): Style
        = appStyle.componentStyleProvider.feedbackStyle
}
