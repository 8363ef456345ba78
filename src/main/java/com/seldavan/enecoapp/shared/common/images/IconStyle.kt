package com.seldavan.enecoapp.shared.common.images

/**
 * Styles an icon can be requested in; only FILLED is defined.
 */
enum class IconStyle { FILLED }
