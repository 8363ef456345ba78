/*
 * Holds the test tag prefix constant for timeline card lists.
 */
package com.seldavan.enecoapp.ui.components.card

object Tags {
    const val TIMELINE_CARD_LIST_TEST_TAG = "TimelineCard_"
}
