package com.seldavan.enecoapp.util

import android.content.Context

/**
 * Opens a mail app with the given mail, with [byteArray] as an attachment when given.
 */
fun sendEmail(context: Context, mailTo: String, mailSubject: String, mailBody: String, byteArray: ByteArray?) {
    EmailUtil(context).sendEmail(mailTo, mailSubject, mailBody, byteArray)
}
