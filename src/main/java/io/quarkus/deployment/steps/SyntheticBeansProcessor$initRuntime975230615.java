/*
 * Registers runtime-init synthetic bean suppliers with the Arc recorder. It first wraps the
 * runtime values read under "proxykey56" and "proxykey59" as suppliers and stores them under
 * "proxykey150" and "proxykey151". It then collects those two and other values that earlier tasks
 * put in the startup context into a map keyed by bean identifier. Finally it passes that map to
 * initRuntimeSupplierBeans, so it depends on the tasks that put those keys having run first.
 */
package io.quarkus.deployment.steps;

public class SyntheticBeansProcessor$initRuntime975230615 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        Object[] slots = new Object[4];
        deploy_0(context, slots);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] slots) {
        slots[0] = new io.quarkus.arc.runtime.ArcRecorder();
        Object proxykey56 = context.getValue("proxykey56");
        // Both supplier wrappings must come before the map is filled, because the map reads
        // "proxykey150" and "proxykey151" back from the context.
        context.putValue("proxykey150", (((io.quarkus.arc.runtime.ArcRecorder) slots[0]).createSupplier((io.quarkus.runtime.RuntimeValue) proxykey56)));
        Object proxykey59 = context.getValue("proxykey59");
        context.putValue("proxykey151", (((io.quarkus.arc.runtime.ArcRecorder) slots[0]).createSupplier((io.quarkus.runtime.RuntimeValue) proxykey59)));
        slots[2] = new java.util.HashMap<>();
        // Synthetic bean identifiers mapped to their runtime suppliers
        java.util.HashMap map = (java.util.HashMap) slots[2];
        Object proxykey38 = context.getValue("proxykey38");
        // "proxykey38" here and "proxykey37" below come from bossSupplier and mainSupplier in
        // VertxCoreProcessor.build. "proxykey34" is the value that step's configureVertx call
        // returns.
        map.put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", proxykey38);
        Object proxykey34 = context.getValue("proxykey34");
        map.put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", proxykey34);
        Object proxykey151 = context.getValue("proxykey151");
        map.put("io_vertx_mutiny_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", proxykey151);
        Object proxykey107 = context.getValue("proxykey107");
        map.put("org_eclipse_microprofile_openapi_OASFilter_97d170e1550eee4afc0af065b78cda302a97674c", proxykey107);
        Object proxykey41 = context.getValue("proxykey41");
        map.put("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c", proxykey41);
        Object proxykey150 = context.getValue("proxykey150");
        map.put("io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", proxykey150);
        Object proxykey36 = context.getValue("proxykey36");
        map.put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c", proxykey36);
        Object proxykey37 = context.getValue("proxykey37");
        map.put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", proxykey37);
        // This entry takes the raw command line arguments from their named startup context key
        // rather than from a numbered one.
        Object rawCommandLineArgs = context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args");
        map.put("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707", rawCommandLineArgs);
        Object proxykey53 = context.getValue("proxykey53");
        map.put("io_agroal_api_AgroalDataSource_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", proxykey53);
        // slots[3] holds the same map object as slots[2]. Because HashMap order is unspecified,
        // the order of the puts above carries no meaning.
        slots[3] = map;
        ((io.quarkus.arc.runtime.ArcRecorder) slots[0]).initRuntimeSupplierBeans(
                (java.util.Map) slots[3]);
    }
}
