/*
 * Starts the HTTP server through VertxHttpRecorder.startServer. It passes the Vert.x supplier
 * under proxykey34, the ShutdownContext stored under its class name, the supplier under proxykey27
 * and an empty list. The whole body runs inside a try block whose catch rethrows any Throwable
 * unchanged.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class VertxHttpProcessor$openSocket1866188241 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        deploy_0(startupContext, new Object[6]);
    }

    public void deploy_0(StartupContext startupContext, Object[] context) {
        try {
        context[4] = Config.HttpBuildTimeConfig;
        context[5] = Config.HttpConfiguration;
        HttpBuildTimeConfig buildTimeConfig = (HttpBuildTimeConfig) context[4];
        HttpConfiguration httpConfiguration = (HttpConfiguration) context[5];
        RuntimeValue runtimeConfiguration = new RuntimeValue(httpConfiguration);
        context[0] = new VertxHttpRecorder(buildTimeConfig, runtimeConfiguration);
        // A fresh empty list is passed as startServer's List argument.
        context[2] = new ArrayList();
        context[3] = context[2];
        Object vertx = startupContext.getValue("proxykey34");
        Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        Object supplier = startupContext.getValue("proxykey27");
        List list = (List) context[3];
        VertxHttpRecorder recorder = (VertxHttpRecorder) context[0];
        // The three booleans are fixed literals, and their positions must match the recorder's
        // parameter order.
        recorder.startServer((Supplier)vertx, (ShutdownContext)shutdownContext, launchMode, false, true, (Supplier)supplier, list, false);
        } catch (Throwable cause) {
            throw rethrow(cause);
        }
    }

    /**
     * The unchecked cast to T is erased, so the original Throwable leaves unwrapped, checked or
     * not. The declared RuntimeException return type only lets the caller write throw
     * rethrow(cause).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }
}
