/*
 * Stored shift at a spot over a fixed time span, which is also the solver's planning entity. The
 * solver picks its employee from the roster's "employeeRange", may leave it empty, and keeps it
 * unchanged while pinnedByUser is set.
 */
package org.bravotia.employeerostering.domain.shift;

import java.time.Duration;
import java.time.LocalDateTime;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.validation.constraints.NotNull;

import org.bravotia.employeerostering.domain.common.AbstractPersistable;
import org.bravotia.employeerostering.domain.employee.Employee;
import org.bravotia.employeerostering.domain.spot.Spot;
import org.optaplanner.core.api.domain.entity.PlanningEntity;
import org.optaplanner.core.api.domain.entity.PlanningPin;
import org.optaplanner.core.api.domain.variable.PlanningVariable;

@Entity
@PlanningEntity
public class Shift extends AbstractPersistable {

    /**
     * Loaded lazily; reading more than the id of an unloaded spot after the session closes fails
     * with a lazy-loading error.
     */
    @NotNull
    @ManyToOne(fetch = FetchType.LAZY)
    private Spot spot;

    @NotNull
    private LocalDateTime startDateTime;

    @NotNull
    private LocalDateTime endDateTime;

    /**
     * nullable = true lets the solver leave a shift unassigned, and the views treat a null
     * employee as unassigned.
     */
    @ManyToOne
    @PlanningVariable(valueRangeProviderRefs = "employeeRange", nullable = true)
    private Employee employee;

    /**
     * A primitive, so it defaults to false.
     */
    @PlanningPin
    private boolean pinnedByUser;

    public Shift() {
    }

    /**
     * A new shift starts with no employee and unpinned.
     */
    public Shift(final Integer tenantId, final Spot spot, final LocalDateTime startDateTime,
            final LocalDateTime endDateTime) {
        super(tenantId);
        this.spot = spot;
        this.startDateTime = startDateTime;
        this.endDateTime = endDateTime;
    }

    public Spot getSpot() {
        return spot;
    }

    public void setSpot(final Spot spot) {
        this.spot = spot;
    }

    public LocalDateTime getStartDateTime() {
        return startDateTime;
    }

    public void setStartDateTime(final LocalDateTime startDateTime) {
        this.startDateTime = startDateTime;
    }

    public LocalDateTime getEndDateTime() {
        return endDateTime;
    }

    public void setEndDateTime(final LocalDateTime endDateTime) {
        this.endDateTime = endDateTime;
    }

    public Employee getEmployee() {
        return employee;
    }

    public void setEmployee(final Employee employee) {
        this.employee = employee;
    }

    public boolean isPinnedByUser() {
        return pinnedByUser;
    }

    public void setPinnedByUser(final boolean pinnedByUser) {
        this.pinnedByUser = pinnedByUser;
    }

    /**
     * Whole minutes, truncated toward zero: 08:00 to 16:30 on the same day gives 510, and an end
     * before the start gives a negative count. Throws if either time is null.
     */
    public long getLengthInMinutes() {
        return Duration.between(startDateTime, endDateTime).toMinutes();
    }
}
