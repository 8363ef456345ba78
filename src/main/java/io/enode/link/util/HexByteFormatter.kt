package io.enode.link.util

/** Lambda that converts a number to a hex byte string */
internal object HexByteFormatter : (Number) -> String {
    override fun invoke(number: Number): String {
        // The value is narrowed to a byte first, so 255 gives "ff" and 256 gives "00".
        return String.format("%02x", number.toByte())
    }
}
