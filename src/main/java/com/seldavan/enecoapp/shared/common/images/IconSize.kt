package com.seldavan.enecoapp.shared.common.images

/**
 * Sizes an icon can be requested in; only SMALL is defined.
 */
enum class IconSize { SMALL }
