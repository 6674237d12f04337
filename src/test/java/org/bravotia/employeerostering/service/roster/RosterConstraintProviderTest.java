/*
 * Checks each roster constraint on its own with OptaPlanner's `ConstraintVerifier`. For each
 * check, a small set of shifts, employees, availabilities and the constraint configuration is
 * handed in, and the test asserts the penalty or reward. Every shift is at the same spot, which
 * requires the nurse skill. JUnit builds a new instance for each test, so the ids and the
 * configuration change in one test do not carry over.
 */
package org.bravotia.employeerostering.service.roster;

import java.time.DayOfWeek;
import java.time.LocalDateTime;
import java.util.Set;

import org.bravotia.employeerostering.domain.contract.Contract;
import org.bravotia.employeerostering.domain.employee.Employee;
import org.bravotia.employeerostering.domain.employee.EmployeeAvailability;
import org.bravotia.employeerostering.domain.roster.Roster;
import org.bravotia.employeerostering.domain.shift.Shift;
import org.bravotia.employeerostering.domain.skill.Skill;
import org.bravotia.employeerostering.domain.spot.Spot;
import org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration;
import org.junit.jupiter.api.Test;
import org.optaplanner.test.api.score.stream.ConstraintVerifier;

public class RosterConstraintProviderTest {

    /**
     * A Monday at 08:00 is the base time from which every shift and availability is offset.
     */
    private static final LocalDateTime MONDAY_8 = LocalDateTime.of(2027, 1, 4, 8, 0);

    /**
     * The verifier is built for the `Roster` solution with `Shift` as its planning entity, so
     * shifts are the only entities it treats as planning entities.
     */
    private final ConstraintVerifier<RosterConstraintProvider, Roster> constraintVerifier =
            ConstraintVerifier.build(new RosterConstraintProvider(), Roster.class, Shift.class);
    private final RosterConstraintConfiguration configuration = new RosterConstraintConfiguration(0);
    private final Skill nurse = new Skill(0, "Nurse");
    private final Spot ward = new Spot(0, "Ward", Set.of(nurse));
    /**
     * Every employee and shift takes the next id from this counter, so no two of them share an id
     * within a test.
     */
    private long nextId = 1L;

    /**
     * The employee gets a fresh contract with the given daily and weekly limits, where null means
     * no limit, and the given skills.
     */
    private Employee employee(final Integer maximumMinutesPerDay, final Integer maximumMinutesPerWeek,
            final Skill... skills) {
        Employee employee = new Employee(0, "Employee", new Contract(0, "Contract", maximumMinutesPerDay,
                maximumMinutesPerWeek), Set.of(skills));
        employee.setId(nextId++);
        return employee;
    }

    /**
     * Each shift is at the ward and lasts the given whole number of hours; a null employee leaves
     * it unassigned.
     */
    private Shift shift(final Employee employee, final LocalDateTime start, final int hours) {
        Shift shift = new Shift(0, ward, start, start.plusHours(hours));
        shift.setId(nextId++);
        shift.setEmployee(employee);
        return shift;
    }

    private static EmployeeAvailability availability(final Employee employee, final LocalDateTime start,
            final String state) {
        // Every availability lasts eight hours from its start, and its state is passed as plain
        // text.
        return new EmployeeAvailability(0, employee, start, start.plusHours(8), state);
    }

    @Test
    public void requiredSkill() {
        // An employee with no skills at the ward, which needs a nurse, gives a penalty of 1. With
        // the nurse skill the penalty is 0.
        constraintVerifier.verifyThat(RosterConstraintProvider::requiredSkill)
                .given(configuration, shift(employee(null, null), MONDAY_8, 8)).penalizesBy(1);
        constraintVerifier.verifyThat(RosterConstraintProvider::requiredSkill)
                .given(configuration, shift(employee(null, null, nurse), MONDAY_8, 8)).penalizesBy(0);
    }

