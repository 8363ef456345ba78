/*
 * Returns a state copy whose termCount is one past the given step, so step 2 yields termCount 3.
 */
package app.talmetec.coroutines

import com.seldavan.enecoapp.shared.common.viewmodel.talmetec.TalmeTecState

class IncrementStepCoroutine(val step: Int) {
    suspend operator fun invoke(talmeTecState: TalmeTecState): TalmeTecState {
        return talmeTecState.copy(termCount = step + 1)
    }
}
