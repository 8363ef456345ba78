/*
 * Sends an email through the Android chooser, optionally with a byte array attached. sendEmail
 * first passes the bytes to createAttachment, which writes them to a cache file and returns a
 * FileProvider content Uri. It then builds an ACTION_SEND intent with the recipient, subject and
 * body, adds the stream extra only when a Uri exists, and starts a chooser from the stored
 * context.
 */
package com.seldavan.enecoapp.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.seldavan.enecoapp.SeldavanApplication;
import com.seldavan.enecoapp.R;

import java.io.File;
import java.io.FileOutputStream;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import timber.log.Timber;

public final class EmailUtil {
    public static final int $stable = 8;

    @NotNull
    private final Context context;

    public EmailUtil(@NotNull Context context) {
        this.context = context;
    }

    private final Uri createAttachment(byte[] data) {
        Context context = this.context;
        // The attachment always goes to the same cache file name, so each call overwrites the
        // previous attachment.
        File file = new File(context.getCacheDir().toString() + File.separator + "data.json");
        Timber.d("xxx " + file);
        Timber.d("xxx writing " + data.length + " bytes");
        try {
            try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                fileOutputStream.write(data, 0, data.length);
                fileOutputStream.flush();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // On a write failure the method returns null, and sendEmail then sends without any
            // attachment.
            return null;
        }
        // The authority string has to match a FileProvider declared for the app for a content Uri
        // to be produced.
        Uri uri = FileProvider.getUriForFile(context, "com.seldavan.enecoapp.fileprovider", file);
        Timber.i("xxx Uri for attachment:  " + uri);
        return uri;
    }

    public final void sendEmail(@NotNull String to, @NotNull String subject, @NotNull String body, @Nullable byte[] attachment) {
        // The file is written before the intent is built; a null attachment skips the file and the
        // stream extra.
        Uri attachmentUri = attachment != null ? createAttachment(attachment) : null;
        try {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/html");
            intent.putExtra("android.intent.extra.EMAIL", new String[]{to});
            intent.putExtra("android.intent.extra.SUBJECT", subject);
            intent.putExtra("android.intent.extra.TEXT", body);
            if (attachmentUri != null) {
                intent.putExtra("android.intent.extra.STREAM", attachmentUri);
            }
            // The chooser title comes from the application instance's resources, not from
            // this.context.
            String chooserTitle = SeldavanApplication.Companion.getInstance().getString(R.string.l_app_email_choose);
            Intent chooser = Intent.createChooser(intent, chooserTitle);
            // FLAG_ACTIVITY_NEW_TASK is required when the context is not an Activity.
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.context.startActivity(chooser);
        } catch (Exception e) {
            // Any exception from building or starting the chooser, such as no activity handling
            // the intent, is only logged.
            Timber.d("Problem sending email: " + e);
        }
    }

    @NotNull
    public final Context getContext() {
        return this.context;
    }
}