    @Test
    public void availabilityOfTheShiftsOwnEmployee() {
        Employee ann = employee(null, null, nurse);
        Shift shift = shift(ann, MONDAY_8, 8);
        // The shift runs 08:00–16:00. An unavailability from 15:00 overlaps it by one hour and
        // gives a penalty. One starting at 16:00 only meets the shift's end and gives none, so the
        // intervals are treated as half-open.
        constraintVerifier.verifyThat(RosterConstraintProvider::unavailableTime)
                .given(configuration, shift, availability(ann, MONDAY_8.plusHours(7), "UNAVAILABLE")).penalizesBy(1);
        constraintVerifier.verifyThat(RosterConstraintProvider::unavailableTime)
                .given(configuration, shift, availability(ann, MONDAY_8.plusHours(8), "UNAVAILABLE")).penalizesBy(0);
        // UNDESIRED over the shift gives a penalty, and DESIRED does not count toward that
        // constraint.
        constraintVerifier.verifyThat(RosterConstraintProvider::undesiredTime)
                .given(configuration, shift, availability(ann, MONDAY_8, "UNDESIRED")).penalizesBy(1);
        constraintVerifier.verifyThat(RosterConstraintProvider::undesiredTime)
                .given(configuration, shift, availability(ann, MONDAY_8, "DESIRED")).penalizesBy(0);
        constraintVerifier.verifyThat(RosterConstraintProvider::desiredTime)
                .given(configuration, shift, availability(ann, MONDAY_8, "DESIRED")).rewardsWith(1);
        // The DESIRED availability here belongs to a different employee, so the shift of ann earns
        // no reward.
        constraintVerifier.verifyThat(RosterConstraintProvider::desiredTime)
                .given(configuration, shift, availability(employee(null, null), MONDAY_8, "DESIRED")).rewardsWith(0);
    }

    @Test
    public void noOverlappingShifts() {
        Employee ann = employee(null, null, nurse);
        // A second shift at 15:00 overlaps the 08:00–16:00 shift and gives a penalty. One at 16:00
        // does not. Shifts of two different employees never count against each other.
        constraintVerifier.verifyThat(RosterConstraintProvider::noOverlappingShifts)
                .given(configuration, shift(ann, MONDAY_8, 8), shift(ann, MONDAY_8.plusHours(7), 8)).penalizesBy(1);
        constraintVerifier.verifyThat(RosterConstraintProvider::noOverlappingShifts)
                .given(configuration, shift(ann, MONDAY_8, 8), shift(ann, MONDAY_8.plusHours(8), 8)).penalizesBy(0);
        constraintVerifier.verifyThat(RosterConstraintProvider::noOverlappingShifts)
                .given(configuration, shift(ann, MONDAY_8, 8), shift(employee(null, null), MONDAY_8, 8))
                .penalizesBy(0);
    }

    @Test
    public void contractMaximumMinutesCountsTheMinutesOverEachDayAndWeek() {
        // With a 480-minute daily limit, shifts of 08:00–14:00 (360 minutes) and 18:00–22:00 (240
        // minutes) total 600 on one day, so the penalty is 600 − 480 = 120. Two 8-hour shifts on
        // different days stay within the limit.
        Employee daily = employee(480, null);
        constraintVerifier.verifyThat(RosterConstraintProvider::contractMaximumMinutes)
                .given(configuration, shift(daily, MONDAY_8, 6), shift(daily, MONDAY_8.plusHours(10), 4))
                .penalizesBy(120);
        constraintVerifier.verifyThat(RosterConstraintProvider::contractMaximumMinutes)
                .given(configuration, shift(daily, MONDAY_8, 8), shift(daily, MONDAY_8.plusDays(1), 8))
                .penalizesBy(0);
        // With a 600-minute weekly limit, the Sunday and Monday shifts total 720 minutes. With the
        // configuration's default week start they fall in different weeks and give no penalty.
        Employee weekly = employee(null, 600);
        Shift sunday = shift(weekly, MONDAY_8.minusDays(1), 6);
        Shift monday = shift(weekly, MONDAY_8, 6);
        constraintVerifier.verifyThat(RosterConstraintProvider::contractMaximumMinutes)
                .given(configuration, sunday, monday).penalizesBy(0);
        // Once the week starts on Sunday, both shifts fall in the same week, so the penalty is 720
        // − 600 = 120.
        configuration.setWeekStartDay(DayOfWeek.SUNDAY);
        constraintVerifier.verifyThat(RosterConstraintProvider::contractMaximumMinutes)
                .given(configuration, sunday, monday).penalizesBy(120);
    }

    @Test
    public void assignEveryShift() {
        // A shift with no employee gives a penalty of 1, and any assigned employee gives 0,
        // whatever skills that employee has.
        constraintVerifier.verifyThat(RosterConstraintProvider::assignEveryShift)
                .given(configuration, shift(null, MONDAY_8, 8)).penalizesBy(1);
        constraintVerifier.verifyThat(RosterConstraintProvider::assignEveryShift)
                .given(configuration, shift(employee(null, null), MONDAY_8, 8)).penalizesBy(0);
    }
}
