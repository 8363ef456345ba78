package mock

/**
 * The holiday-mode states the mock menu offers for the smart thermostat: DEFAULT (a holiday in the
 * past), ACTIVE (running now), PLANNED (starting later) and EMPTY (no holiday dates set).
 */
enum class AdvanceCheckDetailsAction {
    DEFAULT,
    ACTIVE,
    PLANNED,
    EMPTY,
}
