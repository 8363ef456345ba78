/*
 * Fetches the payment arrangements for a single account inside an authenticated session and
 * returns only the first one.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi

internal suspend fun CyriTiaApi.authenticatedAccountCall(accountId: String): ApiResponse =
  authenticated(fetchTalmeTec@ { accessToken, customerId ->
    this.allPaymentArrangements(listOf(accountId), customerId, accessToken).let {
      // On success, a null first entry becomes a BadRequest failure; any non-success response is
      // cast and passed on unchanged.
      when (it) {
        is Success -> it.value.first()?.let { Success(it) } ?: handleFailure(ApiStatus.BadRequest)
        else -> it.cast()
      }
    }
  })
