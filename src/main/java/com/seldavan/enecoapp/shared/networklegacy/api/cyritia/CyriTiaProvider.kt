package com.seldavan.enecoapp.shared.networklegacy.api.cyritia

/**
 * Gives access to the CyriTia API instance.
 */
interface CyriTiaProvider {
  val cyriTiaApi: CyriTia
}
