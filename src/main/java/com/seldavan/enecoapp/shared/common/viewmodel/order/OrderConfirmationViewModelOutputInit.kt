/*
 * Bundles the initial confirmation output: a cross-sell type, the order items, labeled total
 * prices, and optional detail text and top image.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.order

import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.viewmodel.crosssell.CrossSellCommonViewModel

/**
 * Equality and copy() compare and copy all five fields; a null totalAmountDetails or topImage
 * means that value is absent.
 */
data class OrderConfirmationViewModelOutputInit(
    val type: CrossSellCommonViewModel.TypeViewModel,
    val items: List<OrderCommonViewModel.Output.Item>,
    val totalAmountPrices: List<OrderCommonViewModel.Output.Price.LabeledPrice>,
    val totalAmountDetails: AttributedText?,
    val topImage: Image?
)
