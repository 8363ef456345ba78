/*
 * Wraps each banner definition, null included, in NbtViewModel.Output and forwards it. Each
 * upstream emission produces exactly one output.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.nba

import kotlinx.coroutines.flow.FlowCollector
import com.seldavan.enecoapp.shared.common.ui.design.component.NbtBannerDefinition

class OutputCollector(
    private val downstream: FlowCollector<NbtViewModel.Output>
) : FlowCollector<NbtBannerDefinition<NbtViewModel.Event>?> {
    override suspend fun emit(value: NbtBannerDefinition<NbtViewModel.Event>?) {
        downstream.emit(NbtViewModel.Output(value))
    }
}
