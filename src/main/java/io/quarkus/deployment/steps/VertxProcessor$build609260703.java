/*
 * Configures Vert.x through VertxRecorder.configureVertx, then forces it to start and stores the
 * result under proxykey148. Both calls use the Supplier under proxykey34. The ShutdownContext is
 * looked up under its own class name.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxRecorder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class VertxProcessor$build609260703 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxProcessor.build");
        deploy_0(startupContext, new Object[6]);
    }

    public void deploy_0(StartupContext startupContext, Object[] context) {
        context[0] = new VertxRecorder();
        // Two empty HashMaps fill the message-consumer configuration and codec-by-class arguments,
        // so configureVertx gets no entries for either.
        context[2] = new HashMap();
        context[3] = context[2];
        context[4] = new HashMap();
        context[5] = context[4];
        Object vertx = startupContext.getValue("proxykey34");
        Map messageConsumerConfigurations = (Map) context[3];
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        Map codecByClass = (Map) context[5];
        VertxRecorder recorder = (VertxRecorder) context[0];
        recorder.configureVertx((Supplier)vertx, messageConsumerConfigurations, launchMode, (ShutdownContext)shutdownContext, codecByClass);
        // configureVertx must run first. forceStart is then called on the same recorder, with
        // proxykey34 read again from the context.
        Object vertxSupplier = startupContext.getValue("proxykey34");
        startupContext.putValue("proxykey148", recorder.forceStart((Supplier)vertxSupplier));
    }
}
