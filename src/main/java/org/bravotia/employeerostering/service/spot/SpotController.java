/*
 * Serves the REST endpoints that list, read, add, change and delete a tenant's spots. A spot holds
 * a name and a set of required skills. On both create and update, the view's skill id set is
 * turned into `Skill` entities through `TenantLookup.findAll` with the path's tenant id.
 */
package org.bravotia.employeerostering.service.spot;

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
import javax.ws.rs.core.MediaType;

import org.bravotia.employeerostering.domain.skill.Skill;
import org.bravotia.employeerostering.domain.spot.Spot;
import org.bravotia.employeerostering.domain.spot.view.SpotView;
import org.bravotia.employeerostering.service.common.TenantLookup;

@Path("/rest/tenant/{tenantId}/spot")
@ApplicationScoped
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
public class SpotController {

    @Inject
    EntityManager entityManager;

    @GET
    public List<SpotView> getSpotList(@PathParam("tenantId") final Integer tenantId) {
        // Only this tenant's spots are listed, sorted by name.
        return entityManager.createQuery("select s from Spot s where s.tenantId = :tenantId order by s.name",
                Spot.class).setParameter("tenantId", tenantId).getResultList().stream()
                .map(SpotView::new).collect(Collectors.toList());
    }

    @GET
    @Path("/{id}")
    public SpotView getSpot(@PathParam("tenantId") final Integer tenantId, @PathParam("id") final Long id) {
        return new SpotView(TenantLookup.find(entityManager, Spot.class, tenantId, id));
    }

    @POST
    @Transactional
    public SpotView addSpot(@PathParam("tenantId") final Integer tenantId, @Valid final SpotView spotView) {
        // The required skills are resolved from the view's skill ids under the same tenant before
        // the spot is built.
        Spot spot = new Spot(tenantId, spotView.getName(),
                TenantLookup.findAll(entityManager, Skill.class, tenantId, spotView.getRequiredSkillSet()));
        entityManager.persist(spot);
        return new SpotView(spot);
    }

    @PUT
    @Path("/{id}")
    @Transactional
    public SpotView updateSpot(@PathParam("tenantId") final Integer tenantId, @PathParam("id") final Long id,
            @Valid final SpotView spotView) {
        Spot spot = TenantLookup.find(entityManager, Spot.class, tenantId, id);
        spot.setName(spotView.getName());
        // The whole required skill set is replaced by the one in the request, so a skill left out
        // of the request is removed from the spot.
        spot.setRequiredSkillSet(
                TenantLookup.findAll(entityManager, Skill.class, tenantId, spotView.getRequiredSkillSet()));
        // Flushing sends the new name and skill set to the database inside this call.
        entityManager.flush();
        return new SpotView(spot);
    }

    @DELETE
    @Path("/{id}")
    @Transactional
    public void deleteSpot(@PathParam("tenantId") final Integer tenantId, @PathParam("id") final Long id) {
        entityManager.remove(TenantLookup.find(entityManager, Spot.class, tenantId, id));
    }
}
