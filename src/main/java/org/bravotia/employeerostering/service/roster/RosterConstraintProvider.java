/*
 * Defines the seven rules OptaPlanner uses to score a roster. Each rule is weighted by the
 * tenant's RosterConstraintConfiguration through the constant id it passes to
 * penalizeConfigurable, penalizeConfigurableLong or rewardConfigurable. Shifts are the matches,
 * and their employee is what the solver changes. Three rules share overlappingAvailability and
 * differ only in the availability state they look for. The contract rule computes its penalty in
 * plain Java through minutesOverContract and minutesOver, which are static and can be called
 * without a solver.
 */
package org.bravotia.employeerostering.service.roster;

import static org.optaplanner.core.api.score.stream.Joiners.equal;
import static org.optaplanner.core.api.score.stream.Joiners.overlapping;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.bravotia.employeerostering.domain.employee.EmployeeAvailability;
import org.bravotia.employeerostering.domain.shift.Shift;
import org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration;
import org.optaplanner.core.api.score.stream.Constraint;
import org.optaplanner.core.api.score.stream.ConstraintCollectors;
import org.optaplanner.core.api.score.stream.ConstraintFactory;
import org.optaplanner.core.api.score.stream.ConstraintProvider;
import org.optaplanner.core.api.score.stream.uni.UniConstraintStream;

/**
 * The roster's constraints, each weighted by the tenant's RosterConstraintConfiguration.
 */
public class RosterConstraintProvider implements ConstraintProvider {

    @Override
    public Constraint[] defineConstraints(final ConstraintFactory constraintFactory) {
        // The order of this array does not affect the score. Each entry needs a matching
        // @ConstraintWeight field in the configuration.
        return new Constraint[] {
                requiredSkill(constraintFactory),
                unavailableTime(constraintFactory),
                noOverlappingShifts(constraintFactory),
                contractMaximumMinutes(constraintFactory),
                assignEveryShift(constraintFactory),
                undesiredTime(constraintFactory),
                desiredTime(constraintFactory)
        };
    }

    Constraint requiredSkill(final ConstraintFactory constraintFactory) {
        // forEach skips shifts whose employee is null, so getEmployee is never null in this
        // filter; assignEveryShift counts the unassigned shifts. containsAll of an empty set is
        // true, so a spot with no required skills never matches.
        return constraintFactory.forEach(Shift.class)
                .filter(shift -> !shift.getEmployee().getSkillProficiencySet()
                        .containsAll(shift.getSpot().getRequiredSkillSet()))
                .penalizeConfigurable(RosterConstraintConfiguration.REQUIRED_SKILL);
    }

    Constraint unavailableTime(final ConstraintFactory constraintFactory) {
        // Each shift that overlaps an UNAVAILABLE period of its own employee costs the configured
        // hard weight once.
        return overlappingAvailability(constraintFactory, "UNAVAILABLE")
                .penalizeConfigurable(RosterConstraintConfiguration.UNAVAILABLE_TIME);
    }

    Constraint noOverlappingShifts(final ConstraintFactory constraintFactory) {
        // forEachUniquePair visits each pair only once, so two overlapping shifts of one employee
        // cost one penalty, not two. overlapping treats the end as exclusive, so a shift ending at
        // 12:00 and one starting at 12:00 do not match.
        return constraintFactory.forEachUniquePair(Shift.class, equal(Shift::getEmployee),
                overlapping(Shift::getStartDateTime, Shift::getEndDateTime))
                .penalizeConfigurable(RosterConstraintConfiguration.NO_OVERLAPPING_SHIFTS);
    }

    Constraint contractMaximumMinutes(final ConstraintFactory constraintFactory) {
        // Collects each assigned employee's shifts into one list, then joins the single
        // configuration fact to read the week start day. The filter and the penalty both call
        // minutesOverContract, so any change to one must be made to the other.
        return constraintFactory.forEach(Shift.class)
                .groupBy(Shift::getEmployee, ConstraintCollectors.toList())
                .join(RosterConstraintConfiguration.class)
                .filter((employee, shiftList, configuration) -> minutesOverContract(shiftList,
                        configuration.getWeekStartDay()) > 0)
                .penalizeConfigurableLong(RosterConstraintConfiguration.CONTRACT_MAXIMUM_MINUTES,
                        (employee, shiftList, configuration) -> minutesOverContract(shiftList,
                                configuration.getWeekStartDay()));
    }

