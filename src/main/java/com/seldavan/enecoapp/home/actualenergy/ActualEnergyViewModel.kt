/*
 * Holds the live reading stream that ActualEnergyPointerTile observes. actualData is mutable, so
 * any holder of the view model can set Ep1WebsocketData on it. A private helper installs the Ktor
 * WebSockets plugin into a client configuration.
 */
package com.seldavan.enecoapp.home.actualenergy

import androidx.lifecycle.MutableLiveData

import com.seldavan.enecoapp.common.datetime.TimeProvider
import com.seldavan.enecoapp.common.viewmodelsupport.BaseViewModel
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.actualenergy.Ep1WebsocketData

import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.websocket.WebSockets

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * The dispatcher and scope go straight to BaseViewModel, defaulting to IO and null.
 */
class ActualEnergyViewModel(
    private val appModel: AppModel,
    private val timeProvider: TimeProvider,

    backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO,
    scope: CoroutineScope? = null
) : BaseViewModel(backgroundDispatcher, scope) {

    private fun configureHttpClient(httpClientConfig: HttpClientConfig<*>) {
        // The live readings (Ep1WebsocketData) come over a websocket.
        httpClientConfig.install(WebSockets)
    }

    /**
     * Nothing in this class writes to it. Tiles that observe it react only to readings that carry
     * a power part.
     */
    val actualData = MutableLiveData<Ep1WebsocketData>()
}
