/*
 * Extension helpers for the mock settings screens. A slider change or item selection is applied by
 * passing the current MockConfig to the function stored on that detail element, which returns the
 * updated config. Boolean helpers turn a flag into a display colour and localized on/off text.
 */
package com.seldavan.enecoapp.shared.common.mock

import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.off
import com.seldavan.enecoapp.shared.common.localization.on
import com.seldavan.enecoapp.shared.common.util.LightAndDarkColor
import com.seldavan.enecoapp.shared.common.util.RGBColor
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig

/**
 * The float is truncated toward zero before it is passed on, so 42.9 reaches the slider's function
 * as 42.
 */
internal fun MockConfig.changed(detailSlider: MockDetailViewModel.Slider, newValue: Float) = detailSlider.changed(this, newValue.toInt())

/**
 * Flattens the items of all sections and matches by title, so with duplicate titles the first
 * match wins; the result is null when no title matches.
 */
internal fun MockConfig.detailViewModel(forItem: MockViewModel.Item) = getViewModel().sections
    .map { it.items }
    .flatten()
    .find { it.title == forItem.title }?.detail

internal fun MockConfig.selected(detailItem: MockDetailViewModel.Item) = detailItem.select(this)

/**
 * True and false each map to a fixed RGB value.
 */
fun Boolean.toMockColor(): SharedColor = LightAndDarkColor(RGBColor(if (this) 0x7EC389L else 0xEB4356L))

fun Boolean.toMockText() = if (this) Localization.general.on() else Localization.general.off()
