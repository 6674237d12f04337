/*
 * Static helpers the controllers use to load an entity only when it belongs to the tenant named in
 * the request path. Otherwise they throw JAX-RS NotFoundException, which the framework turns into
 * a 404 response. find checks a single id, findAll checks each id in a collection, and
 * findOfTenant loads the one row of a type that a tenant owns.
 */
package org.bravotia.employeerostering.service.common;

import java.util.Collection;
import java.util.Set;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;
import javax.ws.rs.NotFoundException;

import org.bravotia.employeerostering.domain.common.AbstractPersistable;

/**
 * Finds what a path's tenant owns, by id or by tenant; what names nothing of that tenant answers 404.
 */
public final class TenantLookup {

    /**
     * The private constructor stops instantiation, since every member is static.
     */
    private TenantLookup() {
    }

    public static <T extends AbstractPersistable> T find(final EntityManager entityManager, final Class<T> type,
            final Integer tenantId, final Long id) {
        // A null id skips the database lookup and falls into the 404 below. A missing reference in
        // a request body is therefore reported the same way as an unknown one.
        T entity = id == null ? null : entityManager.find(type, id);
        // An entity owned by another tenant is reported exactly like a missing one. For example,
        // id 5 owned by tenant 2 but requested under tenant 1 gives the same 404 as an id that
        // does not exist.
        if (entity == null || !entity.getTenantId().equals(tenantId)) {
            throw new NotFoundException("No " + type.getSimpleName() + " with id (" + id + ") in tenant ("
                    + tenantId + ").");
        }
        return entity;
    }

    public static <T extends AbstractPersistable> Set<T> findAll(final EntityManager entityManager,
            final Class<T> type, final Integer tenantId, final Collection<Long> idList) {
        // Resolves the ids one at a time and fails on the first unknown one. Duplicate ids
        // collapse into a single entity in the result set, and an empty collection gives an empty
        // set.
        return idList.stream().map(id -> find(entityManager, type, tenantId, id)).collect(Collectors.toSet());
    }

    /** Finds what there is one of per tenant, such as its roster state. */
    public static <T extends AbstractPersistable> T findOfTenant(final EntityManager entityManager,
            final Class<T> type, final Integer tenantId) {
        // The JPQL entity name is taken from the class's simple name. If several rows match,
        // whichever the query returns first is used, and no match at all answers 404.
        return entityManager.createQuery("select e from " + type.getSimpleName() + " e where e.tenantId = :tenantId",
                type).setParameter("tenantId", tenantId).getResultStream().findFirst()
                .orElseThrow(() -> new NotFoundException("No tenant with id (" + tenantId + ")."));
    }
}
