/*
 * Startup task that passes a one-element list to the recorder's control method. The list holds the
 * value an earlier task stored under proxykey11.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class BlockingOperationControlBuildStep$blockingOP558072755 implements StartupTask {

    public void deploy(StartupContext startupContext) {
               startupContext.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");
               deploy_0(startupContext, new Object[4]);
    }

    public void deploy_0(StartupContext startupContext, Object[] __paramArray) {
               __paramArray[0] = new io.quarkus.runtime.BlockingOperationRecorder();
               // The list is sized for exactly one element. Slot 3 refers to this same list, so
               // control receives the element added on the next line.
               __paramArray[2] = new java.util.ArrayList(1);
               (( java.util.List)__paramArray[2]).add(startupContext.getValue("proxykey11"));
               __paramArray[3] = __paramArray[2];
               (( io.quarkus.runtime.BlockingOperationRecorder)__paramArray[0]).control((( java.util.List)__paramArray[3]));
    }
}
