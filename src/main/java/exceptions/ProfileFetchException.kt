package exceptions

/**
 * Reported to crashlytics when fetching the profile fails; carries the failure's cause.
 */
class ProfileFetchException(
    message: String? = null,
    throwable: Throwable? = null
) : RuntimeException(message, throwable)
