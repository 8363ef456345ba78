/*
 * Draws composable content inside a Box whose semantics set testTagsAsResourceId. The setting
 * applies to the Box's descendants, so test tags set inside the content are exposed as resource
 * ids to UI automation tools.
 */
package com.seldavan.enecoapp.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

internal class ThemeContentWrapper(private val content: @Composable () -> Unit) {

    @Composable
    fun renderContent() {
        Box(
            modifier = Modifier.semantics {
                applySemantics()
            }
        ) {
            content()
        }
    }

    private fun SemanticsPropertyReceiver.applySemantics() {
        testTagsAsResourceId = true
    }
}
