/*
 * Sealed response type; the out on T lets ApiResponse<Sub> stand where ApiResponse<Super> is
 * expected.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia.domain

sealed class ApiResponse<out T>
