/*
 * Holds one InfoSection and renders it through Section when invoked inside a lazy list item.
 */
package com.seldavan.enecoapp.ui.screens.info

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoSection

/**
 * Individual info section component.
 */
class InfoSectionItem(private val section: InfoSection) {

    /**
     * InfoSectionList.addSectionItems invokes this once per section, passing that item's scope.
     */
    @Composable
    operator fun invoke(item: LazyItemScope) {
        Section(section)
    }
}
