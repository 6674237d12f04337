/*
 * Builds a CORSRecorder from the runtime HTTP configuration and publishes its CORS handler under
 * key proxykey31. The finalizeRouter step later reads that key and wraps the handler in a
 * priority-300 filter.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;

public class VertxHttpProcessor$cors1355075351 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.cors");
        deploy_0(startupContext, new Object[3]);
    }

    public void deploy_0(StartupContext startupContext, Object[] context) {
        context[2] = Config.HttpConfiguration;
        HttpConfiguration httpConfiguration = (HttpConfiguration) context[2];
        context[0] = new CORSRecorder(httpConfiguration);
        // The key string is the only link to finalizeRouter, so both steps must use the same
        // literal.
        startupContext.putValue("proxykey31", ((CORSRecorder) context[0]).corsHandler());
    }
}
