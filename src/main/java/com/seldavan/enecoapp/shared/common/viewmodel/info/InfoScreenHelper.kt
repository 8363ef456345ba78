/*
 * Supplies fixed filler content for an info screen that is still loading. It returns a single
 * body-text section styled with the body font and primary text colour.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.info

import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.util.attributed

object InfoScreenHelper {

    /**
     * Builds a new list on each call, holding one section with id "1". The long text takes up
     * roughly the space that real content would fill while it loads.
     */
    fun createLoadingSections(): List<TextSection> = listOf(
        TextSection(
            "1",
            null,
            TextSection.Item(
                ("Lorem ipsum dolor sit amet, consectetur adipiscing elit. Vivamus odio lorem, molestie sit amet rhoncus vitae, efficitur nec lectus." +
                    " Integer malesuada non erat sed hendrerit. Curabitur sit amet sapien eu metus lacinia lobortis ac ut turpis. Aenean euismod justo tellus, " +
                    "sed euismod sem interdum sed. Integer dignissim congue enim. Maecenas sed ornare libero. " +
                    "Sed ultricies enim augue, vel sollicitudin magna bibendum id. Praesent cursus tempor ornare.").attributed(
                    FontToken.BODY_M_DEFAULT,
                    ColorToken.TEXT_PRIMARY
                )
            )
        )
    )
}
