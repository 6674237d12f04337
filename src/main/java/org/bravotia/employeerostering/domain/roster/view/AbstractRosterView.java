/*
 * Common base of the roster views. It is built from a Roster, turns the roster's spots and
 * employees into view objects, and copies the score together with the date range and solver status
 * it is given. Subclasses then arrange the shifts their own way. It takes the tenant from the
 * roster but sets no id or version.
 */
package org.bravotia.employeerostering.domain.roster.view;

import java.time.LocalDate;
import java.util.List;
import java.util.stream.Collectors;

import org.bravotia.employeerostering.domain.common.AbstractPersistable;
import org.bravotia.employeerostering.domain.employee.view.EmployeeView;
import org.bravotia.employeerostering.domain.roster.Roster;
import org.bravotia.employeerostering.domain.spot.view.SpotView;
import org.optaplanner.core.api.score.buildin.hardmediumsoftlong.HardMediumSoftLongScore;
import org.optaplanner.core.api.solver.SolverStatus;

/**
 * The spots, employees and score of a tenant's roster between startDate and endDate (exclusive).
 */
public abstract class AbstractRosterView extends AbstractPersistable {

    /**
     * The dates are stored as passed; nothing here filters the roster's content by them.
     */
    private LocalDate startDate;
    private LocalDate endDate;
    private List<SpotView> spotList;
    private List<EmployeeView> employeeList;
    /**
     * Null if the roster was never scored.
     */
    private HardMediumSoftLongScore score;
    /**
     * Supplied by the caller, since Roster has no status field.
     */
    private SolverStatus solverStatus;

    protected AbstractRosterView() {
    }

    /**
     * The roster's spot and employee lists must not be null, or the streams below throw.
     */
    protected AbstractRosterView(final Roster roster, final LocalDate startDate, final LocalDate endDate,
            final SolverStatus solverStatus) {
        super(roster.getTenantId());
        this.startDate = startDate;
        this.endDate = endDate;
        // Every spot and employee in the roster is converted, whatever startDate and endDate are.
        this.spotList = roster.getSpotList().stream().map(SpotView::new).collect(Collectors.toList());
        this.employeeList = roster.getEmployeeList().stream().map(EmployeeView::new).collect(Collectors.toList());
        this.score = roster.getScore();
        this.solverStatus = solverStatus;
    }

    public LocalDate getStartDate() {
        return startDate;
    }

    public void setStartDate(final LocalDate startDate) {
        this.startDate = startDate;
    }

    public LocalDate getEndDate() {
        return endDate;
    }

    public void setEndDate(final LocalDate endDate) {
        this.endDate = endDate;
    }

    public List<SpotView> getSpotList() {
        return spotList;
    }

    public void setSpotList(final List<SpotView> spotList) {
        this.spotList = spotList;
    }

    public List<EmployeeView> getEmployeeList() {
        return employeeList;
    }

    public void setEmployeeList(final List<EmployeeView> employeeList) {
        this.employeeList = employeeList;
    }

    public HardMediumSoftLongScore getScore() {
        return score;
    }

    public void setScore(final HardMediumSoftLongScore score) {
        this.score = score;
    }

    public SolverStatus getSolverStatus() {
        return solverStatus;
    }

    public void setSolverStatus(final SolverStatus solverStatus) {
        this.solverStatus = solverStatus;
    }
}
