/*
 * API form of a TimeBucket that names its spot by id and copies the times, days, id, version and
 * tenant.
 */
package org.bravotia.employeerostering.domain.rotation.view;

import java.time.DayOfWeek;
import java.time.LocalTime;
import java.util.Set;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.bravotia.employeerostering.domain.common.AbstractPersistable;
import org.bravotia.employeerostering.domain.rotation.TimeBucket;

public class TimeBucketView extends AbstractPersistable {

    @NotNull
    private Long spotId;

    @NotNull
    private LocalTime startTime;

    /**
     * Unlike ShiftView, there is no end-after-start check, since an end at or before the start
     * means the bucket ends the next day.
     */
    @NotNull
    private LocalTime endTime;

    /**
     * Same rule as the entity: at least one day.
     */
    @NotNull
    @Size(min = 1)
    private Set<DayOfWeek> repeatOnDaySet;

    public TimeBucketView() {
    }

    public TimeBucketView(final TimeBucket timeBucket) {
        super(timeBucket.getTenantId());
        setId(timeBucket.getId());
        setVersion(timeBucket.getVersion());
        // Throws NullPointerException if the bucket has no spot.
        this.spotId = timeBucket.getSpot().getId();
        this.startTime = timeBucket.getStartTime();
        this.endTime = timeBucket.getEndTime();
        // The set is shared with the entity, not copied, so changing it through the view changes
        // the entity's set too.
        this.repeatOnDaySet = timeBucket.getRepeatOnDaySet();
    }

    public Long getSpotId() {
        return spotId;
    }

    public void setSpotId(final Long spotId) {
        this.spotId = spotId;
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
