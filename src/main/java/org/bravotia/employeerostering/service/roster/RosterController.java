/*
 * REST endpoints that show and solve one tenant's roster. Each view loads a Roster for a date
 * window, which defaults to the tenant's draft window, has the ScoreManager compute its score, and
 * reports the solver status for that tenant. solve loads the draft window once and hands it to the
 * SolverManager, using the tenant id as the problem id, while saveBestSolution writes each better
 * employee assignment back to the database. terminate stops that job early through the same tenant
 * id.
 */
package org.bravotia.employeerostering.service.roster;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;
import javax.persistence.EntityManager;
import javax.transaction.Status;
import javax.transaction.SystemException;
import javax.transaction.UserTransaction;
import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

import org.bravotia.employeerostering.domain.employee.Employee;
import org.bravotia.employeerostering.domain.employee.EmployeeAvailability;
import org.bravotia.employeerostering.domain.roster.Roster;
import org.bravotia.employeerostering.domain.roster.RosterState;
import org.bravotia.employeerostering.domain.roster.view.AvailabilityRosterView;
import org.bravotia.employeerostering.domain.roster.view.RosterStateView;
import org.bravotia.employeerostering.domain.roster.view.ShiftRosterView;
import org.bravotia.employeerostering.domain.shift.Shift;
import org.bravotia.employeerostering.domain.skill.Skill;
import org.bravotia.employeerostering.domain.spot.Spot;
import org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration;
import org.bravotia.employeerostering.domain.tenant.Tenant;
import org.bravotia.employeerostering.service.common.TenantLookup;
import org.optaplanner.core.api.score.ScoreManager;
import org.optaplanner.core.api.score.buildin.hardmediumsoftlong.HardMediumSoftLongScore;
import org.optaplanner.core.api.solver.SolverManager;

@Path("/rest/tenant/{tenantId}/roster")
@ApplicationScoped
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
public class RosterController {

    @Inject
    EntityManager entityManager;

    @Inject
    SolverManager<Roster, Integer> solverManager;

    @Inject
    ScoreManager<Roster, HardMediumSoftLongScore> scoreManager;

    @Inject
    UserTransaction userTransaction;

    @GET
    @Path("/state")
    public RosterStateView getRosterState(@PathParam("tenantId") final Integer tenantId) {
        // The roster state lookup runs first and answers 404 for a tenant without one. The
        // tenant's name is then read directly by id.
        return new RosterStateView(TenantLookup.findOfTenant(entityManager, RosterState.class, tenantId),
                entityManager.find(Tenant.class, tenantId).getName());
    }

    /**
     * Without dates, shows the draft window.
     */
    @GET
    @Path("/shiftRosterView")
    public ShiftRosterView getShiftRosterView(@PathParam("tenantId") final Integer tenantId,
            @QueryParam("startDate") final String startDate, @QueryParam("endDate") final String endDate) {
        RosterState rosterState = TenantLookup.findOfTenant(entityManager, RosterState.class, tenantId);
        // Each date defaults on its own. Query dates must be ISO year-month-day, or
        // LocalDate.parse throws, and the end date is exclusive, matching the draft window's end.
        LocalDate start = startDate == null ? rosterState.getFirstDraftDate() : LocalDate.parse(startDate);
        LocalDate end = endDate == null ? rosterState.getLastDraftDateExclusive() : LocalDate.parse(endDate);
        // The score is recomputed on every request, so it reflects the currently saved assignments
        // even when no solver has run.
        return new ShiftRosterView(loadScoredRoster(rosterState, start, end), start, end,
                solverManager.getSolverStatus(tenantId));
    }

    /**
     * Without dates, shows the draft window.
     */
    @GET
    @Path("/availabilityRosterView")
    public AvailabilityRosterView getAvailabilityRosterView(@PathParam("tenantId") final Integer tenantId,
            @QueryParam("startDate") final String startDate, @QueryParam("endDate") final String endDate) {
        RosterState rosterState = TenantLookup.findOfTenant(entityManager, RosterState.class, tenantId);
        LocalDate start = startDate == null ? rosterState.getFirstDraftDate() : LocalDate.parse(startDate);
        LocalDate end = endDate == null ? rosterState.getLastDraftDateExclusive() : LocalDate.parse(endDate);
        return new AvailabilityRosterView(loadScoredRoster(rosterState, start, end), start, end,
                solverManager.getSolverStatus(tenantId));
    }

    /**
     * Starts solving the draft window's shifts in the background; each better assignment is saved.
     */
    @POST
    @Path("/solve")
    public void solve(@PathParam("tenantId") final Integer tenantId) {
        RosterState rosterState = TenantLookup.findOfTenant(entityManager, RosterState.class, tenantId);
        // The roster is loaded here on the request thread, inside this persistence context, before
        // solving starts. The problem-finder lambda below only hands back the already loaded
        // object.
        Roster roster = loadRoster(rosterState, rosterState.getFirstDraftDate(),
                rosterState.getLastDraftDateExclusive());
        // Using the tenant id as the problem id lets getSolverStatus and terminateEarly reach this
        // job with the same key.
        solverManager.solveAndListen(tenantId, id -> roster, this::saveBestSolution);
    }

