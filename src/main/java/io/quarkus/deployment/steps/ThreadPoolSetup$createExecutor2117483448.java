/*
 * Creates the runtime executor from the thread pool config and publishes it under "proxykey29",
 * where VertxCoreProcessor.build reads it as its ExecutorService.
 */
package io.quarkus.deployment.steps;

public class ThreadPoolSetup$createExecutor2117483448 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        Object[] slots = new Object[3];
        deploy_0(context, slots);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] slots) {
        slots[2] = io.quarkus.runtime.generated.Config.ThreadPoolConfig;
        // The recorder takes the config in its constructor, so slots[2] must be filled first.
        slots[0] = new io.quarkus.runtime.ExecutorRecorder((io.quarkus.runtime.ThreadPoolConfig) slots[2]);
        // This call needs the shutdown context, the thread factory under "proxykey19" and the
        // context handler that createVertxContextHandlers puts under "proxykey16". The launch mode
        // is fixed to NORMAL.
        context.putValue("proxykey29", (((io.quarkus.runtime.ExecutorRecorder) slots[0]).setupRunTime((io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"),
                ((io.quarkus.runtime.LaunchMode) io.quarkus.runtime.LaunchMode.valueOf("NORMAL")),
                ((java.util.concurrent.ThreadFactory) context.getValue("proxykey19")),
                ((org.jboss.threads.ContextHandler) context.getValue("proxykey16")))));
    }
}
