/*
 * Lazy log text for metered usage uploads, chosen by code: 0 config disabled, 1 no events, 2
 * uploading, 3 failed, and any other value, such as 4, success.
 */
package quarotro

internal class UploadLogMessage(private val value: Int) : Function0<String> {
    override fun invoke() = when(value) {
        0 -> "Config disabled, skipping upload."
        1 -> "No events, skipping upload."
        2 -> "Uploading events"
        3 -> "Uploading failed"
        else -> "Uploading success"
    }

    companion object {
        val configDisabled = UploadLogMessage(0)
        val noEvents = UploadLogMessage(1)
        val uploading = UploadLogMessage(2)
        val uploadFailed = UploadLogMessage(3)
        val uploadSucceeded = UploadLogMessage(4)
    }


}
