/*
 * Gives one Default preview whose input is a cold flow that emits a single Unit and then
 * completes; the getter builds a new flow on each read.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class StepperDefinitionFlowPreview : PreviewProvider<Flow<Unit>>() {

    override val previews: List<Preview<Flow<Unit>>>
        get() {
            val input = flow<Unit> {
                emit(Unit)
            }
            return listOf(Preview(name = "Default", input))
        }
}
