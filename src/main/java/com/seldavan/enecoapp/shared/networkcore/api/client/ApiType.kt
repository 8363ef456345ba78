/*
 * API variants, each carrying a path segment; V1 carries a null path.
 */
package com.seldavan.enecoapp.shared.networkcore.api.client

enum class ApiType(val path: String?) {
    V1(null),
    V2("v2/"),
    V3("v3/"),
    BusinessUnitNL("nl/"),
}
