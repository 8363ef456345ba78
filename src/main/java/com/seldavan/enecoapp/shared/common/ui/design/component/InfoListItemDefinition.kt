/*
 * Describes one info list row: a title, attributed info, optional attributed sub info and a
 * nullable divider flag, styled through the app's component style provider.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.Styling
import com.seldavan.enecoapp.shared.common.ui.design.token.DividerToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.util.AttributedText

data class InfoListItemDefinition(
    val title: String,
    val info: AttributedText,
    var subInfo: AttributedText? = null,
    val showBottomDivider: Boolean? = false,
) : ComponentDefinition<InfoListItemDefinition.Style>() {

    /**
     * Style is not stored per item; each call reads the shared infoListItemStyle from the given
     * Styling.
     */
    override fun provideStyle(appStyle: Styling): Style = appStyle.componentStyleProvider.infoListItemStyle

    data class Style(
        val titleTextStyle: Text.Style,
        val verticalSpacing: SpacingToken,
        val divider: DividerToken,
    ) : ComponentStyle
}
