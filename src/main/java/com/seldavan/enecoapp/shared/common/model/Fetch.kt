package com.seldavan.enecoapp.shared.common.model

/**
 * How a data flow may get its data: FORCE always loads from the server, CACHE loads only what the
 * cache lacks, NO_FETCH only emits what is already held.
 */
enum class Fetch {
    FORCE,
    CACHE,
    NO_FETCH,
}
