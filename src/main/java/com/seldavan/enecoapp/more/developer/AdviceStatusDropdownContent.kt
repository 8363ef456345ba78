/*
 * Fills a dropdown menu with one item per advice status. Picking an item closes the menu, writes
 * that status into the app model's mock config and records it as the selected status.
 */
package com.seldavan.enecoapp.more.developer

import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.seldavan.enecoapp.shared.common.model.mockConfig
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdviceStatus

@Composable
fun AdviceStatusDropdownContent(
    activity: DirectAccessActivity,
    menuExpanded: MutableState<Boolean>,
    selectedStatus: MutableState<AdviceStatus>,
) {
    // Items follow the enum's declaration order, so reordering the constants reorders the menu.
    for (status in AdviceStatus.values()) {
        DropdownMenuItem(
            onClick = {
                menuExpanded.value = false
                val appModel = activity.appModel
                val mockConfig = activity.appModel.mockConfig
                // Only an existing mock config gets the new status; without one it stays null
                appModel.mockConfig = mockConfig?.copy(status)
                selectedStatus.value = status
            },
        ) {
            Text(status.name)
        }
    }
}
