/*
 * Creates the execution context handler through a fresh VertxCoreRecorder and publishes it under
 * "proxykey16". ThreadPoolSetup.createExecutor reads it from there as the ContextHandler for its
 * executor.
 */
package io.quarkus.deployment.steps;

public class VertxCoreProcessor$createVertxContextHandlers784870001 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
        Object[] slots = new Object[2];
        deploy_0(context, slots);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] slots) {
        slots[0] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        context.putValue("proxykey16", (((io.quarkus.vertx.core.runtime.VertxCoreRecorder) slots[0]).executionContextHandler()));
    }
}