    @POST
    @Path("/terminate")
    public void terminate(@PathParam("tenantId") final Integer tenantId) {
        solverManager.terminateEarly(tenantId);
    }

    private Roster loadScoredRoster(final RosterState rosterState, final LocalDate start, final LocalDate end) {
        Roster roster = loadRoster(rosterState, start, end);
        // Computes the score without changing any assignment.
        scoreManager.updateScore(roster);
        return roster;
    }

    /**
     * Loads with the shifts that start in [start, end) all that the constraints read of them, so
     * that the solver can work outside this persistence context.
     */
    private Roster loadRoster(final RosterState rosterState, final LocalDate start, final LocalDate end) {
        Integer tenantId = rosterState.getTenantId();
        // Both dates become midnight boundaries, so shifts starting from start's midnight up to,
        // but not including, end's midnight are loaded.
        LocalDateTime startDateTime = start.atStartOfDay();
        LocalDateTime endDateTime = end.atStartOfDay();
        // Keeps availabilities that end after the window starts and that either start before the
        // window ends or start before the latest end of any shift in the window. A shift that
        // begins on the last day and runs past the end therefore still meets availabilities
        // overlapping its tail. With no shifts in the window, the subquery gives null and only the
        // first test can select a row.
        List<EmployeeAvailability> availabilityList = entityManager.createQuery(
                "select a from EmployeeAvailability a where a.tenantId = :tenantId"
                        + " and a.endDateTime > :start and (a.startDateTime < :end or a.startDateTime < (select"
                        + " max(s.endDateTime) from Shift s where s.tenantId = :tenantId and s.startDateTime >= :start"
                        + " and s.startDateTime < :end)) order by a.startDateTime",
                EmployeeAvailability.class).setParameter("tenantId", tenantId)
                .setParameter("start", startDateTime).setParameter("end", endDateTime).getResultList();
        // join fetch loads each shift's spot in the same query, and the spot's eagerly fetched
        // skill set comes along. The requiredSkill constraint can then read both outside this
        // persistence context.
        List<Shift> shiftList = entityManager.createQuery(
                "select s from Shift s join fetch s.spot where s.tenantId = :tenantId"
                        + " and s.startDateTime >= :start and s.startDateTime < :end order by s.startDateTime",
                Shift.class).setParameter("tenantId", tenantId)
                .setParameter("start", startDateTime).setParameter("end", endDateTime).getResultList();
        // The constraint configuration must exist, because findOfTenant answers 404 otherwise.
        // Without it, a tenant's roster can be neither viewed nor solved.
        return new Roster(tenantId, rosterState,
                TenantLookup.findOfTenant(entityManager, RosterConstraintConfiguration.class, tenantId),
                listByName(Skill.class, tenantId), listByName(Spot.class, tenantId),
                listByName(Employee.class, tenantId), availabilityList, shiftList);
    }

    private <T> List<T> listByName(final Class<T> type, final Integer tenantId) {
        // Each type passed here must be an entity whose JPQL name is its simple class name and
        // that has tenantId and name attributes.
        return entityManager.createQuery("select e from " + type.getSimpleName()
                + " e where e.tenantId = :tenantId order by e.name", type)
                .setParameter("tenantId", tenantId).getResultList();
    }

    /**
     * Runs on the solver's thread, so it begins its own transaction.
     */
    private void saveBestSolution(final Roster roster) {
        try {
            userTransaction.begin();
            // Writes back only employee assignments, matched by shift id. A shift deleted since
            // loading comes back null and is skipped, and a shift pinned by a user keeps its saved
            // employee.
            for (Shift shift : roster.getShiftList()) {
                Shift savedShift = entityManager.find(Shift.class, shift.getId());
                if (savedShift != null && !savedShift.isPinnedByUser()) {
                    // Looks the employee up again in this persistence context instead of attaching
                    // the solver's copy. An employee removed in the meantime comes back null,
                    // which leaves the shift unassigned.
                    savedShift.setEmployee(shift.getEmployee() == null ? null
                            : entityManager.find(Employee.class, shift.getEmployee().getId()));
                }
            }
            // Each best solution is a separate commit, so a later, better solution overwrites the
            // assignments of an earlier one.
            userTransaction.commit();
        } catch (final Exception e) {
            try {
                // Rolls back only when a transaction exists; if begin itself failed, there is
                // nothing to undo. A failure during rollback is attached to the original exception
                // as suppressed.
                if (userTransaction.getStatus() != Status.STATUS_NO_TRANSACTION) {
                    userTransaction.rollback();
                }
            } catch (final SystemException rollbackException) {
                e.addSuppressed(rollbackException);
            }
            // The wrapped exception names the tenant and keeps the original cause.
            throw new IllegalStateException("Saving the roster of tenant (" + roster.getTenantId() + ") failed.", e);
        }
    }
}
