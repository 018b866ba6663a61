/*
 * Supplies one shared Callback instance whose class declares no methods of its own.
 */
package app.callbacks;

import app.core.CallbackRegistry;

/**
 * Empty singleton callback.
 */
public final class DefaultCallback implements CallbackRegistry.Callback {

    public static final DefaultCallback INSTANCE = new DefaultCallback();

}
