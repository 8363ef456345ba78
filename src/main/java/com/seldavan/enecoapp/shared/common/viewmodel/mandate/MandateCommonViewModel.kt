package com.seldavan.enecoapp.shared.common.viewmodel.mandate

import com.seldavan.enecoapp.shared.common.images.Image
import kotlinx.coroutines.flow.Flow

/**
 * Card that asks for a data mandate while it has not been given.
 */
interface MandateCommonViewModel {

    sealed class Output {
        object Loading : Output()
        object NoMandate : Output()
        data class Mandate(
            val icon: Image,
            val title: String,
            val body: String,
            val button: String,
        ) : Output()
    }

    val output: Flow<Output>
}
