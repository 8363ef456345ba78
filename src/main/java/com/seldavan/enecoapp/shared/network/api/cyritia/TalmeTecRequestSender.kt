/*
 * Executes a request to url on the API's shared client with headers from the token scope, without
 * setting a body; its steps are the same as DynamicUsageRequestSender's.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import androidx.appcompat.widget.x_2
import cg.m_2
import pf.o_2
import yc.w_2

public class TalmeTecRequestSender(
  private val api: CyriTiaApi,
  private val url: String,
  private val scope: o_2<AccessToken?, String?>,
) : suspend () -> vc.c_2 {
  public override suspend operator fun invoke(): vc.c_2 {
    val client = api.client
    val builder = tc.e_2()
    val token = m_2.b(url, builder, api)
    // createHeaders takes the value from m_2.b, so that call must come first.
    api.createHeaders(builder, scope, token)
    return x_2.f(builder, w_2.b, builder, client).b()
  }
}
