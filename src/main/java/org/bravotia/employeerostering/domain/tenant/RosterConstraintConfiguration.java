/*
 * Holds one tenant's settings for scoring: the weight of each of seven constraints, and the day on
 * which weeks begin for the weekly contract limit. @ConstraintConfiguration makes OptaPlanner
 * match each @ConstraintWeight field, by its string id, to the penalizeConfigurable or
 * rewardConfigurable call in RosterConstraintProvider that names the same constant. Each weight is
 * a HardMediumSoftLongScore stored in one column through OptaPlanner's JPA converter. Any hard
 * penalty outweighs any amount of medium or soft score, and any medium outweighs any soft.
 */
package org.bravotia.employeerostering.domain.tenant;

import java.time.DayOfWeek;

import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.validation.constraints.NotNull;

import org.bravotia.employeerostering.domain.common.AbstractPersistable;
import org.optaplanner.core.api.domain.constraintweight.ConstraintConfiguration;
import org.optaplanner.core.api.domain.constraintweight.ConstraintWeight;
import org.optaplanner.core.api.score.buildin.hardmediumsoftlong.HardMediumSoftLongScore;
import org.optaplanner.persistence.jpa.api.score.buildin.hardmediumsoftlong.HardMediumSoftLongScoreConverter;

/**
 * One per tenant: the weight of each constraint, and the day that weeks begin on.
 */
@Entity
@ConstraintConfiguration
public class RosterConstraintConfiguration extends AbstractPersistable {

    /**
     * These ids are shared with the constraint provider, and each one selects exactly one weight
     * field below. Changing a string here changes both sides at once.
     */
    public static final String REQUIRED_SKILL = "Required skill";
    public static final String UNAVAILABLE_TIME = "Unavailable time";
    public static final String NO_OVERLAPPING_SHIFTS = "No overlapping shifts";
    public static final String CONTRACT_MAXIMUM_MINUTES = "Contract maximum minutes";
    public static final String ASSIGN_EVERY_SHIFT = "Assign every shift";
    public static final String UNDESIRED_TIME = "Undesired time";
    public static final String DESIRED_TIME = "Desired time";

    /**
     * Stored by enum name rather than ordinal, so the column holds text such as MONDAY.
     * contractMaximumMinutes groups shifts into weeks that start on this day.
     */
    @NotNull
    @Enumerated(EnumType.STRING)
    private DayOfWeek weekStartDay = DayOfWeek.MONDAY;

    /**
     * Hard weight of 1: each shift whose employee lacks a required skill costs one hard point.
     */
    @ConstraintWeight(REQUIRED_SKILL)
    @Convert(converter = HardMediumSoftLongScoreConverter.class)
    private HardMediumSoftLongScore requiredSkill = HardMediumSoftLongScore.ofHard(1);

    @ConstraintWeight(UNAVAILABLE_TIME)
    @Convert(converter = HardMediumSoftLongScoreConverter.class)
    private HardMediumSoftLongScore unavailableTime = HardMediumSoftLongScore.ofHard(1);

    @ConstraintWeight(NO_OVERLAPPING_SHIFTS)
    @Convert(converter = HardMediumSoftLongScoreConverter.class)
    private HardMediumSoftLongScore noOverlappingShifts = HardMediumSoftLongScore.ofHard(1);

    /**
     * Used with penalizeConfigurableLong, so the penalty is this weight times the minutes over the
     * limit. For example, 30 minutes over gives a hard score of -30.
     */
    @ConstraintWeight(CONTRACT_MAXIMUM_MINUTES)
    @Convert(converter = HardMediumSoftLongScoreConverter.class)
    private HardMediumSoftLongScore contractMaximumMinutes = HardMediumSoftLongScore.ofHard(1);

    /**
     * The only medium weight: each shift without an employee costs one medium point. The solver
     * therefore fills shifts before it weighs preferences, but never by breaking a hard rule.
     */
    @ConstraintWeight(ASSIGN_EVERY_SHIFT)
    @Convert(converter = HardMediumSoftLongScoreConverter.class)
    private HardMediumSoftLongScore assignEveryShift = HardMediumSoftLongScore.ofMedium(1);

    /**
     * Soft penalty of one point for each shift that overlaps an undesired period of its own
     * employee.
     */
    @ConstraintWeight(UNDESIRED_TIME)
    @Convert(converter = HardMediumSoftLongScoreConverter.class)
    private HardMediumSoftLongScore undesiredTime = HardMediumSoftLongScore.ofSoft(1);

    /**
     * The desiredTime constraint rewards with this weight rather than penalizing, so each shift in
     * desired time adds one soft point.
     */
    @ConstraintWeight(DESIRED_TIME)
    @Convert(converter = HardMediumSoftLongScoreConverter.class)
    private HardMediumSoftLongScore desiredTime = HardMediumSoftLongScore.ofSoft(1);

    /**
     * JPA needs this no-argument constructor. The field initializers above supply the defaults.
     */
    public RosterConstraintConfiguration() {
    }

    /**
     * Starts a tenant's configuration with the default weights and a Monday week start.
     */
    public RosterConstraintConfiguration(final Integer tenantId) {
        super(tenantId);
    }

    public DayOfWeek getWeekStartDay() {
        return weekStartDay;
    }

    public void setWeekStartDay(final DayOfWeek weekStartDay) {
        this.weekStartDay = weekStartDay;
    }

    public HardMediumSoftLongScore getRequiredSkill() {
        return requiredSkill;
    }

    public void setRequiredSkill(final HardMediumSoftLongScore requiredSkill) {
        this.requiredSkill = requiredSkill;
    }

    public HardMediumSoftLongScore getUnavailableTime() {
        return unavailableTime;
    }

    public void setUnavailableTime(final HardMediumSoftLongScore unavailableTime) {
        this.unavailableTime = unavailableTime;
    }

    public HardMediumSoftLongScore getNoOverlappingShifts() {
        return noOverlappingShifts;
    }

    public void setNoOverlappingShifts(final HardMediumSoftLongScore noOverlappingShifts) {
        this.noOverlappingShifts = noOverlappingShifts;
    }

    public HardMediumSoftLongScore getContractMaximumMinutes() {
        return contractMaximumMinutes;
    }

    public void setContractMaximumMinutes(final HardMediumSoftLongScore contractMaximumMinutes) {
        this.contractMaximumMinutes = contractMaximumMinutes;
    }

    public HardMediumSoftLongScore getAssignEveryShift() {
        return assignEveryShift;
    }

    public void setAssignEveryShift(final HardMediumSoftLongScore assignEveryShift) {
        this.assignEveryShift = assignEveryShift;
    }

    public HardMediumSoftLongScore getUndesiredTime() {
        return undesiredTime;
    }

    public void setUndesiredTime(final HardMediumSoftLongScore undesiredTime) {
        this.undesiredTime = undesiredTime;
    }

    public HardMediumSoftLongScore getDesiredTime() {
        return desiredTime;
    }

    public void setDesiredTime(final HardMediumSoftLongScore desiredTime) {
        this.desiredTime = desiredTime;
    }
}
