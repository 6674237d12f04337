/*
 * Startup task that builds a support object describing one data source and stores the supplier the
 * recorder makes from it under proxykey51. The steps run in a fixed order. First comes an entry
 * for "<default>" with kind h2, driver org.h2.Driver and the default flag set. The entry goes into
 * a map under that same name. The map is then attached to the support object, along with SSL
 * support not disabled and metrics marked absent. Only then is the support object passed to the
 * recorder.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class AgroalProcessor$generateDataSourceSupportBean1786202856 implements StartupTask {

    public void deploy(StartupContext startupContext) {
               startupContext.setCurrentBuildStepName("AgroalProcessor.generateDataSourceSupportBean");
               deploy_0(startupContext, new Object[8]);
    }

    public void deploy_0(StartupContext startupContext, Object[] __paramArray) {
               __paramArray[0] = new io.quarkus.agroal.runtime.AgroalRecorder();
               __paramArray[6] = new io.quarkus.agroal.runtime.DataSourceSupport();
               __paramArray[4] = new java.util.HashMap();
               // Slot 2 holds the single entry. The same name string is used here and as the map
               // key below, so lookups by "<default>" find this entry.
               __paramArray[2] = new io.quarkus.agroal.runtime.DataSourceSupport.Entry();
               (( io.quarkus.agroal.runtime.DataSourceSupport.Entry)__paramArray[2]).dataSourceName = (("<default>"));
               (( io.quarkus.agroal.runtime.DataSourceSupport.Entry)__paramArray[2]).resolvedDbKind = (("h2"));
               (( io.quarkus.agroal.runtime.DataSourceSupport.Entry)__paramArray[2]).resolvedDriverClass = (("org.h2.Driver"));
               (( io.quarkus.agroal.runtime.DataSourceSupport.Entry)__paramArray[2]).isDefault = (true);
               // Slot 3 refers to the same entry object as slot 2, so the map receives the entry
               // filled above and not a copy.
               __paramArray[3] = __paramArray[2];
               (( java.util.HashMap)__paramArray[4]).put(("<default>"), (( io.quarkus.agroal.runtime.DataSourceSupport.Entry)__paramArray[3]));
               // Slot 5 refers to the map in slot 4, and slot 7 later refers to the support object
               // in slot 6. Each pair is one object reached by two indexes.
               __paramArray[5] = __paramArray[4];
               (( io.quarkus.agroal.runtime.DataSourceSupport)__paramArray[6]).disableSslSupport = (false);
               (( io.quarkus.agroal.runtime.DataSourceSupport)__paramArray[6]).mpMetricsPresent = (false);
               (( io.quarkus.agroal.runtime.DataSourceSupport)__paramArray[6]).entries = (( java.util.Map)__paramArray[5]);
               __paramArray[7] = __paramArray[6];
               // The support object reaches the recorder only after its flags and entries are
               // assigned. Calling the recorder before those lines would pass fields that are not
               // yet set.
               startupContext.putValue("proxykey51", (( io.quarkus.agroal.runtime.AgroalRecorder)__paramArray[0]).dataSourceSupportSupplier((( io.quarkus.agroal.runtime.DataSourceSupport)__paramArray[7])));
    }
}
