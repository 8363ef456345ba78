/*
 * Runs an action over and over while the shared auto stepper is running. It holds the stepper's
 * lock, so a second call waits until this loop ends.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock

class AutoStepperRunner internal constructor(
    private val stepper: StepperViewModelImpl.AutoStepper,
    private val action: () -> Unit
) {
    suspend operator fun invoke() =
        stepper.lock.withLock {
            while (stepper.isRunning) {
                action()
                if (stepper.isRunning) {
                    delay(stepper.delay)
                    // Each round cuts the pause by a quarter, so 400 becomes 300, and it never
                    // drops below minDelay.
                    stepper.delay = (stepper.delay * 0.75).toLong()
                        .coerceAtLeast(stepper.minDelay)
                }
            }
        }
}
