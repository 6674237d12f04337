/*
 * Configures the Vert.x instance and publishes it under "proxykey34". It then publishes the
 * recorder's main and boss suppliers under "proxykey37" and "proxykey38", and the runtime
 * synthetic-bean task reads all three. It relies on "proxykey29", the executor from
 * ThreadPoolSetup.createExecutor, already being present.
 */
package io.quarkus.deployment.steps;

public class VertxCoreProcessor$build1776260624 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        Object[] slots = new Object[5];
        deploy_0(context, slots);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] slots) {
        slots[0] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        slots[2] = io.quarkus.runtime.generated.Config.VertxConfiguration;
        slots[3] = new java.util.ArrayList<>();
        // slots[4] is the same empty ArrayList as slots[3], and it is passed to configureVertx as
        // its List argument.
        slots[4] = slots[3];
        context.putValue("proxykey34", (((io.quarkus.vertx.core.runtime.VertxCoreRecorder) slots[0]).configureVertx((io.quarkus.vertx.core.runtime.config.VertxConfiguration) slots[2],
                ((io.quarkus.runtime.LaunchMode) io.quarkus.runtime.LaunchMode.valueOf("NORMAL")),
                ((io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext")),
                ((java.util.List) slots[4]),
                ((java.util.concurrent.ExecutorService) context.getValue("proxykey29")))));
        // Both suppliers are taken from the same recorder instance, after configureVertx has run.
        context.putValue("proxykey37", (((io.quarkus.vertx.core.runtime.VertxCoreRecorder) slots[0]).mainSupplier()));
        context.putValue("proxykey38", (((io.quarkus.vertx.core.runtime.VertxCoreRecorder) slots[0]).bossSupplier()));
    }
}
