/*
 * Planning solution handed to the OptaPlanner solver for one tenant. Skills, spots, employees,
 * availabilities, the roster state and the constraint settings are fixed facts. The shifts are the
 * planning entities whose employee the solver changes, picking from the employee list, which
 * serves as the value range "employeeRange". The solver writes its result into score, and the
 * roster views read the lists and score back out. Apart from the score, every field is set only
 * through the constructor.
 */
package org.bravotia.employeerostering.domain.roster;

import java.util.List;

import org.bravotia.employeerostering.domain.employee.Employee;
import org.bravotia.employeerostering.domain.employee.EmployeeAvailability;
import org.bravotia.employeerostering.domain.shift.Shift;
import org.bravotia.employeerostering.domain.skill.Skill;
import org.bravotia.employeerostering.domain.spot.Spot;
import org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration;
import org.optaplanner.core.api.domain.constraintweight.ConstraintConfigurationProvider;
import org.optaplanner.core.api.domain.solution.PlanningEntityCollectionProperty;
import org.optaplanner.core.api.domain.solution.PlanningScore;
import org.optaplanner.core.api.domain.solution.PlanningSolution;
import org.optaplanner.core.api.domain.solution.ProblemFactCollectionProperty;
import org.optaplanner.core.api.domain.solution.ProblemFactProperty;
import org.optaplanner.core.api.domain.valuerange.ValueRangeProvider;
import org.optaplanner.core.api.score.buildin.hardmediumsoftlong.HardMediumSoftLongScore;

/**
 * A tenant's roster as the solver sees it; it is not stored.
 */
@PlanningSolution
public class Roster {

    /**
     * Has no solver annotation, so the solver ignores it. AbstractRosterView reads it to give its
     * views their tenant.
     */
    private Integer tenantId;

    /**
     * Exposed to the solver as a single problem fact rather than a collection.
     */
    @ProblemFactProperty
    private RosterState rosterState;

    /**
     * The solver reads constraint weights from this object and also treats it as a problem fact.
     */
    @ConstraintConfigurationProvider
    private RosterConstraintConfiguration rosterConstraintConfiguration;

    @ProblemFactCollectionProperty
    private List<Skill> skillList;

    @ProblemFactCollectionProperty
    private List<Spot> spotList;

    /**
     * The id "employeeRange" must equal valueRangeProviderRefs on Shift.employee. Renaming one
     * without the other leaves the planning variable with no values.
     */
    @ProblemFactCollectionProperty
    @ValueRangeProvider(id = "employeeRange")
    private List<Employee> employeeList;

    @ProblemFactCollectionProperty
    private List<EmployeeAvailability> employeeAvailabilityList;

    /**
     * The only planning entities; the solver leaves a shift's employee unchanged while
     * pinnedByUser is true.
     */
    @PlanningEntityCollectionProperty
    private List<Shift> shiftList;

    /**
     * Null until a score is calculated and stored through setScore.
     */
    @PlanningScore
    private HardMediumSoftLongScore score;

    /**
     * OptaPlanner's default solution cloner needs a no-argument constructor.
     */
    public Roster() {
    }

    /**
     * Lists are kept by reference, so the caller and the solution share them and any change to one
     * shows in the other.
     */
    public Roster(final Integer tenantId, final RosterState rosterState,
            final RosterConstraintConfiguration rosterConstraintConfiguration, final List<Skill> skillList,
            final List<Spot> spotList, final List<Employee> employeeList,
            final List<EmployeeAvailability> employeeAvailabilityList, final List<Shift> shiftList) {
        this.tenantId = tenantId;
        this.rosterState = rosterState;
        this.rosterConstraintConfiguration = rosterConstraintConfiguration;
        this.skillList = skillList;
        this.spotList = spotList;
        this.employeeList = employeeList;
        this.employeeAvailabilityList = employeeAvailabilityList;
        this.shiftList = shiftList;
    }

    public Integer getTenantId() {
        return tenantId;
    }

    public RosterState getRosterState() {
        return rosterState;
    }

    public RosterConstraintConfiguration getRosterConstraintConfiguration() {
        return rosterConstraintConfiguration;
    }

    public List<Skill> getSkillList() {
        return skillList;
    }

    public List<Spot> getSpotList() {
        return spotList;
    }

    public List<Employee> getEmployeeList() {
        return employeeList;
    }

    public List<EmployeeAvailability> getEmployeeAvailabilityList() {
        return employeeAvailabilityList;
    }

    public List<Shift> getShiftList() {
        return shiftList;
    }

    public HardMediumSoftLongScore getScore() {
        return score;
    }

    public void setScore(final HardMediumSoftLongScore score) {
        this.score = score;
    }
}
