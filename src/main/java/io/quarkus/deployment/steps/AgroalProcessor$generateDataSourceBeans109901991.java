/*
 * Startup task that creates an Agroal recorder and asks it for a data source supplier for the name
 * "<default>", using the runtime data source configuration. The supplier is stored in the startup
 * context under proxykey53.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class AgroalProcessor$generateDataSourceBeans109901991 implements StartupTask {

    public void deploy(StartupContext startupContext) {
               startupContext.setCurrentBuildStepName("AgroalProcessor.generateDataSourceBeans");
               // The array gets three slots because deploy_0 writes indexes 0 and 2.
               deploy_0(startupContext, new Object[3]);
    }

    public void deploy_0(StartupContext startupContext, Object[] __paramArray) {
               __paramArray[0] = new io.quarkus.agroal.runtime.AgroalRecorder();
               __paramArray[2] = io.quarkus.runtime.generated.Config.DataSourcesRuntimeConfig;
               // The recorder in slot 0 and the configuration in slot 2 are cast back from Object.
               // Both are assigned just above, so the casts match.
               startupContext.putValue("proxykey53", (( io.quarkus.agroal.runtime.AgroalRecorder)__paramArray[0]).agroalDataSourceSupplier(("<default>"), (( io.quarkus.datasource.runtime.DataSourcesRuntimeConfig)__paramArray[2])));
    }
}
