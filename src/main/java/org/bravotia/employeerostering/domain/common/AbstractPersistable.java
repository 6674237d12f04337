/*
 * Shared base of the entities and view classes here. It holds a generated id, a required tenant id
 * and an optimistic-lock version, and bases equality on the id and the unproxied class.
 */
package org.bravotia.employeerostering.domain.common;

import java.util.Objects;

import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;
import javax.persistence.Version;
import javax.validation.constraints.NotNull;

import org.hibernate.Hibernate;
import org.optaplanner.core.api.domain.lookup.PlanningId;

@MappedSuperclass
public abstract class AbstractPersistable {

    /**
     * Null until the persistence provider saves the object. OptaPlanner also uses it to match
     * objects between solution copies.
     */
    @Id
    @GeneratedValue
    @PlanningId
    private Long id;

    @NotNull
    private Integer tenantId;

    /**
     * JPA raises it on each update. An update that carries an older value fails with an optimistic
     * lock error.
     */
    @Version
    private Long version;

    protected AbstractPersistable() {
    }

    protected AbstractPersistable(final Integer tenantId) {
        this.tenantId = tenantId;
    }

    public Long getId() {
        return id;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public Integer getTenantId() {
        return tenantId;
    }

    public void setTenantId(final Integer tenantId) {
        this.tenantId = tenantId;
    }

    public Long getVersion() {
        return version;
    }

    public void setVersion(final Long version) {
        this.version = version;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Hibernate.getClass unwraps lazy proxies, so a proxy and a loaded entity of the same
        // class still reach the id comparison.
        if (!(o instanceof AbstractPersistable) || Hibernate.getClass(this) != Hibernate.getClass(o)) {
            return false;
        }
        // Two unsaved objects with null ids are equal only when they are the same instance.
        return getId() != null && getId().equals(((AbstractPersistable) o).getId());
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0, so the hash code changes when a new object gets its id.
        return Objects.hashCode(getId());
    }
}
