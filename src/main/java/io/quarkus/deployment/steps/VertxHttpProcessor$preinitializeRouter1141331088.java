/*
 * Creates the main router from the Vert.x supplier under proxykey34 and publishes it as
 * proxykey56. It then derives a Mutiny router from it and publishes that as proxykey59.
 * initializeRouter reads proxykey56 and finalizeRouter reads both keys, so this task has to run
 * before them.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.function.Supplier;

public class VertxHttpProcessor$preinitializeRouter1141331088 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        deploy_0(startupContext, new Object[4]);
    }

    public void deploy_0(StartupContext startupContext, Object[] context) {
        context[2] = Config.HttpBuildTimeConfig;
        context[3] = Config.HttpConfiguration;
        HttpBuildTimeConfig buildTimeConfig = (HttpBuildTimeConfig) context[2];
        HttpConfiguration httpConfiguration = (HttpConfiguration) context[3];
        RuntimeValue runtimeConfiguration = new RuntimeValue(httpConfiguration);
        context[0] = new VertxHttpRecorder(buildTimeConfig, runtimeConfiguration);
        Object vertx = startupContext.getValue("proxykey34");
        VertxHttpRecorder recorder = (VertxHttpRecorder) context[0];
        startupContext.putValue("proxykey56", recorder.initializeRouter((Supplier)vertx));
        // proxykey56 is read back right after being stored, so the Mutiny router is built from the
        // same RuntimeValue as the main router.
        startupContext.putValue("proxykey59", recorder.createMutinyRouter((RuntimeValue)startupContext.getValue("proxykey56")));
    }
}
