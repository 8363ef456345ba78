package com.seldavan.enecoapp.ui.extensions.token

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.ui.design.token.SizeToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.ui.design.token.value

/**
 * Spacing token as density-independent pixels, the same value as [dp].
 */
fun SpacingToken.toDp(): Dp = dp

/**
 * Size token from the size provider as density-independent pixels.
 */
fun SizeToken.toDp(): Dp = value.dp
