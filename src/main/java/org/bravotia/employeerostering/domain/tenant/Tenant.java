/*
 * An owner of rostering data, keyed by a generated integer id that the other entities carry as
 * their tenant id. The version field gives JPA optimistic locking, and the name must be 1 to 120
 * characters.
 */
package org.bravotia.employeerostering.domain.tenant;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Version;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Entity
public class Tenant {

    @Id
    @GeneratedValue
    private Integer id;

    /**
     * JPA increments this on each update. A write from a copy holding an older version fails
     * instead of silently overwriting newer data.
     */
    @Version
    private Long version;

    @NotNull
    @Size(min = 1, max = 120)
    private String name;

    public Tenant() {
    }

    public Tenant(final String name) {
        this.name = name;
    }

    public Integer getId() {
        return id;
    }

    public void setId(final Integer id) {
        this.id = id;
    }

    public Long getVersion() {
        return version;
    }

    public void setVersion(final Long version) {
        this.version = version;
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }
}
