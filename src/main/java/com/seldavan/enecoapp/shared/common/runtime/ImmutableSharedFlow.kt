package com.seldavan.enecoapp.shared.common.runtime

import kotlinx.coroutines.flow.SharedFlow

// Read-only view over a shared flow, hiding the origin's concrete (possibly mutable) type.
class ImmutableSharedFlow<T>(private val origin: SharedFlow<T>) : SharedFlow<T> by origin
