/*
 * Wraps the collection of output in a suspend block and passes each emitted value to onOutput in
 * order.
 */
package com.seldavan.enecoapp.ui.screens.nbt

import com.seldavan.enecoapp.shared.common.viewmodel.nba.NbtViewModel

import kotlinx.coroutines.CoroutineScope

internal fun NbtViewModel.collect(onOutput: (NbtViewModel.Output) -> Unit): suspend CoroutineScope.() -> Unit = {
    output.collect {
        onOutput(it)
    }
}
