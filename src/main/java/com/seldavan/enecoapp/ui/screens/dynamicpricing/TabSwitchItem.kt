package com.seldavan.enecoapp.ui.screens.dynamicpricing

import com.seldavan.enecoapp.ui.extensions.token.dp

import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.component.TabSwitchDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.ui.design.token.dp
import com.seldavan.enecoapp.ui.components.navigation.TabSwitchComponent

/**
 * Renders the tab switch inside a padded box.
 *
 * @param definition The tab switch configuration.
 */
@Composable
fun LazyItemScope.TabSwitchItem(definition: TabSwitchDefinition<*>) {
    // The padding sits on a wrapping Box rather than on the component, because TabSwitchComponent
    // is only given its definition here.
    Box(
        modifier = Modifier.padding(SpacingToken.X_5.dp)
    ) {
       TabSwitchComponent(
            tabSwitchDefinition = definition
        )
    }
}
