/*
 * Runs an encrypt or a decrypt of one key later, on whatever executes this Runnable, forwarding
 * the stored encryption instance, key and callback.
 */
package com.seldavan.enecoapp.shared.networklegacy.api.cyritia.oauth2;

public final class CallbackRunnable implements Runnable {

  public final Encryption encryption;

  public final String key;

  public final Encryption.Callback callback;
  
  /**
   * Operation selector: 0 means encrypt, and every other value means decrypt.
   */
  public final int id;

  public CallbackRunnable(Encryption encryption, String key, Encryption.Callback callback, int id) {
    this.id = id;
    this.encryption = encryption;
    this.key = key;
    this.callback = callback;
  }

  @Override
  public final void run() {
    // Only 0 selects encryption, so 1 or any other id, negatives included, decrypts the key.
    switch (this.id) {
      case 0:
        Encryption.runEncrypt(this.encryption, this.key, this.callback);
        return;
      default:
        Encryption.runDecrypt(this.encryption, this.key, this.callback);
        return;
    }
  }
}
