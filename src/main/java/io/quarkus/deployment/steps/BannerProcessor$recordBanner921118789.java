/*
 * Startup task that wraps the runtime banner configuration in a RuntimeValue for a new banner
 * recorder. It stores under proxykey45 the supplier the recorder builds from a fixed multi-line
 * text banner.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class BannerProcessor$recordBanner921118789 implements StartupTask {

    public void deploy(StartupContext startupContext) {
               startupContext.setCurrentBuildStepName("BannerProcessor.recordBanner");
               deploy_0(startupContext, new Object[3]);
    }

    public void deploy_0(StartupContext startupContext, Object[] __paramArray) {
               // The configuration is placed in slot 2 first because the recorder's constructor
               // needs it.
               __paramArray[2] = io.quarkus.runtime.generated.Config.BannerRuntimeConfig;
               __paramArray[0] = new io.quarkus.runtime.BannerRecorder(new io.quarkus.runtime.RuntimeValue(((io.quarkus.runtime.BannerRuntimeConfig) (__paramArray[2]))));
               // The banner is four string literals joined with newline escapes, and each doubled
               // backslash stands for one character. The logging task reads proxykey45 as a
               // RuntimeValue.
               startupContext.putValue("proxykey45", (( io.quarkus.runtime.BannerRecorder)__paramArray[0]).provideBannerSupplier(("__  ____  __  _____   ___  __ ____  ______ \n" + 
 " --/ __ \\/ / / / _ | / _ \\/ //_/ / / / __/ \n" + 
 " -/ /_/ / /_/ / __ |/ , _/ ,< / /_/ /\\ \\   \n" + 
 "--\\___\\_\\____/_/ |_/_/|_/_/|_|\\____/___/   \n")));
    }
}
