package com.seldavan.enecoapp.shared.networklegacy.util

/**
 * An e-mail address: a local part, "@" and a domain of at least two labels.
 */
val EMAIL = Regex(
    "[a-zA-Z0-9+._%\\-]{1,256}@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+"
)

/**
 * As EMAIL, with the top-level domain of at least two letters.
 */
val EMAIL_V2 = Regex(
    "[a-zA-Z0-9+._%\\-]{1,256}@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})*\\.[a-zA-Z]{2,}"
)
