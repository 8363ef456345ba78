/*
 * Puts a Loadable, with any type arguments, into a lazy list item through LoadableContent.
 */
package com.seldavan.enecoapp.ui.screens.afco

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable
import com.seldavan.enecoapp.ui.components.loader.LoadableContent

class LoadableStateItem(val loadable: Loadable<*, *>) {

    @Composable
    fun LazyItemScope.Content() {
        // The trailing block is empty, so this item adds no content of its own for the loaded
        // value.
        LoadableContent(loadable = loadable) { }
    }
}
