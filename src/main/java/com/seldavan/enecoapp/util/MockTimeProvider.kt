/*
 * An open TimeProvider that forwards every call to a RealTimeProvider, so subclasses may override
 * single members.
 */
package com.seldavan.enecoapp.util

import com.seldavan.enecoapp.common.datetime.RealTimeProvider
import com.seldavan.enecoapp.common.datetime.TimeProvider

open class MockTimeProvider : TimeProvider by RealTimeProvider()
