/*
 * Supplies a 64-byte random key and persists it in shared preferences only in wrapped form,
 * encrypted with an AES key held in the Android Keystore under a fixed alias. getOrCreateKey first
 * tries to unwrap the stored blob. Any null from that step makes it call createNewKey, which makes
 * sure the keystore key exists, encrypts fresh random bytes with AES/CBC and stores the result.
 * Both paths log and return null when the alias does not resolve to a SecretKey, and they wrap
 * other failures in RuntimeException. The Keystore is loaded lazily on first use.
 */
package com.seldavan.enecoapp.shared.caching.database

import android.annotation.SuppressLint
import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties.PURPOSE_DECRYPT
import android.security.keystore.KeyProperties.PURPOSE_ENCRYPT
import android.util.Log
import com.seldavan.enecoapp.shared.caching.util.SharedPreferencesUtil
import com.seldavan.enecoapp.shared.core.logging.crashlytics
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.Cipher.DECRYPT_MODE
import javax.crypto.Cipher.ENCRYPT_MODE
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class EncryptionKeyProvider : KoinComponent {
    private val context: Context by inject()
    private val keyStore: KeyStore by lazy {
        KeyStore.getInstance(KEYSTORE_PROVIDER_NAME).apply { load(null) }
    }

    fun getOrCreateKey(): ByteArray? {
        return getExistingKey() ?: createNewKey()
    }

    private fun getExistingKey(): ByteArray? {
        return SharedPreferencesUtil.getRealmKey(context)?.let {
            val buffer = ByteBuffer.wrap(it)
            // The byte order must match the writer in createNewKey. For example, a 16-byte AES IV
            // and a 64-byte key padded by PKCS7 to 80 bytes give a 100-byte blob, which this code
            // splits into 4 + 16 + 80.
            buffer.order(ByteOrder.BIG_ENDIAN)
            val ivSize = buffer.int
            val initializationVector = ByteArray(ivSize)
            // Indexed get copies the next ivSize bytes into the array and advances the buffer
            // position, so the next read starts at the ciphertext.
            buffer[initializationVector]
            val encryptedKey = ByteArray(it.size - 4 - ivSize)
            buffer[encryptedKey]
            val cipher = prepareCipher()
            try {
                // Android Keystore entries take no password, hence null.
                val secretKeyEntry = keyStore.getKey(KEY_ALIAS, null)
                val secretKeyValidated = secretKeyEntry as? SecretKey
                if (secretKeyValidated != null) {
                    val parameterSpec = IvParameterSpec(initializationVector)
                    cipher.init(DECRYPT_MODE, secretKeyValidated, parameterSpec)
                    cipher.doFinal(encryptedKey)
                } else {
                    crashlytics(
                        Log.ERROR,
                        "EncryptionKeyProvider",
                        "Get existing key: the secretkey could not be fetched from the keystore",
                        RuntimeException("Get existing key: the secretkey could not be fetched from the keystore"),
                    )
                    // Returning null here makes getOrCreateKey fall through to createNewKey, which
                    // writes a new blob.
                    null
                }
            } catch (e: InvalidKeyException) {
                // Both catch branches wrap the exception in an unchecked RuntimeException, so
                // callers see the same exception type whatever the cause.
                throw RuntimeException(e)
            } catch (e: Exception) {
                throw RuntimeException(e)
            }
        }
    }

    private fun createNewKey(): ByteArray? {
        val key = ByteArray(64)
        val secureRandom = SecureRandom()
        secureRandom.nextBytes(key)
        val cipher = prepareCipher()
        // The keystore key is generated only when the alias is absent, so an existing wrapping key
        // is reused.
        if (!keyStore.containsAlias(KEY_ALIAS)) {
            generateSecretKey()
        }
        val data: ByteArray
        val iv: ByteArray
        try {
            val secretKeyEntry = keyStore.getKey(KEY_ALIAS, null)
            val secretKey = secretKeyEntry as? SecretKey
            if (secretKey != null) {
                // No IV is supplied, so the cipher chooses one. It must be read back below and
                // stored, because decryption needs it.
                cipher.init(ENCRYPT_MODE, secretKey)
                data = cipher.doFinal(key)
                iv = cipher.iv
            } else {
                crashlytics(
                    Log.ERROR,
                    "EncryptionKeyProvider",
                    "Create new key: the secretkey could not be fetched from the keystore",
                    RuntimeException("Get existing key: the secretkey could not be fetched from the keystore"),
                )
                // Nothing is persisted on this path, and the caller gets no key.
                return null
            }
        } catch (e: Exception) {
            throw RuntimeException(e)
        }

        // Stored layout: IV length (4 bytes), IV, encrypted key
        val ivSize = iv.size
        val buffer = ByteBuffer.allocate(4 + ivSize + data.size)
        buffer.order(ByteOrder.BIG_ENDIAN)
        buffer.putInt(ivSize)
        buffer.put(iv)
        buffer.put(data)
        // The wrapped key is stored before the plain key is returned.
        SharedPreferencesUtil.setRealmKey(context, buffer.array())
        return key
    }

    @SuppressLint("GetInstance")
    private fun prepareCipher(): Cipher {
        try {
            // The transformation must match the block mode and padding the keystore key is
            // restricted to in generateSecretKey.
            return Cipher.getInstance("AES/CBC/PKCS7Padding")
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    private fun generateSecretKey() {
        val generator: KeyGenerator = try {
            KeyGenerator.getInstance("AES", KEYSTORE_PROVIDER_NAME)
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        }
        // The key is limited to encryption and decryption with CBC and PKCS7 padding, matching
        // prepareCipher.
        val parameterSpec = KeyGenParameterSpec.Builder(KEY_ALIAS, PURPOSE_ENCRYPT or PURPOSE_DECRYPT)
            .setBlockModes(BLOCK_MODE)
            .setEncryptionPaddings(PADDING)
            .setUserAuthenticationValidityDurationSeconds(AUTH_VALID_DURATION_IN_SECOND)
            .build()
        try {
            generator.init(parameterSpec)
        } catch (e: InvalidAlgorithmParameterException) {
            throw RuntimeException(e)
        }
        // With the AndroidKeyStore provider, the generated key is saved in the keystore under
        // KEY_ALIAS, so the returned object is not needed.
        generator.generateKey()
    }

    companion object {
        private const val KEYSTORE_PROVIDER_NAME = "AndroidKeyStore"
        /**
         * The same alias is used for generation and for lookup in both getExistingKey and
         * createNewKey.
         */
        private const val KEY_ALIAS = "seldavan_realm_key"
        private const val BLOCK_MODE = "CBC"
        private const val PADDING = "PKCS7Padding"
        private const val AUTH_VALID_DURATION_IN_SECOND = 30
    }
}
