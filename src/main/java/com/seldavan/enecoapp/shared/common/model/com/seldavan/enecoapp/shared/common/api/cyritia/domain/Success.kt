/*
 * Successful ApiResponse wrapping the returned data, whose toString prints only that data.
 */
package com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain

data class Success<T>(val data: T) : ApiResponse<T>() {
    override fun toString(): String {
        return "Response data: $data"
    }
}
