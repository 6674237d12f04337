/*
 * Roster view arranged by spot, with each shift turned into a ShiftView and grouped under its spot
 * id.
 */
package org.bravotia.employeerostering.domain.roster.view;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.bravotia.employeerostering.domain.roster.Roster;
import org.bravotia.employeerostering.domain.shift.view.ShiftView;
import org.optaplanner.core.api.solver.SolverStatus;

/**
 * The roster's shifts by spot.
 */
public class ShiftRosterView extends AbstractRosterView {

    private Map<Long, List<ShiftView>> spotIdToShiftViewListMap;

    public ShiftRosterView() {
    }

    public ShiftRosterView(final Roster roster, final LocalDate startDate, final LocalDate endDate,
            final SolverStatus solverStatus) {
        super(roster, startDate, endDate, solverStatus);
        // A spot with no shifts gets no map entry. groupingBy throws on a null key, so every
        // shift's spot must have an id.
        this.spotIdToShiftViewListMap = roster.getShiftList().stream().map(ShiftView::new)
                .collect(Collectors.groupingBy(ShiftView::getSpotId));
    }

    public Map<Long, List<ShiftView>> getSpotIdToShiftViewListMap() {
        return spotIdToShiftViewListMap;
    }

    public void setSpotIdToShiftViewListMap(final Map<Long, List<ShiftView>> spotIdToShiftViewListMap) {
        this.spotIdToShiftViewListMap = spotIdToShiftViewListMap;
    }
}
