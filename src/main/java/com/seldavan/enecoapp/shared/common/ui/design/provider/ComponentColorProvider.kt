package com.seldavan.enecoapp.shared.common.ui.design.provider

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The ComponentColor provider gives access to the color providers of specific components.
 */
class ComponentColorProvider : KoinComponent {

    /**
     * Each provider is resolved from Koin lazily on first access, so a missing binding fails only
     * when that property is read.
     */
    val imageColorProvider: ImageColorProvider by inject()
    val iconButtonColorProvider: IconButtonColorProvider by inject()
    val teldaDorColorFamilyProvider: TeldaDorColorFamilyProvider by inject()
    val teldaDorColorProvider: TeldaDorColorProvider by inject()
}
