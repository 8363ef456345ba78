/*
 * Lists the kinds of action an item can carry, and turns a name string into one of them with a
 * fallback for names it does not know.
 */
package com.seldavan.enecoapp.shared.network.domain.nba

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

    companion object {
        /**
         * Matches on the enum name ignoring case, so "heatpump" gives HEATPUMP; any unmatched name
         * gives UNSUPPORTED instead of throwing as valueOf would.
         */
        fun create(name: String): ActionType {
            return (@Suppress("RemoveRedundantQualifierName")
            ActionType.values()
                    .firstOrNull { it.name.equals(name, ignoreCase = true) }
                    ?: UNSUPPORTED)
        }
    }

    /**
     * True for exactly two constants, AFCO and ALWAYSON, so callers treat them alike.
     */
    fun isAfco(): Boolean = this == AFCO || this == ALWAYSON
}
