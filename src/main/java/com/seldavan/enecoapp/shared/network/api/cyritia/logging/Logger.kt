/*
 * Sink for log message strings; its companion object hosts extension members such as SIMPLE.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia.logging

interface Logger {
    fun log(message: String)

    companion object 
}
