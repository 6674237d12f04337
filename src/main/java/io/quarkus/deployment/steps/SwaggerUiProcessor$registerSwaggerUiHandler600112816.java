/*
 * Builds the Swagger UI request handler at startup and publishes it in the startup context under
 * "proxykey62", where later startup tasks can read it.
 */
package io.quarkus.deployment.steps;

public class SwaggerUiProcessor$registerSwaggerUiHandler600112816 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("SwaggerUiProcessor.registerSwaggerUiHandler");
        Object[] slots = new Object[3];
        deploy_0(context, slots);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] slots) {
        slots[0] = new io.quarkus.swaggerui.runtime.SwaggerUiRecorder();
        slots[2] = io.quarkus.runtime.generated.Config.SwaggerUiRuntimeConfig;
        // The handler gets the bundled files path "META-INF/swagger-ui-files", the page path
        // "/swagger-ui.html" and the runtime config held in slots[2].
        context.putValue("proxykey62", (((io.quarkus.swaggerui.runtime.SwaggerUiRecorder) slots[0]).handler("META-INF/swagger-ui-files",
                "/swagger-ui.html",
                (io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig) slots[2])));
    }
}
