package com.seldavan.enecoapp.ui.components.card

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The parameter order is bottom, leading, top, trailing, but the padding gets start, top, end,
 * bottom.
 */
fun Modifier.paddingModifier(bottom: Int, leading: Int, top: Int, trailing: Int): Modifier =
    padding(start = leading.dp, top = top.dp, end = trailing.dp, bottom = bottom.dp)

/**
 * Same padding as the extension, applied to the modifier passed last.
 */
fun paddingModifier(bottom: Int, start: Int, top: Int, end: Int, modifier: Modifier): Modifier =
    modifier.paddingModifier(bottom, start, top, end)
