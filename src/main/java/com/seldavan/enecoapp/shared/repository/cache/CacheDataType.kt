/*
 * Cache data categories; each is passed with a key to resolve database keys.
 */
package com.seldavan.enecoapp.shared.repository.cache

enum class CacheDataType {
    CUSTOMER,
    CUSTOMER_ACCOUNT,
    PUBLIC
}
