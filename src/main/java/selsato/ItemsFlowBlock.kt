/*
 * Emits the preview's loading items, waits 2.5 seconds, then emits its real items to the
 * collector.
 */
package selsato

import com.seldavan.enecoapp.shared.common.ui.design.component.list.StepsListItemDefinitionPreview
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<List<Any?>>.collectItems(item: StepsListItemDefinitionPreview) {
    emit(item.loadingItems())
    delay(2500)
    emit(item.items())
}