    Constraint assignEveryShift(final ConstraintFactory constraintFactory) {
        // This rule needs forEachIncludingNullVars, because plain forEach would drop exactly the
        // unassigned shifts it counts.
        return constraintFactory.forEachIncludingNullVars(Shift.class)
                .filter(shift -> shift.getEmployee() == null)
                .penalizeConfigurable(RosterConstraintConfiguration.ASSIGN_EVERY_SHIFT);
    }

    Constraint undesiredTime(final ConstraintFactory constraintFactory) {
        return overlappingAvailability(constraintFactory, "UNDESIRED")
                .penalizeConfigurable(RosterConstraintConfiguration.UNDESIRED_TIME);
    }

    Constraint desiredTime(final ConstraintFactory constraintFactory) {
        // A reward, so each shift that overlaps a desired period of its employee raises the soft
        // score by the weight.
        return overlappingAvailability(constraintFactory, "DESIRED")
                .rewardConfigurable(RosterConstraintConfiguration.DESIRED_TIME);
    }

    /** Each shift that overlaps an availability of the given state of its own employee. */
    private static UniConstraintStream<Shift> overlappingAvailability(final ConstraintFactory constraintFactory,
            final String state) {
        // ifExists matches a shift at most once, however many availabilities overlap it. The
        // constant key function keeps only availabilities whose state equals the given state, and
        // the times must overlap with exclusive ends.
        return constraintFactory.forEach(Shift.class)
                .ifExists(EmployeeAvailability.class,
                        equal(Shift::getEmployee, EmployeeAvailability::getEmployee),
                        equal(shift -> state, EmployeeAvailability::getState),
                        overlapping(Shift::getStartDateTime, Shift::getEndDateTime,
                                EmployeeAvailability::getStartDateTime, EmployeeAvailability::getEndDateTime));
    }

    /**
     * The minutes of one employee's shifts past the contract's limits: per day, by start date, and per
     * week, the weeks beginning on weekStartDay.
     */
    static long minutesOverContract(final List<Shift> shiftList, final DayOfWeek weekStartDay) {
        // Takes the contract from the first shift's employee. Every list built by groupBy is
        // non-empty and holds the shifts of a single employee.
        Integer perDay = shiftList.get(0).getEmployee().getContract().getMaximumMinutesPerDay();
        Integer perWeek = shiftList.get(0).getEmployee().getContract().getMaximumMinutesPerWeek();
        // Example: a daily limit of 480 and a weekly limit of 2400, with weeks starting Monday.
        // Shifts of 600 minutes on Monday and 300 on Tuesday give 120 minutes over per day; the
        // week totals 900, which is under 2400, so the result is 120. A shift counts wholly toward
        // the date it starts, even if it runs past midnight.
        return minutesOver(shiftList, perDay, shift -> shift.getStartDateTime().toLocalDate())
                + minutesOver(shiftList, perWeek, shift -> shift.getStartDateTime().toLocalDate()
                        .with(TemporalAdjusters.previousOrSame(weekStartDay)));
    }

    private static long minutesOver(final List<Shift> shiftList, final Integer limit,
            final Function<Shift, LocalDate> period) {
        // A null limit means there is no limit for that period, so it adds nothing.
        if (limit == null) {
            return 0L;
        }
        // Sums shift lengths per period key. For days the key is the start date; for weeks it is
        // the week's first day, found by previousOrSame. With a Monday start, a Wednesday shift is
        // keyed by the Monday two days earlier.
        Map<LocalDate, Long> minutesPerPeriod = shiftList.stream()
                .collect(Collectors.groupingBy(period, Collectors.summingLong(Shift::getLengthInMinutes)));
        // Only the excess above the limit counts, and periods under the limit add zero rather than
        // offsetting others. For example, a limit of 480 with days of 500 and 400 minutes gives
        // 20, not 0.
        return minutesPerPeriod.values().stream().mapToLong(minutes -> Math.max(0L, minutes - limit)).sum();
    }
}
