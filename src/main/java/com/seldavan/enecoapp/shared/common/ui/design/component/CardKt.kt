/*
 * Copies a card style with its padding replaced by a default Padding().
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.style.Padding

val Card.Style.withoutPadding
    get() = copy(padding = Padding())
