/*
 * Wraps each ErrorHandlingLambda in a MeterListItem and stores the list in the shared ref. Then,
 * on every frame, it sets sendAction and inProgress to true and hasFailed to false.
 */
package app.lorberia

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import meterlist.ErrorHandlingLambda
import meterlist.MeterListItem

suspend fun CoroutineScope.fetchModels(
    list: Ref.ObjectRef<List<MeterListItem>>,
    modelList: List<ErrorHandlingLambda>,
    sendAction: MutableState<Boolean>,
    inProgress: MutableState<Boolean>,
    hasFailed: MutableState<Boolean>,
) {
    // The ref is replaced once, before the loop starts, with one item per entry of modelList in
    // the same order.
    list.element = modelList.map {
        MeterListItem(
            it
        )
    }

    // Updates the state on every frame until the effect is cancelled
    while (true) {
        withFrameNanos {
            sendAction.value = true
            inProgress.value = true
            hasFailed.value = false
        }
    }
}
