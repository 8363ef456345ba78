/*
 * Describes API endpoints as one of four URL shapes: customer-scoped, customer-account-scoped,
 * public, or an external URL kept whole. Each of the first three builds its string from a base URL
 * and label supplied by the caller, and the companion factories fix the ApiType.
 */
package com.seldavan.enecoapp.shared.networkcore.api.client

sealed class ApiUrl {

    // /enecoapp/{api_type}{label}/customers/{customer_number}/{path}
    data class Customer(val type: ApiType, val path: String): ApiUrl() {

        companion object {
            fun businessUnitNL(path: String) = Customer(ApiType.BusinessUnitNL, path)
            fun v1(path: String) = Customer(ApiType.V1, path)
            fun v2(path: String) = Customer(ApiType.V2, path)
            fun v3(path: String) = Customer(ApiType.V3, path)
        }

        /**
         * The type path and the label are joined with no separator, and a null type path adds
         * nothing. For example, baseUrl "B", a null type path, label "L", customerId "42" and path
         * "usage" give "B/enecoapp/L/customers/42/usage".
         */
        fun getUrl(baseUrl: String, label: String, customerId: String): String =
            "$baseUrl/enecoapp/${type.path.orEmpty()}$label/customers/" +
                "$customerId/$path"
    }

    // /enecoapp/{api_type}{label}/customers/{customer_number}/accounts/{account_number}/{path}
    data class CustomerAccount(val type: ApiType, val path: String): ApiUrl() {

        companion object {
            fun businessUnitNL(path: String) = CustomerAccount(ApiType.BusinessUnitNL, path)
            fun v1(path: String) = CustomerAccount(ApiType.V1, path)
            fun v2(path: String) = CustomerAccount(ApiType.V2, path)
            fun v3(path: String) = CustomerAccount(ApiType.V3, path)
        }

        /**
         * This has the same layout as Customer, with an accounts segment added. The ids and the
         * path are inserted as given, without escaping.
         */
        fun getUrl(baseUrl: String, label: String, customerId: String, accountId: String): String =
            "$baseUrl/enecoapp/${type.path.orEmpty()}$label/customers/" +
                "$customerId/accounts/$accountId/$path"
    }

    // /enecoapp/public/{api_type}{label}/{path}
    data class Public(val type: ApiType, val path: String): ApiUrl() {

        companion object {
            fun businessUnitNL(path: String) = Public(ApiType.BusinessUnitNL, path)
            fun v1(path: String) = Public(ApiType.V1, path)
            fun v2(path: String) = Public(ApiType.V2, path)
            fun v3(path: String) = Public(ApiType.V3, path)
        }

        /**
         * There is no customer segment, so no ids are needed, and "public" comes before the type
         * path.
         */
        fun getUrl(baseUrl: String, label: String): String =
            "$baseUrl/enecoapp/public/${type.path.orEmpty()}$label/$path"
    }

    // Complete URL, used as given
    data class External(val url: String): ApiUrl()
}
