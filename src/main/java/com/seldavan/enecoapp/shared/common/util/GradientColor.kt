/*
 * Holds parallel light-theme and dark-theme color lists for one gradient; every transform returns
 * a new instance.
 */
package com.seldavan.enecoapp.shared.common.util

import kotlinx.serialization.Serializable

@Serializable
public data class GradientColor(
    val lightColors: List<ARGBColor>,
    val darkColors: List<ARGBColor>,
) : SharedColor() {
    /**
     * Pairs entries by index, so darkColors needs at least as many entries as lightColors or
     * indexing throws, and extra dark entries are dropped; light [A,B] with dark [C,D] gives
     * [(A,C),(B,D)].
     */
    val colors = lightColors.mapIndexed { index: Int, it: ARGBColor ->
        LightAndDarkColor(
            lightColor = it,
            darkColor = darkColors[index],
        )
    }

    constructor(
        lightColors: List<ARGBColor>,
    ) : this(
        lightColors,
        lightColors,
    )

    override val alwaysLight: SharedColor
        get() =
            GradientColor(
                lightColors,
            )

    override fun withAlpha(alpha: Float): SharedColor {
        return GradientColor(
            lightColors = lightColors.map { it.withAlpha(alpha) },
            darkColors = darkColors.map { it.withAlpha(alpha) },
        )
    }
}
