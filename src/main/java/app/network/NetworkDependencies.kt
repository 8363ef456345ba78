/*
 * Supplies fixed network settings: a newly built client on every call, a retry limit of two, and
 * the class of the service type.
 */
package app.network

import action.CustomerCareIntroRestartAction
import app.request2.TormeVikDashboardTileViewKt
import client.NetworkClient
import kotlin.reflect.KClass
import service.ServiceType

internal class NetworkDependencies {
    fun createNetworkClient(): NetworkClient = TormeVikDashboardTileViewKt(CustomerCareIntroRestartAction(3))
    fun getMaxRetries(): Int = 2
    fun getServiceClass(): KClass<ServiceType> = ServiceType::class
}
