/*
 * Stands in for a Skill entity: each overridden method (the id, version, tenant id and name
 * accessors, plus equals, hashCode, toString, clone, writeReplace and getHibernateLazyInitializer)
 * packs its arguments into an array and hands them to Hibernate's InterceptorDispatcher, along
 * with a reflected Method naming the target. The Method handles are resolved once, in the static
 * initializer, and shared by all instances. Each instance keeps its own interceptor. Both
 * constructors leave that interceptor null, and only $$_hibernate_set_interceptor assigns it, so
 * calls made before that setter are dispatched with a null interceptor.
 */
package org.bravotia.employeerostering.domain.skill;

import java.lang.reflect.Method;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;
import org.bravotia.employeerostering.domain.common.AbstractPersistable;

public class SkillHibernateProxy extends Skill implements HibernateProxy, ProxyConfiguration {
    private static final Method setNameMethod;
    private static final Method hashCodeMethod;
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method getIdMethod;
    private static final Method toStringMethod;
    private static final Method getVersionMethod;
    private static final Method cloneMethod;
    private static final Method setVersionMethod;
    private static final Method equalsMethod;
    private static final Method getTenantIdMethod;
    private static final Method setTenantIdMethod;
    private static final Method getNameMethod;
    private static final Method writeReplaceMethod;
    private static final Method setIdMethod;
    /**
     * Per-instance target for every forwarded call; it is read fresh by intercept on each call.
     */
    private ProxyConfiguration.Interceptor interceptor;

    public SkillHibernateProxy() {
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        // The forwarded call can raise CloneNotSupportedException through sneakyThrow, even though
        // intercept declares no checked exceptions.
        return intercept(cloneMethod, new Object[0], null);
    }

    public Long getVersion() {
        return (Long) intercept(getVersionMethod, new Object[0], null);
    }

    public boolean equals(final Object o) {
        // equals and hashCode pass false and 0 as the fallback instead of null, because their
        // results are unboxed to primitives and a null there would throw NullPointerException.
        return (Boolean) intercept(equalsMethod, new Object[]{o}, false);
    }

    public int hashCode() {
        return (Integer) intercept(hashCodeMethod, new Object[0], 0);
    }

    public Long getId() {
        return (Long) intercept(getIdMethod, new Object[0], null);
    }

    public Integer getTenantId() {
        return (Integer) intercept(getTenantIdMethod, new Object[0], null);
    }

    public void setTenantId(final Integer tenantId) {
        intercept(setTenantIdMethod, new Object[]{tenantId}, null);
    }

    public void setVersion(final Long version) {
        intercept(setVersionMethod, new Object[]{version}, null);
    }

    public void setId(final Long id) {
        intercept(setIdMethod, new Object[]{id}, null);
    }

    public String toString() {
        return (String) intercept(toStringMethod, new Object[0], null);
    }

    public String getName() {
        return (String) intercept(getNameMethod, new Object[0], null);
    }

    public void setName(final String name) {
        intercept(setNameMethod, new Object[]{name}, null);
    }

    public Object writeReplace() {
        // Java serialization calls writeReplace to choose the object actually written, so
        // serializing this instance writes whatever the dispatched call returns.
        return intercept(writeReplaceMethod, new Object[0], null);
    }

    public LazyInitializer getHibernateLazyInitializer() {
        return (LazyInitializer) intercept(getHibernateLazyInitializerMethod, new Object[0], null);
    }

    public void $$_hibernate_set_interceptor(final ProxyConfiguration.Interceptor interceptor) {
        this.interceptor = interceptor;
    }

    /**
     * Any overridden method that Skill's constructor invokes is dispatched through intercept while
     * interceptor is still null.
     */
    public SkillHibernateProxy(final Integer tenantId, final String name) {
        super(tenantId, name);
    }

    static {
        // Each lookup names the class that declares the method, and the parameter types must match
        // exactly. Renaming or retyping a member of Skill or AbstractPersistable makes getMethod
        // throw NoSuchMethodException here.
        try {
            setNameMethod = Skill.class.getMethod("setName", String.class);
            hashCodeMethod = AbstractPersistable.class.getMethod("hashCode");
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            getIdMethod = AbstractPersistable.class.getMethod("getId");
            toStringMethod = Skill.class.getMethod("toString");
            getVersionMethod = AbstractPersistable.class.getMethod("getVersion");
            // Object.clone is protected, and getMethod only finds public members, so this lookup
            // needs getDeclaredMethod.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            setVersionMethod = AbstractPersistable.class.getMethod("setVersion", Long.class);
            equalsMethod = AbstractPersistable.class.getMethod("equals", Object.class);
            getTenantIdMethod = AbstractPersistable.class.getMethod("getTenantId");
            setTenantIdMethod = AbstractPersistable.class.getMethod("setTenantId", Integer.class);
            getNameMethod = Skill.class.getMethod("getName");
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            setIdMethod = AbstractPersistable.class.getMethod("setId", Long.class);
        } catch (final Throwable thrown) {
            // A failure thrown from a static initializer surfaces as ExceptionInInitializerError,
            // and later uses of the class fail with NoClassDefFoundError.
            throw sneakyThrow(thrown);
        }
    }

    /** Forwards a call to the interceptor, rethrowing whatever it throws without declaring it. */
    private Object intercept(final Method method, final Object[] arguments, final Object fallback) {
        try {
            // The interceptor field is passed on every call, so installing a new interceptor
            // affects all calls that follow it.
            return ProxyConfiguration.InterceptorDispatcher.intercept(this, method, arguments, fallback, this.interceptor);
        } catch (final Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site and the cast is erased at run time,
        // so the original throwable propagates unwrapped. The RuntimeException return type only
        // exists so callers can write throw sneakyThrow(...) and end the code path.
        throw (T) thrown;
    }
}
