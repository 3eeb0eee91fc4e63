/*
 * Builds one ModuleDsl at class load, applies a LambdaDispatcher created with 20 to it, and
 * exposes it statically.
 */
package app.registry;

import app.dispatch.LambdaDispatcher;

import app.modules.ModuleDsl;

public abstract class SharedConfig {
    public static final ModuleDsl config;
    static {
        LambdaDispatcher dispatcher = new LambdaDispatcher(20);
        ModuleDsl module = new ModuleDsl(false);
        dispatcher.invoke(module);
        config = module;
    }
}
