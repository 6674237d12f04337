/*
 * Startup task that passes the executor service an earlier task stored under proxykey29 to a new
 * Arc recorder's initExecutor.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ArcProcessor$setupExecutor1831044820 implements StartupTask {

    public void deploy(StartupContext startupContext) {
               startupContext.setCurrentBuildStepName("ArcProcessor.setupExecutor");
               deploy_0(startupContext, new Object[2]);
    }

    public void deploy_0(StartupContext startupContext, Object[] __paramArray) {
               __paramArray[0] = new io.quarkus.arc.runtime.ArcRecorder();
               // The value is cast to ExecutorService. If proxykey29 holds any other type, the
               // task fails with ClassCastException.
               Object proxykey29 = startupContext.getValue("proxykey29");
               (( io.quarkus.arc.runtime.ArcRecorder)__paramArray[0]).initExecutor((( java.util.concurrent.ExecutorService)proxykey29));
    }
}
