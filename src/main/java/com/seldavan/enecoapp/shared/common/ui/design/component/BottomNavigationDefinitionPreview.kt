/*
 * Builds a sample four-item bar for design previews. Three items use the single-icon constructor,
 * so their one image is tinted per state. The products item passes separate active and inactive
 * images, which are swapped instead of tinted. No selectedItemId is given, so "home", the first
 * item, shows as selected.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent

class BottomNavigationDefinitionPreview : PreviewProvider<BottomNavigationDefinition<VoidEvent>>() {
    /**
     * Every item maps to VoidEvent and no analytics is set, so every selection yields the same
     * event.
     */
    val properties = BottomNavigationDefinition(
        items = listOf(
            BottomNavigationDefinition.Item(
                id = "home",
                body = "Home",
                icon = Images.TAB_DASHBOARD_INACTIVE,
                testTag=BottomNavigationTestTag.HOME_TEST_TAG.testTag
            ),
            BottomNavigationDefinition.Item(
                id = "usage",
                body = "Verbruik",
                icon = Images.TAB_USAGE_INACTIVE,
                testTag= BottomNavigationTestTag.USAGE_TEST_TAG.testTag
            ),
            BottomNavigationDefinition.Item(
                id = "products",
                body = "Producten",
                iconActive = Images.TAB_SWITCH_ACTIVE,
                iconInactive = Images.TAB_SWITCH_INACTIVE,
                testTag = BottomNavigationTestTag.SUSTAINABLE_TEST_TAG.testTag
            ),
            BottomNavigationDefinition.Item(
                id = "selfservice",
                body = "Regelen",
                icon = Images.ACCOUNT_ICON,
                testTag= BottomNavigationTestTag.SERVICE_TEST_TAG.testTag
            )
        ),
        onItemSelected = { _ -> VoidEvent }
    )

    /**
     * A single preview entry wraps the sample definition under the name Default.
     */
    override val previews = listOf(Preview("Default", properties))
}
