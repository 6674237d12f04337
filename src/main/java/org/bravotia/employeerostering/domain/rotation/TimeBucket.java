/*
 * Stored weekly pattern for one spot, given by a start time, an end time and the days of the week
 * on which it repeats.
 */
package org.bravotia.employeerostering.domain.rotation;

import java.time.DayOfWeek;
import java.time.LocalTime;
import java.util.Set;

import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.Enumerated;
import javax.persistence.EnumType;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.bravotia.employeerostering.domain.common.AbstractPersistable;
import org.bravotia.employeerostering.domain.spot.Spot;

/**
 * A shift of a spot that repeats on some days of the week; an end not after the start ends the next
 * day.
 */
@Entity
public class TimeBucket extends AbstractPersistable {

    /**
     * Required; one spot can have many buckets.
     */
    @NotNull
    @ManyToOne
    private Spot spot;

    @NotNull
    private LocalTime startTime;

    /**
     * For example, a start of 22:00 and an end of 06:00 runs overnight, and an end equal to the
     * start spans a full day.
     */
    @NotNull
    private LocalTime endTime;

    /**
     * Needs at least one day. The days sit in a separate collection table, stored by name such as
     * MONDAY rather than by ordinal, and load eagerly with the bucket.
     */
    @NotNull
    @Size(min = 1)
    @ElementCollection(fetch = FetchType.EAGER)
    @Enumerated(EnumType.STRING)
    private Set<DayOfWeek> repeatOnDaySet;

    public TimeBucket() {
    }

    /**
     * The day set is stored by reference, not copied.
     */
    public TimeBucket(final Integer tenantId, final Spot spot, final LocalTime startTime, final LocalTime endTime,
            final Set<DayOfWeek> repeatOnDaySet) {
        super(tenantId);
        this.spot = spot;
        this.startTime = startTime;
        this.endTime = endTime;
        this.repeatOnDaySet = repeatOnDaySet;
    }

    public Spot getSpot() {
        return spot;
    }

    public void setSpot(final Spot spot) {
        this.spot = spot;
    }

    public LocalTime getStartTime() {
        return startTime;
    }

    public void setStartTime(final LocalTime startTime) {
        this.startTime = startTime;
    }

    public LocalTime getEndTime() {
        return endTime;
    }

    public void setEndTime(final LocalTime endTime) {
        this.endTime = endTime;
    }

    public Set<DayOfWeek> getRepeatOnDaySet() {
        return repeatOnDaySet;
    }

    public void setRepeatOnDaySet(final Set<DayOfWeek> repeatOnDaySet) {
        this.repeatOnDaySet = repeatOnDaySet;
    }
}
