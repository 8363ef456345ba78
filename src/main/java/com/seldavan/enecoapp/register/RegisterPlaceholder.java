/*
 * An empty final class with no fields or methods, so it carries no state or behaviour.
 */
package com.seldavan.enecoapp.register;

public final class RegisterPlaceholder {}
