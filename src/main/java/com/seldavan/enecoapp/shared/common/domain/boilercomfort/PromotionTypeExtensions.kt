/*
 * Maps each boiler-comfort PromotionType to the remote-config key that holds its URL, with one
 * mapping for the VOORWAARDEN keys and one for the ACTIE_VOORWAARDEN keys. Both when expressions
 * list all four types without an else branch, so a new PromotionType value will not compile until
 * it is given a key in each function.
 */
package com.seldavan.enecoapp.shared.common.domain.boilercomfort

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.PromotionType
import com.seldavan.enecoapp.shared.repository.remoteconfig.RemoteConfigKey

fun PromotionType.getVoorwaardenUrlRemoteConfigKey() = when (this) {
    PromotionType.STANDARD -> RemoteConfigKey.KETEL_COMFORT_VOORWAARDEN_URL_STANDARD
    PromotionType.STANDARD_PLUS -> RemoteConfigKey.KETEL_COMFORT_VOORWAARDEN_URL_STANDARD_PLUS
    PromotionType.TOP -> RemoteConfigKey.KETEL_COMFORT_VOORWAARDEN_URL_TOP
    PromotionType.TOP_PLUS -> RemoteConfigKey.KETEL_COMFORT_VOORWAARDEN_URL_TOP_PLUS
}

/**
 * Same four types as above, mapped to the ACTIE_VOORWAARDEN keys instead.
 */
fun PromotionType.getActieVoorwaardenUrlRemoteConfigKey() = when (this) {
    PromotionType.STANDARD -> RemoteConfigKey.KETEL_COMFORT_ACTIE_VOORWAARDEN_URL_STANDARD
    PromotionType.STANDARD_PLUS -> RemoteConfigKey.KETEL_COMFORT_ACTIE_VOORWAARDEN_URL_STANDARD_PLUS
    PromotionType.TOP -> RemoteConfigKey.KETEL_COMFORT_ACTIE_VOORWAARDEN_URL_TOP
    PromotionType.TOP_PLUS -> RemoteConfigKey.KETEL_COMFORT_ACTIE_VOORWAARDEN_URL_TOP_PLUS
}
