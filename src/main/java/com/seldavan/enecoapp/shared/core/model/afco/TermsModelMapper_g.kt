/*
 * Copies Terms text and url into the serializable network model.
 */
package com.seldavan.enecoapp.shared.core.model.afco

fun Terms.toNetworkModel(): TermsNetworkModel =
    TermsNetworkModel(text, url)
