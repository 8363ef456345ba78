/*
 * An empty abstract base type with no fields or methods.
 */
package com.dynatrace.android.agent;

public abstract class AgentBase {
}
