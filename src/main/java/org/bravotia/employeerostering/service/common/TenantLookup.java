package org.bravotia.employeerostering.service.common;

import java.util.Collection;
import java.util.Set;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;
import javax.ws.rs.NotFoundException;

import org.bravotia.employeerostering.domain.common.AbstractPersistable;
import org.bravotia.employeerostering.domain.roster.RosterState;

/**
 * Finds what a path's tenant owns, by id or, for its roster state, by tenant; what names nothing of
 * that tenant answers 404.
 */
public final class TenantLookup {

    private TenantLookup() {
    }

    public static <T extends AbstractPersistable> T find(final EntityManager entityManager, final Class<T> type,
            final Integer tenantId, final Long id) {
        T entity = id == null ? null : entityManager.find(type, id);
        if (entity == null || !entity.getTenantId().equals(tenantId)) {
            throw new NotFoundException("No " + type.getSimpleName() + " with id (" + id + ") in tenant ("
                    + tenantId + ").");
        }
        return entity;
    }

    public static <T extends AbstractPersistable> Set<T> findAll(final EntityManager entityManager,
            final Class<T> type, final Integer tenantId, final Collection<Long> idList) {
        return idList.stream().map(id -> find(entityManager, type, tenantId, id)).collect(Collectors.toSet());
    }

    public static RosterState findRosterState(final EntityManager entityManager, final Integer tenantId) {
        return entityManager.createQuery("select r from RosterState r where r.tenantId = :tenantId",
                RosterState.class).setParameter("tenantId", tenantId).getResultStream().findFirst()
                .orElseThrow(() -> new NotFoundException("No tenant with id (" + tenantId + ")."));
    }
}
