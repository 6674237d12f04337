/*
 * Serves the REST endpoints for one tenant's rotation: listing, adding, changing and deleting time
 * buckets, and provisioning shifts from them. Each request names its tenant in the path. That
 * tenant id scopes the list query and every `TenantLookup` call, including the one that resolves a
 * bucket's spot. Add and update both go through `copy`, so a bucket's spot, times and weekday set
 * are always written the same way. The provision endpoint fills in any missing dates from the
 * tenant's `RosterState`, then leaves shift creation to `RotationService`.
 */
package org.bravotia.employeerostering.service.rotation;

import java.time.LocalDate;
import java.util.List;
import java.util.stream.Collectors;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;
import javax.persistence.EntityManager;
import javax.transaction.Transactional;
import javax.validation.Valid;
import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

import org.bravotia.employeerostering.domain.roster.RosterState;
import org.bravotia.employeerostering.domain.rotation.TimeBucket;
import org.bravotia.employeerostering.domain.rotation.view.TimeBucketView;
import org.bravotia.employeerostering.domain.shift.view.ShiftView;
import org.bravotia.employeerostering.domain.spot.Spot;
import org.bravotia.employeerostering.service.common.TenantLookup;

@Path("/rest/tenant/{tenantId}/rotation")
@ApplicationScoped
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
public class RotationController {

    @Inject
    EntityManager entityManager;

    @Inject
    RotationService rotationService;

    @GET
    public List<TimeBucketView> getTimeBucketList(@PathParam("tenantId") final Integer tenantId) {
        // Only buckets whose tenantId matches the path are returned, sorted by start time and
        // wrapped one by one in a `TimeBucketView`.
        return entityManager.createQuery(
                "select t from TimeBucket t where t.tenantId = :tenantId order by t.startTime", TimeBucket.class)
                .setParameter("tenantId", tenantId).getResultList().stream()
                .map(TimeBucketView::new).collect(Collectors.toList());
    }

    @POST
    @Transactional
    public TimeBucketView addTimeBucket(@PathParam("tenantId") final Integer tenantId,
            @Valid final TimeBucketView timeBucketView) {
        // The bucket is built with the tenant id and no other data, so `copy` sets every field
        // from the view before the entity is persisted.
        TimeBucket timeBucket = new TimeBucket(tenantId, null, null, null, null);
        copy(tenantId, timeBucketView, timeBucket);
        entityManager.persist(timeBucket);
        return new TimeBucketView(timeBucket);
    }

    @PUT
    @Path("/{id}")
    @Transactional
    public TimeBucketView updateTimeBucket(@PathParam("tenantId") final Integer tenantId,
            @PathParam("id") final Long id, @Valid final TimeBucketView timeBucketView) {
        // The bucket is fetched through `TenantLookup` with the path's tenant id as well as the
        // bucket id.
        TimeBucket timeBucket = TenantLookup.find(entityManager, TimeBucket.class, tenantId, id);
        copy(tenantId, timeBucketView, timeBucket);
        // Flushing pushes the changed fields to the database now, so a database error shows up in
        // this call and not later at commit.
        entityManager.flush();
        return new TimeBucketView(timeBucket);
    }

    @DELETE
    @Path("/{id}")
    @Transactional
    public void deleteTimeBucket(@PathParam("tenantId") final Integer tenantId, @PathParam("id") final Long id) {
        entityManager.remove(TenantLookup.find(entityManager, TimeBucket.class, tenantId, id));
    }

    /**
     * Without dates, provisions the tenant's draft window.
     */
    @POST
    @Path("/provision")
    public List<ShiftView> provision(@PathParam("tenantId") final Integer tenantId,
            @QueryParam("startDate") final String startDate, @QueryParam("endDate") final String endDate) {
        // The roster state is loaded only when at least one date is missing. When both dates are
        // given it stays null and is never read. For example, with only startDate = "2027-01-04",
        // the start is parsed from that text and the end comes from `getLastDraftDateExclusive`.
        RosterState rosterState = startDate == null || endDate == null
                ? TenantLookup.findOfTenant(entityManager, RosterState.class, tenantId) : null;
        // Dates that are given must be ISO text such as yyyy-MM-dd, or `LocalDate.parse` throws.
        // This endpoint has no transaction of its own; `RotationService.provision` supplies one.
        return rotationService.provision(tenantId,
                startDate == null ? rosterState.getFirstDraftDate() : LocalDate.parse(startDate),
                endDate == null ? rosterState.getLastDraftDateExclusive() : LocalDate.parse(endDate))
                .stream().map(ShiftView::new).collect(Collectors.toList());
    }

    /**
     * The spot is resolved through `TenantLookup` with the same tenant id as the bucket. The times
     * and the weekday set are copied from the view without change.
     */
    private void copy(final Integer tenantId, final TimeBucketView timeBucketView, final TimeBucket timeBucket) {
        timeBucket.setSpot(TenantLookup.find(entityManager, Spot.class, tenantId, timeBucketView.getSpotId()));
        timeBucket.setStartTime(timeBucketView.getStartTime());
        timeBucket.setEndTime(timeBucketView.getEndTime());
        timeBucket.setRepeatOnDaySet(timeBucketView.getRepeatOnDaySet());
    }
}
