/*
 * Builds and executes one request to the URL in input with the API's public headers instead of
 * scope-based ones, attaching the registration request as body, and returns the raw response.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import androidx.appcompat.widget.x_2
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.DataHolder
import com.seldavan.enecoapp.shared.network.domain.registration.CanRegisterRequest
import com.seldavan.enecoapp.shared.network.domain.registration.CanRegisterRequestBody
import yc.r0_2
import yc.w_2

public class CanRegisterRequestSender(
  private val api: CyriTiaApi,
  private val input: String,
  private val request: CanRegisterRequest,
) : suspend () -> vc.c_2 {

  override suspend operator fun invoke(): vc.c_2 {
    val client = api.client
    val builder = tc.e_2()
    tc.a_2.a(builder, r0_2.a(input))
    api.publicHeaders(builder)
    // The request goes inside CanRegisterRequestBody and then DataHolder, so the serializer passed
    // must describe that same two-layer nesting.
    builder.d = zc.c_2(
      uj.a_2.d.encodeToString(
        DataHolder.serializer(CanRegisterRequestBody.serializer()),
        DataHolder(CanRegisterRequestBody(request))
      ),
      yc.e_2.a_2.a
    )
    builder.a(null)
    return x_2.f(builder, w_2.c, builder, client).b()
  }

}
