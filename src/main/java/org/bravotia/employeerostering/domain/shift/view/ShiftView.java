/*
 * API form of a Shift that names its spot and employee by id, copies the times and pin flag, and
 * checks that the end comes after the start.
 */
package org.bravotia.employeerostering.domain.shift.view;

import java.time.LocalDateTime;

import javax.validation.constraints.AssertTrue;
import javax.validation.constraints.NotNull;

import com.fasterxml.jackson.annotation.JsonIgnore;
import org.bravotia.employeerostering.domain.common.AbstractPersistable;
import org.bravotia.employeerostering.domain.shift.Shift;

public class ShiftView extends AbstractPersistable {

    @NotNull
    private Long spotId;

    @NotNull
    private LocalDateTime startDateTime;

    @NotNull
    private LocalDateTime endDateTime;

    /**
     * Null means unassigned; AvailabilityRosterView sorts such shifts into its unassigned list.
     */
    private Long employeeId;

    private boolean pinnedByUser;

    public ShiftView() {
    }

    public ShiftView(final Shift shift) {
        super(shift.getTenantId());
        setId(shift.getId());
        setVersion(shift.getVersion());
        // Reads only the spot's id, which does not load a lazy Hibernate proxy.
        this.spotId = shift.getSpot().getId();
        this.startDateTime = shift.getStartDateTime();
        this.endDateTime = shift.getEndDateTime();
        // Tested for null because the solver may leave a shift without an employee.
        this.employeeId = shift.getEmployee() == null ? null : shift.getEmployee().getId();
        this.pinnedByUser = shift.isPinnedByUser();
    }

    @JsonIgnore
    @AssertTrue(message = "endDateTime must be after startDateTime")
    public boolean isEndAfterStart() {
        // A strict check: 16:00 to 16:00 fails, and so does an end earlier than the start. A null
        // time passes here so that only @NotNull reports it.
        return startDateTime == null || endDateTime == null || endDateTime.isAfter(startDateTime);
    }

    public Long getSpotId() {
        return spotId;
    }

    public void setSpotId(final Long spotId) {
        this.spotId = spotId;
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

    public Long getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(final Long employeeId) {
        this.employeeId = employeeId;
    }

    public boolean isPinnedByUser() {
        return pinnedByUser;
    }

    public void setPinnedByUser(final boolean pinnedByUser) {
        this.pinnedByUser = pinnedByUser;
    }
}
