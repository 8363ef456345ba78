/*
 * Converts design Padding to PaddingValues in dp, mapping leading to start and trailing to end so
 * right-to-left layouts mirror it.
 */
package com.seldavan.enecoapp.ui.extensions

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding

val Padding.paddingValues: PaddingValues
    get() = PaddingValues(
        start = leading.dp,
        top = top.dp,
        end = trailing.dp,
        bottom = bottom.dp
    )
