/*
 * Builds and runs one HTTP request for a customer's profile contact. The builder gets the path,
 * the headers from the auth pair and the private API key, and a JSON body of the contact wrapped
 * in DataHolder, encoded without default values. prepareStatement then executes the builder, and
 * its c_2 result is returned unchecked for profileTraceLambda to inspect.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.domain.DataHolder
import com.seldavan.enecoapp.shared.common.api.cyritia.json.getJsonParserWithoutDefaults
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileContact
import oi.e_2
import oi.a_2
import ti.d_2
import ti.o0_2
import ti.u_2
import ui.b_2
import unnamed.HttpRequestHelper
import qi.c_2

internal suspend fun CyriTiaApi.contactPutLambda(
    path: String,
    auth: Pair<AccessToken, String>,
    profileContact: ProfileContact,
): c_2 {
    val httpClient = client
    val builder = e_2()
    a_2.a(builder, o0_2.a(path))

    createHeaders(builder, auth, apiConfiguration.apiKeyPrivate)

    // Serialized contact holder as request body, without default values
    builder.d = b_2(
        getJsonParserWithoutDefaults().c(DataHolder.serializer(ProfileContact.serializer()), DataHolder(profileContact)),
        d_2.a_2.a
    )
    builder.a(null)

    return HttpRequestHelper.prepareStatement(builder, u_2.e, builder, httpClient).c()
}
