/*
 * Startup task that initializes the validator factory through the Hibernate Validator recorder. It
 * loads a fixed set of classes through the current thread's context class loader and collects the
 * fully qualified names of the constraint annotations in use. Both sets are passed to the recorder
 * together with two fixed flags, the shutdown context and the build-time locale and validator
 * configuration. The result is stored under proxykey145, which the bean container task later reads
 * into its initialization list. Any failure, including a class that cannot be found, escapes
 * unwrapped through rethrow.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class HibernateValidatorProcessor$build539888978 implements StartupTask {

    public void deploy(StartupContext startupContext) {
               startupContext.setCurrentBuildStepName("HibernateValidatorProcessor.build");
               // Eight slots are used. The recorder sits at 0, the class set at 2 and 3, the
               // annotation-name set at 4 and 5, and the two configuration objects at 6 and 7.
               deploy_0(startupContext, new Object[8]);
    }

    public void deploy_0(StartupContext startupContext, Object[] __paramArray) {
            // The try block covers every Class.forName call, so their checked exceptions can reach
            // rethrow.
            try {
               __paramArray[0] = new io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder();
               // Each Class.forName call passes true for initialization, so every listed class has
               // its static initializers run here, at startup. A class the context class loader
               // cannot find ends the task with ClassNotFoundException. A failing static
               // initializer ends it with ExceptionInInitializerError. Because this is a HashSet,
               // a class listed twice would be stored once and the listing order has no effect.
               // The set also contains java.util.List next to the application's own types.
               __paramArray[2] = new java.util.HashSet();
               (( java.util.HashSet)__paramArray[2]).add((( java.lang.Class)Class.forName(("org.bravotia.employeerostering.service.rotation.RotationController"), true, Thread.currentThread().getContextClassLoader())));
               (( java.util.HashSet)__paramArray[2]).add((( java.lang.Class)Class.forName(("org.bravotia.employeerostering.domain.skill.Skill"), true, Thread.currentThread().getContextClassLoader())));
               (( java.util.HashSet)__paramArray[2]).add((( java.lang.Class)Class.forName(("org.bravotia.employeerostering.domain.contract.view.ContractView"), true, Thread.currentThread().getContextClassLoader())));
               (( java.util.HashSet)__paramArray[2]).add((( java.lang.Class)Class.forName(("org.bravotia.employeerostering.domain.skill.view.SkillView"), true, Thread.currentThread().getContextClassLoader())));
               (( java.util.HashSet)__paramArray[2]).add((( java.lang.Class)Class.forName(("org.bravotia.employeerostering.domain.employee.view.EmployeeAvailabilityView"), true, Thread.currentThread().getContextClassLoader())));
               (( java.util.HashSet)__paramArray[2]).add((( java.lang.Class)Class.forName(("org.bravotia.employeerostering.domain.common.AbstractPersistable"), true, Thread.currentThread().getContextClassLoader())));
               (( java.util.HashSet)__paramArray[2]).add((( java.lang.Class)Class.forName(("org.bravotia.employeerostering.service.roster.RosterController"), true, Thread.currentThread().getContextClassLoader())));
               (( java.util.HashSet)__paramArray[2]).add((( java.lang.Class)Class.forName(("org.bravotia.employeerostering.service.shift.ShiftController"), true, Thread.currentThread().getContextClassLoader())));
               (( java.util.HashSet)__paramArray[2]).add((( java.lang.Class)Class.forName(("org.bravotia.employeerostering.domain.roster.RosterState"), true, Thread.currentThread().getContextClassLoader())));
               (( java.util.HashSet)__paramArray[2]).add((( java.lang.Class)Class.forName(("org.bravotia.employeerostering.service.rotation.RotationService"), true, Thread.currentThread().getContextClassLoader())));
               (( java.util.HashSet)__paramArray[2]).add((( java.lang.Class)Class.forName(("org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration"), true, Thread.currentThread().getContextClassLoader())));
               (( java.util.HashSet)__paramArray[2]).add((( java.lang.Class)Class.forName(("java.util.List"), true, Thread.currentThread().getContextClassLoader())));
               (( java.util.HashSet)__paramArray[2]).add((( java.lang.Class)Class.forName(("org.bravotia.employeerostering.domain.employee.view.EmployeeView"), true, Thread.currentThread().getContextClassLoader())));
               (( java.util.HashSet)__paramArray[2]).add((( java.lang.Class)Class.forName(("org.bravotia.employeerostering.domain.contract.Contract"), true, Thread.currentThread().getContextClassLoader())));
               (( java.util.HashSet)__paramArray[2]).add((( java.lang.Class)Class.forName(("org.bravotia.employeerostering.domain.roster.view.ShiftRosterView"), true, Thread.currentThread().getContextClassLoader())));
               (( java.util.HashSet)__paramArray[2]).add((( java.lang.Class)Class.forName(("org.bravotia.employeerostering.service.spot.SpotController"), true, Thread.currentThread().getContextClassLoader())));
               (( java.util.HashSet)__paramArray[2]).add((( java.lang.Class)Class.forName(("org.bravotia.employeerostering.service.tenant.TenantController"), true, Thread.currentThread().getContextClassLoader())));
               (( java.util.HashSet)__paramArray[2]).add((( java.lang.Class)Class.forName(("org.bravotia.employeerostering.service.skill.SkillController"), true, Thread.currentThread().getContextClassLoader())));
               (( java.util.HashSet)__paramArray[2]).add((( java.lang.Class)Class.forName(("org.bravotia.employeerostering.domain.tenant.Tenant"), true, Thread.currentThread().getContextClassLoader())));
               (( java.util.HashSet)__paramArray[2]).add((( java.lang.Class)Class.forName(("org.bravotia.employeerostering.domain.roster.view.AbstractRosterView"), true, Thread.currentThread().getContextClassLoader())));
               (( java.util.HashSet)__paramArray[2]).add((( java.lang.Class)Class.forName(("org.bravotia.employeerostering.domain.rotation.view.TimeBucketView"), true, Thread.currentThread().getContextClassLoader())));
               (( java.util.HashSet)__paramArray[2]).add((( java.lang.Class)Class.forName(("org.bravotia.employeerostering.service.employee.EmployeeController"), true, Thread.currentThread().getContextClassLoader())));
               (( java.util.HashSet)__paramArray[2]).add((( java.lang.Class)Class.forName(("org.bravotia.employeerostering.domain.shift.view.ShiftView"), true, Thread.currentThread().getContextClassLoader())));
               (( java.util.HashSet)__paramArray[2]).add((( java.lang.Class)Class.forName(("org.bravotia.employeerostering.domain.tenant.view.RosterConstraintConfigurationView"), true, Thread.currentThread().getContextClassLoader())));
               (( java.util.HashSet)__paramArray[2]).add((( java.lang.Class)Class.forName(("org.bravotia.employeerostering.domain.roster.view.AvailabilityRosterView"), true, Thread.currentThread().getContextClassLoader())));
               (( java.util.HashSet)__paramArray[2]).add((( java.lang.Class)Class.forName(("org.bravotia.employeerostering.domain.roster.Roster"), true, Thread.currentThread().getContextClassLoader())));
               (( java.util.HashSet)__paramArray[2]).add((( java.lang.Class)Class.forName(("org.bravotia.employeerostering.domain.roster.view.RosterStateView"), true, Thread.currentThread().getContextClassLoader())));
               (( java.util.HashSet)__paramArray[2]).add((( java.lang.Class)Class.forName(("org.bravotia.employeerostering.domain.spot.view.SpotView"), true, Thread.currentThread().getContextClassLoader())));
               (( java.util.HashSet)__paramArray[2]).add((( java.lang.Class)Class.forName(("org.bravotia.employeerostering.domain.employee.EmployeeAvailability"), true, Thread.currentThread().getContextClassLoader())));
               (( java.util.HashSet)__paramArray[2]).add((( java.lang.Class)Class.forName(("org.bravotia.employeerostering.service.contract.ContractController"), true, Thread.currentThread().getContextClassLoader())));
               (( java.util.HashSet)__paramArray[2]).add((( java.lang.Class)Class.forName(("org.bravotia.employeerostering.domain.rotation.TimeBucket"), true, Thread.currentThread().getContextClassLoader())));
               (( java.util.HashSet)__paramArray[2]).add((( java.lang.Class)Class.forName(("org.bravotia.employeerostering.domain.spot.Spot"), true, Thread.currentThread().getContextClassLoader())));
               (( java.util.HashSet)__paramArray[2]).add((( java.lang.Class)Class.forName(("org.bravotia.employeerostering.domain.shift.Shift"), true, Thread.currentThread().getContextClassLoader())));
               (( java.util.HashSet)__paramArray[2]).add((( java.lang.Class)Class.forName(("org.bravotia.employeerostering.domain.employee.Employee"), true, Thread.currentThread().getContextClassLoader())));
               // Slot 3 refers to the same set as slot 2, so the recorder receives the set filled
               // above.
               __paramArray[3] = __paramArray[2];
               // Constraint annotations are given as fully qualified names rather than Class
               // objects, so this step loads none of them. Slots 4 and 5 again refer to one set.
               __paramArray[4] = new java.util.HashSet();
               (( java.util.HashSet)__paramArray[4]).add(("javax.validation.constraints.Size"));
               (( java.util.HashSet)__paramArray[4]).add(("javax.validation.constraints.Pattern"));
               (( java.util.HashSet)__paramArray[4]).add(("javax.validation.constraints.Max"));
               (( java.util.HashSet)__paramArray[4]).add(("javax.validation.constraints.Min"));
               (( java.util.HashSet)__paramArray[4]).add(("javax.validation.constraints.NotNull"));
               (( java.util.HashSet)__paramArray[4]).add(("javax.validation.constraints.AssertTrue"));
               __paramArray[5] = __paramArray[4];
               // The locale and validator objects are build-time configuration read from static
               // fields of the config holder class, not built here.
               __paramArray[6] = io.quarkus.runtime.generated.Config.LocalesBuildTimeConfig;
               __paramArray[7] = io.quarkus.runtime.generated.Config.HibernateValidatorBuildTimeConfig;
               // The shutdown context is looked up by its interface's fully qualified name rather
               // than a proxykey, then cast to ShutdownContext in the call below.
               Object shutdownContext = startupContext.getValue(("io.quarkus.runtime.ShutdownContext"));
               // The two boolean arguments are fixed literals, false then true, so changing them
               // means changing this line. The sets are passed as Set, the type the recorder
               // method declares.
               startupContext.putValue("proxykey145", (( io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder)__paramArray[0]).initializeValidatorFactory((( java.util.Set)__paramArray[3]), (( java.util.Set)__paramArray[5]), (false), (true), (( io.quarkus.runtime.ShutdownContext)shutdownContext), (( io.quarkus.runtime.LocalesBuildTimeConfig)__paramArray[6]), (( io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig)__paramArray[7])));
            } catch (Throwable __cause) {
                    // Class.forName throws the checked ClassNotFoundException, which deploy_0 does
                    // not declare. Rethrow lets it and any other throwable leave as the original
                    // object, so callers see the real cause without a wrapper.
                    throw rethrow(__cause);
                }
    }

    /**
     * The unchecked cast to T makes the throw count as unchecked at compile time, while at runtime
     * the exact object received is thrown. The method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }
}
