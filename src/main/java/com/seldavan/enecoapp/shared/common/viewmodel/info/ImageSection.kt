/*
 * An info screen section for an image.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.info

import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition

data class ImageSection(
    override val id: String,
    val properties: ImageDefinition,
    val includePadding: Boolean = true
) : InfoSection
