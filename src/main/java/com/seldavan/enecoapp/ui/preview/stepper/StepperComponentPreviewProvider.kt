/*
 * Specializes NoopPreviewParameter for stepper definitions whose value type is DecimalAmount and
 * whose events are VoidEvent; the class body is empty.
 */
package com.seldavan.enecoapp.ui.preview.stepper

import com.seldavan.enecoapp.shared.common.ui.design.component.StepperDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.ui.preview.NoopPreviewParameter

class StepperComponentPreviewProvider : NoopPreviewParameter<StepperDefinition<DecimalAmount, VoidEvent>>() {
}
