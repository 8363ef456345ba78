/*
 * Checks that GetTormeVikStateUseCaseImpl emits nothing when the device response carries no state.
 * The repository is a dynamic proxy that answers every method with the same one-value Success
 * flow.
 */
package com.seldavan.enecoapp.shared.usecase.tormevik

import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikDeviceResponse
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.tormevik.TormeVikRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy

class GetTormeVikStateUseCaseImplTest {

    @Test
    fun aResponseWithoutStateGivesNoSuccess() {
        // Only getState is called; the other repository calls are not reached.
        val repository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TormeVikRepository::class.java)) { _, _, _ ->
            flowOf(CommonDataContainer.Success(TormeVikDeviceResponse(null, null), 1L))
        } as TormeVikRepository
        // A single device id is emitted, so the use case has exactly one id to query the
        // repository with.
        val deviceId = object : ProvideTormeVikDeviceIdUseCase {
            override fun execute(): Flow<String> = flowOf("device")
        }

        val emitted = runBlocking { GetTormeVikStateUseCaseImpl(repository, deviceId).execute().toList() }

        // The flow completes without any value: the stateless response is neither passed on as a
        // Success nor turned into a Failure.
        assertEquals(emptyList<CommonDataContainer<*>>(), emitted)
    }
}
