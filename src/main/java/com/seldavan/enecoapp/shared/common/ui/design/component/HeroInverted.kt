/*
 * Holds an inverted hero's title, body, bullet point strings and image, with title and body text
 * styles and padding kept in a separate Style.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding

object HeroInverted {

    object Preview {
        val default = Properties(
            title = "Title",
            body = "Body",
            bulletPoints = listOf("Number 1", "Number 2"),
            image = Images.EXCUSTOMER_LANDING_PAGE_HEADER
        )
    }

    /**
     * Text here is plain String with no font or colour attached, unlike HeroContent.
     */
    data class Properties(
        val title: String,
        val body: String,
        val bulletPoints: List<String>,
        val image: Image
    )

    data class Style(
        val titleStyle: Text.Style,
        val bodyStyle: Text.Style,
        val padding: Padding
    )
}
