package app.talmetec.coroutines

import Xg.x_2
import com.seldavan.enecoapp.shared.common.viewmodel.talmetec.TalmeTecState

/**
 * Returns a copy of [state] with [option] as the selected date; all other values are kept.
 */
suspend fun talmeTecCopyOption(state: TalmeTecState, option: x_2): TalmeTecState =
    state.copy(selectedDate = option)
