package com.seldavan.enecoapp.shared.common.configuration

import com.seldavan.enecoapp.shared.common.util.LightAndDarkColor

// A collection of colors for charts/graphs etc
data class CommonColorPalette(
        val typography: LightAndDarkColor,
        val contentArea: LightAndDarkColor,
        val barColor: LightAndDarkColor,
        val aLight: LightAndDarkColor,
        val a: LightAndDarkColor,
        val b: LightAndDarkColor,
        val c: LightAndDarkColor,
        val d: LightAndDarkColor,
        val de: LightAndDarkColor,
        val e: LightAndDarkColor,
        val legendColors: List<LightAndDarkColor> = emptyList(),
)
