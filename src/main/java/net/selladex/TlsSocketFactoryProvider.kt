/*
 * Each call creates a new TLS context with the default key and trust managers and returns its
 * socket factory.
 */
package net.selladex

import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory

object TlsSocketFactoryProvider : () -> SSLSocketFactory  {
    override fun invoke(): SSLSocketFactory {
        val context = SSLContext.getInstance("TLS")
        context.init(null, null, null)
        return context.socketFactory
    }
}
