package com.seldavan.enecoapp.shared.network.api.cyritia

import androidx.appcompat.widget.x_2
import cg.m_2

/**
 * Same header and execute steps as the other request classes; only the URL passed in differs.
 */
internal class StukjeZonOfferRequest(private val api: CyriTiaApi, private val url: String, private val tokens: Pair<AccessToken, String>) {

  // Builds the request with the auth headers and executes it through the api client
  suspend operator fun invoke() = with(api) {
    tc.e_2().apply {
      createHeaders(tokens, m_2.b(url, this, api))
    }.let { x_2.f(it, yc.w_2.b, it, client).b() }
  }
}
