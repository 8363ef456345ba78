package com.seldavan.enecoapp.shared.networklegacy.api.cyritia.oauth2

import com.seldavan.enecoapp.shared.networklegacy.util.EMAIL

public object UsernameEncoderDecoder {

	private const val DEFAULT_MAIL_HOST = "@accounts.example"

	/**
	 * Restores the original username from an address of the form
	 * `userNameInBase64` followed by [DEFAULT_MAIL_HOST], mapping `-`
	 * back to `/` before decoding.
	 * */
	public fun decodeUsername(
		username: String,
		encoder: Encoder
	): String {
		// Names without the host suffix, or that fail to decode, are returned unchanged.
		if (username.endsWith(DEFAULT_MAIL_HOST)) {
			return encoder.base64Decoded(
				username.substringBefore(DEFAULT_MAIL_HOST, username)
					.replace("-", "/")
			) ?: username
		}
		return username
	}


	/**
	 * Creating the email address as `userNameInBase64` followed by
	 * [DEFAULT_MAIL_HOST], from the [username].
	 * **/
	public fun encodeUsername(
		username: String,
		encoder: Encoder
	): String {
		// An email address is returned unchanged
		if (EMAIL.matches(username)) return username

		// Lowercasing first makes the encoded address case-insensitive, e.g. "Bob" and "bob" give
		// the same address.
		return username
			.lowercase()
			.let { encoder.base64Encoded(it) }
			?.replace("/", "-")
			?.plus(DEFAULT_MAIL_HOST)
			?: username
	}

}
