/*
 * Wraps a tab switch definition with any type argument so that it can be composed as one item of a
 * lazy list.
 */
package com.seldavan.enecoapp.ui.screens.afco

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.ui.design.component.TabSwitchDefinition
import com.seldavan.enecoapp.ui.components.navigation.TabSwitchComponent

class TabSwitchItem(val definition: TabSwitchDefinition<*>) {

    @Composable
    fun LazyItemScope.Content() {
        TabSwitchComponent(definition)
    }
}
