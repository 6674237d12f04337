/*
 * The transfer form of a tenant's constraint configuration. The copy constructor takes the tenant
 * id, id, version, week start day and all seven weights from the entity. Unlike the entity, every
 * field here starts null, so a view made with the no-argument constructor fails validation until
 * each field is set. Nothing in this class writes values back to the entity.
 */
package org.bravotia.employeerostering.domain.tenant.view;

import java.time.DayOfWeek;

import javax.validation.constraints.NotNull;

import org.bravotia.employeerostering.domain.common.AbstractPersistable;
import org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration;
import org.optaplanner.core.api.score.buildin.hardmediumsoftlong.HardMediumSoftLongScore;

public class RosterConstraintConfigurationView extends AbstractPersistable {

    /**
     * There is no default here, unlike the entity's Monday, so an incoming view must name the day.
     */
    @NotNull
    private DayOfWeek weekStartDay;

    /**
     * Each weight is required. A null would leave the solver with no weight to apply to that
     * constraint.
     */
    @NotNull
    private HardMediumSoftLongScore requiredSkill;

    @NotNull
    private HardMediumSoftLongScore unavailableTime;

    @NotNull
    private HardMediumSoftLongScore noOverlappingShifts;

    @NotNull
    private HardMediumSoftLongScore contractMaximumMinutes;

    @NotNull
    private HardMediumSoftLongScore assignEveryShift;

    @NotNull
    private HardMediumSoftLongScore undesiredTime;

    @NotNull
    private HardMediumSoftLongScore desiredTime;

    public RosterConstraintConfigurationView() {
    }

    /**
     * Copies references to the score objects. HardMediumSoftLongScore is immutable, so sharing
     * them with the entity cannot couple later changes.
     */
    public RosterConstraintConfigurationView(final RosterConstraintConfiguration configuration) {
        super(configuration.getTenantId());
        setId(configuration.getId());
        setVersion(configuration.getVersion());
        this.weekStartDay = configuration.getWeekStartDay();
        this.requiredSkill = configuration.getRequiredSkill();
        this.unavailableTime = configuration.getUnavailableTime();
        this.noOverlappingShifts = configuration.getNoOverlappingShifts();
        this.contractMaximumMinutes = configuration.getContractMaximumMinutes();
        this.assignEveryShift = configuration.getAssignEveryShift();
        this.undesiredTime = configuration.getUndesiredTime();
        this.desiredTime = configuration.getDesiredTime();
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
