/*
 * Startup task that gets the bean container from the Arc recorder, passing the shutdown context,
 * and stores it under proxykey157. It then builds a two-element list from the values earlier tasks
 * stored under proxykey145 and proxykey153. The container is initialized with that list, and the
 * result is stored under proxykey159. Any throwable escapes unwrapped through rethrow.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ArcProcessor$generateResources1025303321 implements StartupTask {

    public void deploy(StartupContext startupContext) {
               startupContext.setCurrentBuildStepName("ArcProcessor.generateResources");
               deploy_0(startupContext, new Object[4]);
    }

    public void deploy_0(StartupContext startupContext, Object[] __paramArray) {
            try {
               __paramArray[0] = new io.quarkus.arc.runtime.ArcRecorder();
               Object shutdownContext = startupContext.getValue(("io.quarkus.runtime.ShutdownContext"));
               startupContext.putValue("proxykey157", (( io.quarkus.arc.runtime.ArcRecorder)__paramArray[0]).getContainer((( io.quarkus.runtime.ShutdownContext)shutdownContext)));
               // The list is presized for its two elements. The validator task writes proxykey145,
               // so that task has to run before this one for the list to hold its value.
               __paramArray[2] = new java.util.ArrayList(2);
               (( java.util.List)__paramArray[2]).add(startupContext.getValue("proxykey145"));
               (( java.util.List)__paramArray[2]).add(startupContext.getValue("proxykey153"));
               __paramArray[3] = __paramArray[2];
               // The container is read back from the context by key rather than reused from the
               // call above. What gets initialized is therefore whatever proxykey157 holds at this
               // moment.
               Object proxykey157 = startupContext.getValue("proxykey157");
               startupContext.putValue("proxykey159", (( io.quarkus.arc.runtime.ArcRecorder)__paramArray[0]).initBeanContainer((( io.quarkus.arc.ArcContainer)proxykey157), (( java.util.List)__paramArray[3])));
            } catch (Throwable __cause) {
                    // Errors and checked exceptions alike leave deploy_0 as the original object,
                    // without being wrapped in another exception.
                    throw rethrow(__cause);
                }
    }

    /**
     * The cast to the inferred type parameter T lets Java treat the throw as unchecked, while at
     * runtime the exact object received is thrown. The method never returns normally. Its
     * RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }
}
