package annotations

/**
 * Marker the shared code puts on legacy colour tokens, formatters and model calls; it carries no
 * values and nothing reads it at run time.
 */
annotation class Serializer
