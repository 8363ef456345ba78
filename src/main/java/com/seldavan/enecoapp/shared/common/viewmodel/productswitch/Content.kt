/*
 * Holds the title, optional body and button texts for the product switch screen.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.productswitch

data class Content(
    val title: String,
    val body: String?,
    val button: String
)
