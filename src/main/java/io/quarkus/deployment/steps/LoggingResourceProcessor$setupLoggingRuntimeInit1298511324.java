/*
 * Startup task that initializes logging at runtime. It builds a logging recorder around the
 * console runtime configuration. It then calls initializeLogging with the runtime and build-time
 * log configuration, three new empty lists, the banner value the banner task stored under
 * proxykey45, and the NORMAL launch mode.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class LoggingResourceProcessor$setupLoggingRuntimeInit1298511324 implements StartupTask {

    public void deploy(StartupContext startupContext) {
               startupContext.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
               deploy_0(startupContext, new Object[11]);
    }

    public void deploy_0(StartupContext startupContext, Object[] __paramArray) {
               // Slot 10 holds the console configuration and is set first because the recorder's
               // constructor needs it. It is the highest index used, which is why the array has
               // eleven slots.
               __paramArray[10] = io.quarkus.runtime.generated.Config.ConsoleRuntimeConfig;
               __paramArray[0] = new io.quarkus.runtime.logging.LoggingSetupRecorder(new io.quarkus.runtime.RuntimeValue(((io.quarkus.runtime.console.ConsoleRuntimeConfig) (__paramArray[10]))));
               __paramArray[2] = io.quarkus.runtime.generated.Config.LogConfig;
               __paramArray[3] = io.quarkus.runtime.generated.Config.LogBuildTimeConfig;
               // Slots 4 and 5, 6 and 7, and 8 and 9 each refer to one fresh ArrayList. The three
               // list arguments are therefore separate, empty and mutable.
               __paramArray[4] = new java.util.ArrayList();
               __paramArray[5] = __paramArray[4];
               __paramArray[6] = new java.util.ArrayList();
               __paramArray[7] = __paramArray[6];
               __paramArray[8] = new java.util.ArrayList();
               // The call below passes false and null as fixed arguments and casts proxykey45 to
               // RuntimeValue, so the banner task must have stored one there. The launch mode
               // comes from LaunchMode.valueOf, which throws IllegalArgumentException for a name
               // that is not one of its constants.
               __paramArray[9] = __paramArray[8];
               (( io.quarkus.runtime.logging.LoggingSetupRecorder)__paramArray[0]).initializeLogging((( io.quarkus.runtime.logging.LogConfig)__paramArray[2]), (( io.quarkus.runtime.logging.LogBuildTimeConfig)__paramArray[3]), (false), (null), (( java.util.List)__paramArray[5]), (( java.util.List)__paramArray[7]), (( java.util.List)__paramArray[9]), (( io.quarkus.runtime.RuntimeValue)startupContext.getValue("proxykey45")), (( io.quarkus.runtime.LaunchMode)io.quarkus.runtime.LaunchMode.valueOf("NORMAL")));
    }
}
