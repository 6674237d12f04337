/*
 * Startup task that stores under proxykey43 the supplier the validator recorder returns for a
 * fixed true argument.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class HibernateValidatorProcessor$registerAdditionalBeans1546186032 implements StartupTask {

    public void deploy(StartupContext startupContext) {
               startupContext.setCurrentBuildStepName("HibernateValidatorProcessor.registerAdditionalBeans");
               deploy_0(startupContext, new Object[2]);
    }

    public void deploy_0(StartupContext startupContext, Object[] __paramArray) {
               __paramArray[0] = new io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder();
               // The argument is the literal true, so it cannot be changed through configuration
               // at this point.
               startupContext.putValue("proxykey43", (( io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder)__paramArray[0]).resteasyConfigSupportSupplier((true)));
    }
}
