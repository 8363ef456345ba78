/*
 * Adapts four unrelated callbacks to one function type: the constructor stores a target, position,
 * payload and kind, and invoke casts those fields according to kind and forwards them, with the
 * call argument, to a handler function whose result it returns. The secondary constructors fix
 * kinds 1 and 2, and other kinds need the primary constructor. Field types must match the chosen
 * kind, or invoke throws ClassCastException.
 */
package com.seldavan.enecoapp.home.usagewidget.tiles

import com.seldavan.enecoapp.breakdown.category.viewmodel.BreakdownCategoryDetailsViewModel
import com.seldavan.enecoapp.shared.common.ui.design.component.TimelineCardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.TimelineListDefinition
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.BreakdownEntry
import com.seldavan.enecoapp.util.onVisibilityChanged
import kotlin.jvm.internal.A_2

// Shared callback class; `kind` selects which of the callbacks this instance runs.
class DispatchLambda(
    val target: Any?,
    val position: Int,
    val payload: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * Kind 1; position comes first here, unlike the primary constructor.
     */
    constructor(position: Int, target: A_2, payload: Function1<*, *>) : this(target, position, payload, 1)

    constructor(payload: BreakdownCategoryDetailsViewModel, target: BreakdownEntry, position: Int) :
        this(target, position, payload, 2)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // Any kind outside 0 to 2, including negatives, falls to the timeline branch.
        when (kind) {
            0 -> {
                val entry = target as BreakdownEntry
                val first = payload as String
                val second = arg as String
                return BreakdownOverviewTile.onEntryClick(entry, position, first, second)
            }
            1 -> {
                val total = arg as Int
                val source = target as A_2
                // Only the function interface is checked at runtime; the Int parameter type is
                // erased.
                val callback = payload as (Int) -> Unit
                return onVisibilityChanged(position, source, callback, total)
            }
            2 -> {
                val data = arg as List<*>
                val viewModel = payload as BreakdownCategoryDetailsViewModel
                return BreakdownCategoryDetailsViewModel.setLastAvailableDataVat(
                    viewModel,
                    target as BreakdownEntry,
                    position,
                    data,
                )
            }
            else -> {
                val entry = payload as TimelineListDefinition.Item
                val action = arg as TimelineCardDefinition.Action
                return TimelineListDefinition.onItemAction(
                    target as (TimelineCardDefinition.Action) -> Unit,
                    position,
                    entry,
                    action,
                )
            }
        }
    }
}
