/*
 * Analytics event built from a fixed name and base parameters, with extra parameters added later
 * through addParameter.
 */
package app.analytics

import com.seldavan.enecoapp.shared.analytics.event.SendableEvent
import com.seldavan.enecoapp.shared.analytics.event.meta.Agents

class CustomAnalyticsEvent(
    override val name: String,
    private val _parameters: Map<String, Any>
) : SendableEvent {

    override val agents: Agents = Agents()

    private val addedParameters = mutableMapOf<String, Any>()

    override fun addParameter(key: String, value: Any) {
        addedParameters[key] = value
    }

    /**
     * Builds a new map on each read, and added values win on shared keys: base {a=1} plus added
     * {a=2} reads as {a=2}.
     */
    override val parameters: Map<String, Any>
        get() = _parameters + addedParameters

    /**
     * Ignores addedParameters, so events that differ only in added parameters compare equal;
     * hashCode matches this.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomAnalyticsEvent) return false
        if (name != other.name) return false
        if (_parameters != other._parameters) return false
        if (agents != other.agents) return false
        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + _parameters.hashCode()
        return 31 * result + agents.hashCode()
    }

    override fun toString(): String =
        "CustomAnalyticsEvent(name=$name, _parameters=$_parameters, agents=$agents)"
}
