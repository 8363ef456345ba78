package com.seldavan.enecoapp.shared.common.ui.design.provider

import com.seldavan.enecoapp.shared.common.ui.design.component.CircleGraph
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.ProductTypeEnum
import org.koin.core.component.KoinComponent

/**
 * The CircleGraph provider is responsible for returning the correct design token,
 * satisfying all design truth based on the [ProductTypeEnum] input.
 */
interface CircleGraphStyleProvider : KoinComponent {

    /*
    * Returns the CircleGraph Style based on the [ProductTypeEnum].
    */
    fun circleGraphStyle(product: ProductTypeEnum): CircleGraph.Style
}
