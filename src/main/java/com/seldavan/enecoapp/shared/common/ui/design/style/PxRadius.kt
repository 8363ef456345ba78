package com.seldavan.enecoapp.shared.common.ui.design.style

import kotlinx.serialization.Serializable

/**
 * A [Radius] with a separate pixel value for each corner.
 */
@Serializable
public data class PxRadius(
    val topLeft: Int,
    val topRight: Int,
    val bottomLeft: Int,
    val bottomRight: Int
) : Radius(), java.io.Serializable {
    /**
     * PxRadius(8) sets all four corners to 8; the no-argument form below gives 0.
     */
    public constructor(radius: Int) : this(radius, radius, radius, radius)
    @Suppress("unused")
    public constructor() : this(0)
}
