package com.seldavan.enecoapp.shared.network.api.cyritia

import androidx.appcompat.widget.x_2
import cg.m_2

/**
 * Takes an already built URL and the token pair, so every request to this endpoint goes through
 * the trace block.
 */
internal class LastWeekTopElectricityDatesRequest(private val api: CyriTiaApi, private val url: String, private val tokens: Pair<AccessToken, String>) {

  // Builds the request with the auth headers and executes it through the api client
  suspend operator fun invoke() = with(api) {
    tc.e_2().apply {
      createHeaders(tokens, m_2.b(url, this, api))
    }.let { x_2.f(it, yc.w_2.b, it, client).b() }
  }
}
