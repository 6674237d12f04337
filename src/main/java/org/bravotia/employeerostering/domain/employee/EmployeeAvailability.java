/*
 * Stored record that marks a span of time for one employee as desired, undesired or unavailable.
 */
package org.bravotia.employeerostering.domain.employee;

import java.time.LocalDateTime;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;

import org.bravotia.employeerostering.domain.common.AbstractPersistable;

@Entity
public class EmployeeAvailability extends AbstractPersistable {

    /**
     * Required; an employee can have many such records.
     */
    @NotNull
    @ManyToOne
    private Employee employee;

    @NotNull
    private LocalDateTime startDateTime;

    /**
     * The end-after-start rule is checked on EmployeeAvailabilityView, not on this entity.
     */
    @NotNull
    private LocalDateTime endDateTime;

    @NotNull
    @Pattern(regexp = "DESIRED|UNDESIRED|UNAVAILABLE")
    private String state;

    public EmployeeAvailability() {
    }

    public EmployeeAvailability(final Integer tenantId, final Employee employee, final LocalDateTime startDateTime,
            final LocalDateTime endDateTime, final String state) {
        super(tenantId);
        this.employee = employee;
        this.startDateTime = startDateTime;
        this.endDateTime = endDateTime;
        this.state = state;
    }

    public Employee getEmployee() {
        return employee;
    }

    public void setEmployee(final Employee employee) {
        this.employee = employee;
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

    public String getState() {
        return state;
    }

    public void setState(final String state) {
        this.state = state;
    }
}
