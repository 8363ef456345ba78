/*
 * Supplies the app version as a string on request.
 */
package com.seldavan.enecoapp.shared.networkcore.runtime.appversion

interface AppVersionProvider {
  fun provideAppVersion(): String
}
