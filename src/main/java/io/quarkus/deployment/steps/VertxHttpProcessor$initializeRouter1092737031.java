/*
 * Registers routes on two routers: two swagger-ui routes on the main router from proxykey56, and
 * one /openapi route on a framework router created in between. Each route is a BasicRoute with
 * only its path set. addRoute receives it as a Function, together with a Handler looked up from
 * the context and a HandlerType. The framework router must exist before /openapi can be added to
 * it. That is why initializeRouter is called between the two groups of registrations.
 * preinitializeRouter must already have stored proxykey56.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.vertx.core.Handler;

import java.util.function.Function;
import java.util.function.Supplier;

public class VertxHttpProcessor$initializeRouter1092737031 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        deploy_0(startupContext, new Object[10]);
    }

    public void deploy_0(StartupContext startupContext, Object[] context) {
        context[8] = Config.HttpBuildTimeConfig;
        context[9] = Config.HttpConfiguration;
        HttpBuildTimeConfig buildTimeConfig = (HttpBuildTimeConfig) context[8];
        HttpConfiguration httpConfiguration = (HttpConfiguration) context[9];
        RuntimeValue runtimeConfiguration = new RuntimeValue(httpConfiguration);
        context[0] = new VertxHttpRecorder(buildTimeConfig, runtimeConfiguration);
        context[2] = new BasicRoute();
        BasicRoute swaggerRoute = (BasicRoute) context[2];
        swaggerRoute.setPath("/swagger-ui.html");
        context[3] = swaggerRoute;
        Object mainRouter = startupContext.getValue("proxykey56");
        // BasicRoute is assigned to Function without a cast, so it implements Function. addRoute
        // takes the route definition in that form.
        Function swaggerRouteFunction = (BasicRoute) context[3];
        Object swaggerHandler = startupContext.getValue("proxykey62");
        HandlerType swaggerHandlerType = HandlerType.valueOf("NORMAL");
        VertxHttpRecorder recorder = (VertxHttpRecorder) context[0];
        recorder.addRoute(
                (RuntimeValue)mainRouter,
                swaggerRouteFunction,
                (Handler)swaggerHandler,
                swaggerHandlerType);
        context[4] = new BasicRoute();
        BasicRoute swaggerWildcardRoute = (BasicRoute) context[4];
        // The trailing * makes this a prefix-style route for paths that extend /swagger-ui.html.
        // It is served by the same proxykey62 handler as the exact path.
        swaggerWildcardRoute.setPath("/swagger-ui.html*");
        context[5] = swaggerWildcardRoute;
        Object mainRouter2 = startupContext.getValue("proxykey56");
        Function swaggerWildcardRouteFunction = (BasicRoute) context[5];
        Object swaggerHandler2 = startupContext.getValue("proxykey62");
        HandlerType swaggerWildcardHandlerType = HandlerType.valueOf("NORMAL");
        recorder.addRoute(
                (RuntimeValue)mainRouter2,
                swaggerWildcardRouteFunction,
                (Handler)swaggerHandler2,
                swaggerWildcardHandlerType);
        // This uses the same proxykey34 Supplier that preinitializeRouter uses for the main
        // router. The result is stored before the lines below read it back under proxykey178.
        startupContext.putValue("proxykey178", recorder.initializeRouter((Supplier)startupContext.getValue("proxykey34")));
        context[6] = new BasicRoute();
        BasicRoute openApiRoute = (BasicRoute) context[6];
        openApiRoute.setPath("/openapi");
        context[7] = openApiRoute;
        Object frameworkRouter = startupContext.getValue("proxykey178");
        Function openApiRouteFunction = (BasicRoute) context[7];
        Object openApiHandler = startupContext.getValue("proxykey109");
        // The /openapi handler is registered as BLOCKING, unlike the two NORMAL swagger routes.
        HandlerType openApiHandlerType = HandlerType.valueOf("BLOCKING");
        recorder.addRoute(
                (RuntimeValue)frameworkRouter,
                openApiRouteFunction,
                (Handler)openApiHandler,
                openApiHandlerType);
    }
}
