/*
 * Pairs a menu position index with its data payload.
 */
package com.seldavan.enecoapp.common.views

data class BasicMenuItem<T>(val index: Int, val data: T)
