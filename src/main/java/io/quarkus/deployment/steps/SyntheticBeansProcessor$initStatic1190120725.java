/*
 * Registers static-init synthetic bean suppliers. It reads eight values that earlier startup tasks
 * put in the context, maps each one to a bean identifier string in a HashMap, and hands that map
 * to the Arc recorder's initStaticSupplierBeans. Unlike the runtime variant, it creates no
 * suppliers of its own, so it relies only on the keys read below having been put earlier.
 */
package io.quarkus.deployment.steps;

public class SyntheticBeansProcessor$initStatic1190120725 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        Object[] slots = new Object[4];
        deploy_0(context, slots);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] slots) {
        slots[0] = new io.quarkus.arc.runtime.ArcRecorder();
        slots[2] = new java.util.HashMap<>();
        // Synthetic bean identifiers mapped to their static-init suppliers
        java.util.HashMap map = (java.util.HashMap) slots[2];
        // The identifier strings are copied exactly as written. Changing one changes the key under
        // which the recorder receives that supplier.
        Object proxykey105 = context.getValue("proxykey105");
        map.put("org_optaplanner_core_config_solver_SolverManagerConfig_97d170e1550eee4afc0af065b78cda302a97674c", proxykey105);
        Object proxykey67 = context.getValue("proxykey67");
        map.put("javax_servlet_ServletContext_97d170e1550eee4afc0af065b78cda302a97674c", proxykey67);
        Object proxykey104 = context.getValue("proxykey104");
        map.put("org_optaplanner_core_config_solver_SolverConfig_97d170e1550eee4afc0af065b78cda302a97674c", proxykey104);
        Object proxykey70 = context.getValue("proxykey70");
        map.put("org_hibernate_SessionFactory_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", proxykey70);
        Object proxykey72 = context.getValue("proxykey72");
        map.put("io_quarkus_hibernate_orm_runtime_JPAConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c", proxykey72);
        Object proxykey73 = context.getValue("proxykey73");
        map.put("org_hibernate_Session_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", proxykey73);
        Object proxykey43 = context.getValue("proxykey43");
        map.put("io_quarkus_hibernate_validator_runtime_jaxrs_ResteasyConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c", proxykey43);
        Object proxykey51 = context.getValue("proxykey51");
        map.put("io_quarkus_agroal_runtime_DataSourceSupport_97d170e1550eee4afc0af065b78cda302a97674c", proxykey51);
        // As in the runtime variant, slots[3] holds the same map object as slots[2]. The recorder
        // is called only after all eight entries are in.
        slots[3] = map;
        ((io.quarkus.arc.runtime.ArcRecorder) slots[0]).initStaticSupplierBeans(
                (java.util.Map) slots[3]);
    }
}
