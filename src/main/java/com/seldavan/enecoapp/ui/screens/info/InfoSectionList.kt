package com.seldavan.enecoapp.ui.screens.info

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoSection
import com.seldavan.enecoapp.shared.common.viewmodel.info.includePadding
import com.seldavan.enecoapp.ui.extensions.token.toDp

/**
 * Displays a list of info screen content sections.
 *
 * @param sections The list of sections to display
 */
object InfoSectionList {

    /**
     * Every section is a separate lazy item, so only the visible sections are composed.
     */
    @Composable
    fun SectionsContent(sections: List<InfoSection>) {
        // Spacing between items and the bottom padding both use X_5, so gaps stay uniform from
        // first section to list end.
        val verticalArrangement = Arrangement.spacedBy(SpacingToken.X_5.toDp())

        // Only the first section decides whether the list starts with top padding.
        val firstSection = sections.firstOrNull()
        // An empty list falls through to NONE, so an empty screen gets no top padding.
        val topPadding = if (firstSection != null && firstSection.includePadding) {
            SpacingToken.X_5.toDp()
        } else {
            SpacingToken.NONE.toDp()
        }

        LazyColumn(
            contentPadding = PaddingValues(top = topPadding, bottom = SpacingToken.X_5.toDp()),
            verticalArrangement = verticalArrangement,
            content = {
                addSectionItems(sections, this)
            }
        )
    }

    /**
     * Adds all section items to the LazyListScope.
     */
    fun addSectionItems(sections: List<InfoSection>, scope: LazyListScope) {
        scope.apply {
            // Each section becomes its own item without a key, so items are identified by position
            // and reordering sections recreates their state.
            sections.forEach { section ->
                item {
                    InfoSectionItem(section)(this)
                }
            }
        }
    }
}
