/*
 * Lays out the direct-access developer screen. A clickable row shows the selected advice status
 * and opens a dropdown of statuses, and three primary buttons follow with equal spacing between
 * them. Each button builds a DirectAccessNavigationAction from the activity and a fixed number,
 * then invokes it on click. The row and the dropdown share the menuExpanded and selectedStatus
 * holders owned by the activity, so a pick in the dropdown updates the label on the next
 * recomposition.
 */
package com.seldavan.enecoapp.more.developer

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DropdownMenu
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ButtonToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.ui.extensions.token.toDp
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdviceStatus
import com.seldavan.enecoapp.ui.components.button.ButtonComponent
import com.seldavan.enecoapp.ui.components.spacing.SpacingComponent

@Composable
fun DirectAccessContent(
    activity: DirectAccessActivity,
    menuExpanded: MutableState<Boolean>,
    selectedStatus: MutableState<AdviceStatus>,
) {
    Column(modifier = Modifier.padding(16.dp)) {
        // Selector for the mocked advice status
        Row(modifier = Modifier.clickable { menuExpanded.value = true }) {
            Text(
                text = selectedStatus.value.name,
                modifier = Modifier.padding(end = 8.dp),
                fontSize = 18.sp,
            )
            // The icon is decorative, so contentDescription is null and accessibility services
            // skip it.
            Icon(imageVector = Icons.Filled.ArrowDropDown, contentDescription = null)
            SpacingComponent(width = SpacingToken.X_4.toDp())
            // The menu sits inside the Row, so it is positioned against the row. Tapping outside
            // only collapses it and leaves the status unchanged.
            DropdownMenu(
                expanded = menuExpanded.value,
                onDismissRequest = { menuExpanded.value = false },
            ) {
                AdviceStatusDropdownContent(activity, menuExpanded, selectedStatus)
            }
        }
        // One spacing token is reused for all three gaps so the buttons stay evenly spaced.
        val token = SpacingToken.X_5
        SpacingComponent(height = token.toDp())
        // Each button differs only in its label and the number passed to
        // DirectAccessNavigationAction, which is created anew on every click and invoked at once.
        ButtonComponent(
            ButtonDefinition(text = "Ex Customer Fallback"),
            style = appStyling.componentStyleProvider.buttonStyleProvider.buttonStyle(ButtonToken.PRIMARY_BIG),
            onClick = { DirectAccessNavigationAction(activity, 1).invoke() },
        )
        SpacingComponent(height = token.toDp())
        ButtonComponent(
            ButtonDefinition(text = "Teldador presets"),
            style = appStyling.componentStyleProvider.buttonStyleProvider.buttonStyle(ButtonToken.PRIMARY_BIG),
            onClick = { DirectAccessNavigationAction(activity, 2).invoke() },
        )
        SpacingComponent(height = token.toDp())
        ButtonComponent(
            ButtonDefinition(text = "Onboarding"),
            style = appStyling.componentStyleProvider.buttonStyleProvider.buttonStyle(ButtonToken.PRIMARY_BIG),
            onClick = { DirectAccessNavigationAction(activity, 3).invoke() },
        )
    }
}
