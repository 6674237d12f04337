/*
 * Roster view arranged by employee. The shifts are converted once, then split into a map from
 * employee id to that employee's shifts and a list of shifts with no employee. Availabilities are
 * grouped into a second map by employee id.
 */
package org.bravotia.employeerostering.domain.roster.view;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.bravotia.employeerostering.domain.employee.view.EmployeeAvailabilityView;
import org.bravotia.employeerostering.domain.roster.Roster;
import org.bravotia.employeerostering.domain.shift.view.ShiftView;
import org.optaplanner.core.api.solver.SolverStatus;

/**
 * The roster's shifts and availabilities by employee, and its unassigned shifts.
 */
public class AvailabilityRosterView extends AbstractRosterView {

    private Map<Long, List<ShiftView>> employeeIdToShiftViewListMap;
    private Map<Long, List<EmployeeAvailabilityView>> employeeIdToAvailabilityViewListMap;
    private List<ShiftView> unassignedShiftViewList;

    public AvailabilityRosterView() {
    }

    public AvailabilityRosterView(final Roster roster, final LocalDate startDate, final LocalDate endDate,
            final SolverStatus solverStatus) {
        super(roster, startDate, endDate, solverStatus);
        // Converted once and used by both streams below, so the map and the unassigned list share
        // the same ShiftView objects.
        List<ShiftView> shiftViewList = roster.getShiftList().stream().map(ShiftView::new)
                .collect(Collectors.toList());
        // Unassigned shifts are filtered out first because groupingBy throws NullPointerException
        // on a null key. An employee with no shifts gets no entry, not an empty list.
        this.employeeIdToShiftViewListMap = shiftViewList.stream()
                .filter(shiftView -> shiftView.getEmployeeId() != null)
                .collect(Collectors.groupingBy(ShiftView::getEmployeeId));
        // Each availability needs an employee with an id; a missing employee fails in the view
        // constructor and a null id fails in groupingBy.
        this.employeeIdToAvailabilityViewListMap = roster.getEmployeeAvailabilityList().stream()
                .map(EmployeeAvailabilityView::new)
                .collect(Collectors.groupingBy(EmployeeAvailabilityView::getEmployeeId));
        // Shifts A and B for employee 5 plus C with no employee give the map {5: [A, B]} and the
        // list [C]; each list keeps the roster's shift order.
        this.unassignedShiftViewList = shiftViewList.stream()
                .filter(shiftView -> shiftView.getEmployeeId() == null).collect(Collectors.toList());
    }

    public Map<Long, List<ShiftView>> getEmployeeIdToShiftViewListMap() {
        return employeeIdToShiftViewListMap;
    }

    public void setEmployeeIdToShiftViewListMap(final Map<Long, List<ShiftView>> employeeIdToShiftViewListMap) {
        this.employeeIdToShiftViewListMap = employeeIdToShiftViewListMap;
    }

    public Map<Long, List<EmployeeAvailabilityView>> getEmployeeIdToAvailabilityViewListMap() {
        return employeeIdToAvailabilityViewListMap;
    }

    public void setEmployeeIdToAvailabilityViewListMap(
            final Map<Long, List<EmployeeAvailabilityView>> employeeIdToAvailabilityViewListMap) {
        this.employeeIdToAvailabilityViewListMap = employeeIdToAvailabilityViewListMap;
    }

    public List<ShiftView> getUnassignedShiftViewList() {
        return unassignedShiftViewList;
    }

    public void setUnassignedShiftViewList(final List<ShiftView> unassignedShiftViewList) {
        this.unassignedShiftViewList = unassignedShiftViewList;
    }
}
