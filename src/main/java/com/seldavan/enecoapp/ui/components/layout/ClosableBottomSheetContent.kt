/*
 * Renders the body of a closable bottom sheet: a header row with the item's content and a close
 * icon button, then a constrained body area below it. The padding values and the item come from
 * the constructor, and definitionProvider chooses the icon button definition for the item.
 * Pressing the button launches a coroutine in the given scope that first hides the sheet and then
 * calls onClose.
 */
package com.seldavan.enecoapp.ui.components.layout

import com.seldavan.enecoapp.ui.extensions.token.dp

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.seldavan.enecoapp.shared.common.ui.design.component.IconButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.IconButtonToken
import com.seldavan.enecoapp.shared.common.ui.design.token.style
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.ui.components.button.IconButtonComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
class ClosableBottomSheetContent<T>(
    private val horizontalPadding: Dp,
    private val verticalPadding: Dp,
    private val definitionProvider: (T) -> IconButtonDefinition<*>,
    private val item: T,
    private val scope: CoroutineScope,
    private val navigationState: SheetState,
    private val onClose: () -> Unit,
    private val itemContent: @Composable (T) -> Unit,
    private val bodyContent: @Composable BoxWithConstraintsScope.(T) -> Unit,
) {
    @Composable
    fun Content() {
        Box(modifier = Modifier.padding(horizontal = horizontalPadding)) {
            Column(
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    modifier = Modifier.wrapContentHeight(),
                    verticalAlignment = Alignment.Top,
                ) {
                    // Weight 1 with fill true gives the header content all the row width left
                    // after the icon button is measured, so the button keeps its own size at the
                    // end.
                    Box(modifier = Modifier.weight(1f, true)) {
                        itemContent(item)
                    }
                    val iconButtonDefinition = definitionProvider(item)
                    val iconButtonStyle = IconButtonToken.NO_BACKGROUND.style
                    // Remembered with scope, navigationState and onClose as keys, so the same
                    // click lambda is reused across recompositions until one of them changes.
                    val onClick = remember(scope, navigationState, onClose) {
                        { launchAction(scope, navigationState, onClose) }
                    }
                    IconButtonComponent(
                        iconButtonDefinition,
                        Modifier.padding(start = SpacingToken.X_6.dp),
                        iconButtonStyle,
                        onClick,
                    )
                }
                // The body gets its own constraints scope; BoxWithConstraintsContent binds the
                // item and is invoked at once with this scope.
                BoxWithConstraints(modifier = Modifier.padding(vertical = verticalPadding)) {
                    BoxWithConstraintsContent(bodyContent, item)(this)
                }
            }
        }
    }

    companion object {
        private fun launchAction(
            scope: CoroutineScope,
            navigationState: SheetState,
            onClick: () -> Unit,
        ) {
            // hide suspends until the sheet has finished hiding, so onClose runs only after that.
            // If the coroutine is cancelled during hide, onClose is not called.
            scope.launch {
                navigationState.hide()
                onClick()
            }
        }
    }
}
