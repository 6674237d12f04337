/*
 * Startup step that builds a VertxHttpRecorder from the HTTP build-time and runtime configuration.
 * It then stores the body handler that recorder creates in the shared StartupContext under key
 * proxykey58, where other steps can fetch it by that key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

public class VertxHttpProcessor$bodyHandler1176441513 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.bodyHandler");
        // The scratch array has four slots, and deploy_0 writes slots 0, 2 and 3. Storing another
        // value means growing the array, or an ArrayIndexOutOfBoundsException follows.
        deploy_0(startupContext, new Object[4]);
    }

    public void deploy_0(StartupContext startupContext, Object[] context) {
        context[2] = Config.HttpBuildTimeConfig;
        context[3] = Config.HttpConfiguration;
        HttpBuildTimeConfig buildTimeConfig = (HttpBuildTimeConfig) context[2];
        HttpConfiguration httpConfiguration = (HttpConfiguration) context[3];
        // The recorder takes the runtime configuration wrapped in a RuntimeValue and the
        // build-time configuration as it is.
        RuntimeValue runtimeConfiguration = new RuntimeValue(httpConfiguration);
        context[0] = new VertxHttpRecorder(buildTimeConfig, runtimeConfiguration);
        startupContext.putValue("proxykey58", ((VertxHttpRecorder) context[0]).createBodyHandler());
    }
}
