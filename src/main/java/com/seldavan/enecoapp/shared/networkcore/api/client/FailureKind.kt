package com.seldavan.enecoapp.shared.networkcore.api.client

import java.io.IOException

enum class FailureKind {
    NETWORK,
    CLIENT,
    SERVER;

    companion object {
        /**
         * A thrown I/O error means the server was not reached; otherwise a 4xx status is the
         * client's fault and anything else the server's.
         */
        fun create(status: Int, throwable: Throwable?): FailureKind = when {
            throwable is IOException -> NETWORK
            status in 400..499 -> CLIENT
            else -> SERVER
        }
    }
}
