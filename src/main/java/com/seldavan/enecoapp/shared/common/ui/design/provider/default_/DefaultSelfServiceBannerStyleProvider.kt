/*
 * Returns the one style used by the self-service banner, and it takes no token. The style holds
 * the title and subtitle text, the gap between them, the icon-button gap, the padding and the
 * background colour.
 */
package com.seldavan.enecoapp.shared.common.ui.design.provider.default_

import com.seldavan.enecoapp.shared.common.ui.design.token.value
import com.seldavan.enecoapp.shared.common.ui.design.component.SelfServiceBannerDefinition
import com.seldavan.enecoapp.shared.common.ui.design.provider.SelfServiceBannerStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.ui.design.token.toTextStyle
import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor

class DefaultSelfServiceBannerStyleProvider : SelfServiceBannerStyleProvider {
    /**
     * Builds a new Style on every call. The two spacings are turned into numbers through .value,
     * giving 8 and 16 with DefaultSpacingProvider. Padding instead receives the tokens themselves,
     * given by position in the order its constructor defines.
     */
    override fun style(): SelfServiceBannerDefinition.Style = SelfServiceBannerDefinition.Style(
        titleStyle = FontToken.HEADING_3XS.toTextStyle(color = ColorToken.TEXT_PRIMARY),
        subtitleStyle = FontToken.BODY_S_DEFAULT.toTextStyle(color = ColorToken.TEXT_PRIMARY),
        verticalSpacing = SpacingToken.X_2.value,
        iconButtonSpacing = SpacingToken.X_4.value,
        padding = Padding(
            SpacingToken.X_4,
            SpacingToken.X,
            SpacingToken.X_4,
            SpacingToken.X_3
        ),
        backgroundColor = ColorToken.BACKGROUND_VAR18.sharedColor,
    )
}
