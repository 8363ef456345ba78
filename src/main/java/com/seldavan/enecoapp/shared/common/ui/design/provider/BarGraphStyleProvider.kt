/*
 * Declares how a product type maps to the CircleGraph style its bar graph uses; implementations
 * can resolve Koin dependencies.
 */
package com.seldavan.enecoapp.shared.common.ui.design.provider

import com.seldavan.enecoapp.shared.common.ui.design.component.CircleGraph
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.ProductTypeEnum

import org.koin.core.component.KoinComponent

interface BarGraphStyleProvider : KoinComponent {
    fun barGraphStyle(product: ProductTypeEnum): CircleGraph.Style
}
