/*
 * Supplies one "Default" Sun.Properties preview, using the solar graph primary color token and a
 * 20 dp stroke.
 */
package com.seldavan.enecoapp.ui.components.graphs

import com.seldavan.enecoapp.shared.common.ui.design.component.Preview
import com.seldavan.enecoapp.shared.common.ui.design.component.PreviewProvider
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor

class SunPropertiesPreview : PreviewProvider<Sun.Properties>() {
    /**
     * The getter builds a new list on every access.
     */
    override val previews: List<Preview<Sun.Properties>>
        get() = listOf(
            Preview(
                "Default",
                Sun.Properties(ColorToken.GRAPHS_SOLAR_PRIMARY.sharedColor, 20),
            ),
        )
}
