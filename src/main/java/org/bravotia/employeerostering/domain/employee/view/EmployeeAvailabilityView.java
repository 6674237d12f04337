/*
 * API form of an EmployeeAvailability that names the employee by id. Besides the per-field rules,
 * it adds a cross-field check that the end comes after the start. After construction it holds only
 * copied values and ids, with no link to the entity.
 */
package org.bravotia.employeerostering.domain.employee.view;

import java.time.LocalDateTime;

import javax.validation.constraints.AssertTrue;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;

import com.fasterxml.jackson.annotation.JsonIgnore;
import org.bravotia.employeerostering.domain.common.AbstractPersistable;
import org.bravotia.employeerostering.domain.employee.EmployeeAvailability;

public class EmployeeAvailabilityView extends AbstractPersistable {

    /**
     * AvailabilityRosterView groups availability views by this value, so it needs a saved employee
     * behind it.
     */
    @NotNull
    private Long employeeId;

    @NotNull
    private LocalDateTime startDateTime;

    @NotNull
    private LocalDateTime endDateTime;

    @NotNull
    @Pattern(regexp = "DESIRED|UNDESIRED|UNAVAILABLE")
    private String state;

    public EmployeeAvailabilityView() {
    }

    public EmployeeAvailabilityView(final EmployeeAvailability employeeAvailability) {
        super(employeeAvailability.getTenantId());
        setId(employeeAvailability.getId());
        setVersion(employeeAvailability.getVersion());
        // Throws NullPointerException if the entity has no employee.
        this.employeeId = employeeAvailability.getEmployee().getId();
        this.startDateTime = employeeAvailability.getStartDateTime();
        this.endDateTime = employeeAvailability.getEndDateTime();
        this.state = employeeAvailability.getState();
    }

    @JsonIgnore
    @AssertTrue(message = "endDateTime must be after startDateTime")
    public boolean isEndAfterStart() {
        // A missing time passes here, so only @NotNull reports it. isAfter is strict: a start of
        // 09:00 and an end of 09:00 on the same day fails.
        return startDateTime == null || endDateTime == null || endDateTime.isAfter(startDateTime);
    }

    public Long getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(final Long employeeId) {
        this.employeeId = employeeId;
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
