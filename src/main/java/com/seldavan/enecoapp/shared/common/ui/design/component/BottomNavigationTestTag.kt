/*
 * Test tags for the bottom navigation bar entries; each constant holds the string that identifies
 * one entry in UI tests.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

enum class BottomNavigationTestTag(val testTag: String) {

    HOME_TEST_TAG("navigationbar_home"),
    USAGE_TEST_TAG("navigationbar_usage"),
    SUSTAINABLE_TEST_TAG("navigationbar_sustainable"),
    SERVICE_TEST_TAG("navigationbar_service"),
    PRICES_TEST_TAG("navigationbar_prices"),
    YEARCHECK_TEST_TAG("navigationbar_yearcheck")

}
