/*
 * Final router assembly: creates a graceful-shutdown filter, attaches the framework router to the
 * main router, and hands all collected pieces to VertxHttpRecorder.finalizeRouter. It reads values
 * that earlier tasks placed in the StartupContext. These are the main and Mutiny routers from
 * preinitializeRouter (proxykey56, proxykey59), the framework router from initializeRouter
 * (proxykey178) and the CORS handler from the cors step (proxykey31). Those tasks must therefore
 * run first. The thirteen-slot array only carries intermediate values from one statement to the
 * next.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.HandlerConsumer;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.Supplier;

public class VertxHttpProcessor$finalizeRouter1136011590 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        deploy_0(startupContext, new Object[13]);
    }

    public void deploy_0(StartupContext startupContext, Object[] context) {
        context[11] = Config.HttpBuildTimeConfig;
        context[12] = Config.HttpConfiguration;
        HttpBuildTimeConfig buildTimeConfig = (HttpBuildTimeConfig) context[11];
        HttpConfiguration httpConfiguration = (HttpConfiguration) context[12];
        RuntimeValue runtimeConfiguration = new RuntimeValue(httpConfiguration);
        context[0] = new VertxHttpRecorder(buildTimeConfig, runtimeConfiguration);
        VertxHttpRecorder recorder = (VertxHttpRecorder) context[0];
        GracefulShutdownFilter gracefulShutdownFilter = recorder.createGracefulShutdownHandler();
        // The filter is published in the context and read back under the same key further down.
        // The object passed to finalizeRouter is therefore the one stored here.
        startupContext.putValue("proxykey180", gracefulShutdownFilter);
        Object mainRouter = startupContext.getValue("proxykey56");
        Object frameworkRouter = startupContext.getValue("proxykey178");
        // mountFrameworkRouter receives both RuntimeValue routers together with the literal path
        // "/q/".
        recorder.mountFrameworkRouter(
                (RuntimeValue)mainRouter,
                (RuntimeValue)frameworkRouter,
                "/q/");
        // The HandlerConsumer carries the Handler stored under proxykey176 into finalizeRouter.
        context[2] = new HandlerConsumer();
        HandlerConsumer handlerConsumer = (HandlerConsumer) context[2];
        handlerConsumer.setHandler((Handler) startupContext.getValue("proxykey176"));
        context[3] = handlerConsumer;
        // The list is sized for its single entry: the CORS handler from proxykey31 wrapped as a
        // SimpleFilter with priority 300.
        context[6] = new ArrayList(1);
        context[4] = new Filters.SimpleFilter();
        Filters.SimpleFilter corsFilter = (Filters.SimpleFilter) context[4];
        corsFilter.setHandler((Handler) startupContext.getValue("proxykey31"));
        corsFilter.setPriority(300);
        context[5] = corsFilter;
        ((Collection) context[6]).add(context[5]);
        context[7] = context[6];
        context[8] = Config.LiveReloadConfig;
        // No value is supplied for this Optional parameter.
        context[9] = Optional.empty();
        context[10] = Config.ShutdownConfig;
        Object beanContainer = startupContext.getValue("proxykey159");
        HandlerConsumer consumer = (HandlerConsumer) context[3];
        List filters = (List) context[7];
        Object vertx = startupContext.getValue("proxykey34");
        LiveReloadConfig liveReloadConfig = (LiveReloadConfig) context[8];
        Optional optional = (Optional) context[9];
        // proxykey56 is read a second time and yields the same main router the framework router
        // was just mounted on.
        Object router = startupContext.getValue("proxykey56");
        Object mutinyRouter = startupContext.getValue("proxykey59");
        // The launch mode is fixed to NORMAL by name rather than read from configuration.
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        Object shutdownFilter = startupContext.getValue("proxykey180");
        ShutdownConfig shutdownConfig = (ShutdownConfig) context[10];
        Object executor = startupContext.getValue("proxykey29");
        // The casts run before the call. A context value of the wrong type therefore fails here
        // with ClassCastException rather than inside the recorder.
        recorder.finalizeRouter((BeanContainer)beanContainer, consumer, filters, (Supplier)vertx, liveReloadConfig, optional, (RuntimeValue)router, (RuntimeValue)mutinyRouter, "/", launchMode, false, null, (GracefulShutdownFilter)shutdownFilter, shutdownConfig, (Executor)executor);
    }
}
