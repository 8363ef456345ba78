/*
 * Enumerates action kinds and maps a name string to one of them, matching case-insensitively and
 * falling back to UNSUPPORTED for any unknown name.
 */
package com.seldavan.enecoapp.shared.core.model.nba

enum class ActionType {
  ACCOUNTMETERREADING,
  AFCO,
  ALWAYSON,
  BANKACCOUNTNUMBER,
  CUSTOMERFIRSTNAME,
  CUSTOMERPHONENUMBER,
  GASBESPAARBUBBEL,
  MITANEX,
  HEATPUMP,
  ISMA,
  OXXIOISMAMANDATE,
  KETELCOMFORT,
  OMSCHAKELAAR,
  SOLARMONITORING,
  SOLARPANELS,
  STUKJEZON,
  TOONREACTIVATION,
  UNSUPPORTED,
  NBTSUN,
  USERNAMEASEMAILADDRESS,
  PRICECAPSIGNAL,
  OXXIOPRICECAPSIGNAL,
  MONTLYPAYMENT,
  REGISTERSOLARPANELS,
  SAVINGTIPS;

  /**
   * True for both AFCO and ALWAYSON, so callers treat the two alike.
   */
  val isAfco: Boolean
    get() = this == AFCO || this == ALWAYSON

  companion object {
    fun create(name: String): ActionType {
      return enumValues<ActionType>().firstOrNull { it.name.equals(name, true) } ?: UNSUPPORTED
    }
  }
}
