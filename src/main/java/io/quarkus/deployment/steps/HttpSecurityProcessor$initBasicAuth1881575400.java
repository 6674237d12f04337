/*
 * Startup task that builds an HTTP security recorder from two inputs: the runtime HTTP
 * configuration wrapped in a RuntimeValue, and the build-time HTTP configuration. It stores the
 * result of setupBasicAuth under proxykey36.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class HttpSecurityProcessor$initBasicAuth1881575400 implements StartupTask {

    public void deploy(StartupContext startupContext) {
               startupContext.setCurrentBuildStepName("HttpSecurityProcessor.initBasicAuth");
               deploy_0(startupContext, new Object[5]);
    }

    public void deploy_0(StartupContext startupContext, Object[] __paramArray) {
               __paramArray[3] = io.quarkus.runtime.generated.Config.HttpConfiguration;
               __paramArray[4] = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
               // The runtime configuration in slot 3 and the build-time one in slot 4 must be
               // assigned before this constructor call reads them.
               __paramArray[0] = new io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder(new io.quarkus.runtime.RuntimeValue(((io.quarkus.vertx.http.runtime.HttpConfiguration) (__paramArray[3]))), (( io.quarkus.vertx.http.runtime.HttpBuildTimeConfig)__paramArray[4]));
               // The build-time configuration is read again from the same static field into slot
               // 2. The constructor and setupBasicAuth therefore receive the same object.
               __paramArray[2] = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
               startupContext.putValue("proxykey36", (( io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder)__paramArray[0]).setupBasicAuth((( io.quarkus.vertx.http.runtime.HttpBuildTimeConfig)__paramArray[2])));
    }
}
