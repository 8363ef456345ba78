/*
 * Supplies one value for UbScreenshotActivity chosen by type: 0 gives the package name plus a
 * fileprovider suffix, 1 gives a new temp image file, and any other type gives the intent's theme.
 */
package app.lorrovia.screenshot

import android.os.Environment
import android.os.Parcelable

import com.lorrovia.sdk.ubform.screenshot.UbScreenshotActivity
import com.lorrovia.sdk.ubform.sdk.form.model.UbInternalTheme

import java.io.File

class UbScreenshotLazyProvider(
    private val activity: UbScreenshotActivity,
    private val type: Int
) : Function0<Any?> {
    override fun invoke(): Any? = when (type) {
        0 -> activity.packageName + ".lorrovia.fileprovider"
        // Yields null when getExternalFilesDir returns null, for example when storage is
        // unavailable.
        1 -> activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.let {
            File.createTempFile(activity.tempImageName,
                activity.tempImageSuffix, it)
        }
        else -> activity.intent.getParcelableExtra<Parcelable>("extra_theme")!! as UbInternalTheme
    }
}
