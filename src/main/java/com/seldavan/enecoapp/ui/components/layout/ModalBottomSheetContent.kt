/*
 * Builds the body of a modal bottom sheet by forwarding every constructor value except the colours
 * to ClosableBottomSheetContent, with headerContent passed as its itemContent. The analytics
 * object is read from LocalAnalytics on each composition. The resume callback built from it is
 * registered before the themed content is composed.
 */
package com.seldavan.enecoapp.ui.components.layout

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Colors
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp
import com.seldavan.enecoapp.shared.common.ui.design.component.IconButtonDefinition
import com.seldavan.enecoapp.ui.LocalAnalytics
import com.seldavan.enecoapp.ui.components.SeldavanTheme
import com.seldavan.enecoapp.ui.lifecycle.OnResume
import kotlinx.coroutines.CoroutineScope

/**
 * Applies the given colour scheme through SeldavanTheme and reports a screen event each time the
 * sheet resumes.
 */
@OptIn(ExperimentalMaterial3Api::class)
class ModalBottomSheetContent<T>(
    private val state: Colors,
    private val horizontalPadding: Dp,
    private val verticalPadding: Dp,
    private val definitionProvider: (T) -> IconButtonDefinition<*>,
    private val item: T,
    private val scope: CoroutineScope,
    private val navigationState: SheetState,
    private val onClose: () -> Unit,
    private val headerContent: @Composable (T) -> Unit,
    private val bodyContent: @Composable BoxWithConstraintsScope.(T) -> Unit,
) {
    @Composable
    fun Content(modalScope: ColumnScope) {
        val eventTrackingStorage = LocalAnalytics.current
        // Keyed on the analytics object, so OnResume receives the same lambda across
        // recompositions and a new one only when LocalAnalytics provides a different object.
        val reset = remember(eventTrackingStorage) {
            { ->
                eventTrackingStorage.screenEvent()
            }
        }

        OnResume(reset)
        // The colours wrap the whole sheet body, so the header, the close button and the body all
        // compose under them.
        SeldavanTheme(state) {
            ClosableBottomSheetContent(
                horizontalPadding = horizontalPadding,
                verticalPadding = verticalPadding,
                definitionProvider = definitionProvider,
                item = item,
                scope = scope,
                navigationState = navigationState,
                onClose = onClose,
                itemContent = headerContent,
                bodyContent = bodyContent,
            ).Content()
        }
    }
}
