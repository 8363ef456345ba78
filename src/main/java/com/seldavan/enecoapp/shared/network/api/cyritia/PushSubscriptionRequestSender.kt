/*
 * Sends the prepared DataHolder as a serialized body to url on the API's shared client, with
 * headers built from the token scope, and returns the raw response.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import androidx.appcompat.widget.x_2
import cg.m_2
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.DataHolder
import com.seldavan.enecoapp.shared.network.domain.push.PushNotificationsRequest
import pf.o_2
import yc.w_2

public class PushSubscriptionRequestSender(
  private val api: CyriTiaApi,
  private val holder: DataHolder<PushNotificationsRequest>,
  private val url: String,
  private val scope: o_2<AccessToken?, String?>,
) : suspend () -> vc.c_2 {
  override suspend operator fun invoke(): vc.c_2 {
    val client = api.client
    val builder = tc.e_2()
    val token = m_2.b(url, builder, api)
    api.createHeaders(builder, scope, token)
    // The holder arrives already wrapped by the caller, so only the serializer for its
    // PushNotificationsRequest content is chosen here.
    builder.d = zc.c_2(
      uj.a_2.d.encodeToString(
        DataHolder.serializer(PushNotificationsRequest.serializer()),
        holder
      ),
      yc.e_2.a_2.a
    )
    builder.a(null)
    return x_2.f(builder, w_2.d, builder, client).b()
  }
}
