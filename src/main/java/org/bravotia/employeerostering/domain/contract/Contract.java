/*
 * Stored per-tenant contract that caps the minutes an employee may work per day and per week.
 */
package org.bravotia.employeerostering.domain.contract;

import javax.persistence.Entity;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.bravotia.employeerostering.domain.common.AbstractPersistable;

/**
 * A null maximum is no limit.
 */
@Entity
public class Contract extends AbstractPersistable {

    /**
     * Required, and 1 to 120 characters when Bean Validation runs.
     */
    @NotNull
    @Size(min = 1, max = 120)
    private String name;

    @Min(1)
    private Integer maximumMinutesPerDay;

    /**
     * Same rule as the daily cap, applied over a week.
     */
    @Min(1)
    private Integer maximumMinutesPerWeek;

    public Contract() {
    }

    /**
     * Id and version stay null until the entity is saved.
     */
    public Contract(final Integer tenantId, final String name, final Integer maximumMinutesPerDay,
            final Integer maximumMinutesPerWeek) {
        super(tenantId);
        this.name = name;
        this.maximumMinutesPerDay = maximumMinutesPerDay;
        this.maximumMinutesPerWeek = maximumMinutesPerWeek;
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public Integer getMaximumMinutesPerDay() {
        return maximumMinutesPerDay;
    }

    public void setMaximumMinutesPerDay(final Integer maximumMinutesPerDay) {
        this.maximumMinutesPerDay = maximumMinutesPerDay;
    }

    public Integer getMaximumMinutesPerWeek() {
        return maximumMinutesPerWeek;
    }

    public void setMaximumMinutesPerWeek(final Integer maximumMinutesPerWeek) {
        this.maximumMinutesPerWeek = maximumMinutesPerWeek;
    }
}
