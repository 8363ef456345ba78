package com.dynatrace.agent.communication.network.request

/**
 * Represents what compression was applied to the request.
 *
 * @param description a description of the compression type.
 */
enum class Compression(val description: String) {
    /**
     * UNCOMPRESSED is used when the data factory's useCompression flag is false.
     */
    UNCOMPRESSED("uncompressed"),
    GZIP("gzip")
}
