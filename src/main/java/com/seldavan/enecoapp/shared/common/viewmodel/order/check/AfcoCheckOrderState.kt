/*
 * Holds whether expanded text is shown; it starts as false.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.order.check

class AfcoCheckOrderState(
    val isShowExpandedText: Boolean = false,
)
