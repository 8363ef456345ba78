package annotations

/**
 * Marker the shared code puts on view model calls that belong to its public API (crosssell
 * chooseOffer); it carries no values and nothing reads it at run time.
 */
annotation class ApiMarker
