/*
 * Serializable holder of a bottom sheet's title, body and icon.
 */
package com.seldavan.enecoapp.boilercomfort.questions

import java.io.Serializable

class BottomSheetInfo(
    val title: String,
    val body: String,
    val icon: Int,
) : Serializable
