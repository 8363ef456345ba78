package com.seldavan.enecoapp.shared.network.model.customer

/**
 * Thrown when no usable account is available.
 */
@Suppress("KDocMissingDocumentation")
class NoValidAccountException(message: String? = null, cause: Throwable? = null) :
    RuntimeException(message, cause)
