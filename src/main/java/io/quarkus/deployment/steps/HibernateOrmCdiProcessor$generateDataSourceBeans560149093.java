/*
 * Startup task that asks one ORM recorder for two suppliers, both for the name "<default>". The
 * session factory supplier is stored under proxykey70 and the session supplier under proxykey73.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class HibernateOrmCdiProcessor$generateDataSourceBeans560149093 implements StartupTask {

    public void deploy(StartupContext startupContext) {
               startupContext.setCurrentBuildStepName("HibernateOrmCdiProcessor.generateDataSourceBeans");
               deploy_0(startupContext, new Object[2]);
    }

    public void deploy_0(StartupContext startupContext, Object[] __paramArray) {
               __paramArray[0] = new io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder();
               startupContext.putValue("proxykey70", (( io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder)__paramArray[0]).sessionFactorySupplier(("<default>")));
               // Both calls use the recorder instance in slot 0 and the same name literal.
               startupContext.putValue("proxykey73", (( io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder)__paramArray[0]).sessionSupplier(("<default>")));
    }
}
