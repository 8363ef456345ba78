/*
 * Shows a picker number padded to two digits with a leading zero, so 5 reads "05" while 45 stays
 * "45", inset 10dp from the start.
 */
package com.seldavan.enecoapp.ui.components.picker

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.ui.components.text.BodyMDefaultTextComponent

object PickerItemLabel {

    @Composable
    operator fun invoke(value: Int) {
        BodyMDefaultTextComponent(
            text = value.toString().padStart(2, '0'),
            modifier = Modifier
                .padding(start = 10.dp),
        )
    }
}
