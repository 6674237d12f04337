/*
 * Serves the REST endpoints that list, read, add, rename and delete a tenant's skills. Each one
 * scopes its lookup or query with the tenant id from the path. A skill carries only a name besides
 * its tenant, so create and update touch nothing else.
 */
package org.bravotia.employeerostering.service.skill;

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
import org.bravotia.employeerostering.domain.skill.view.SkillView;
import org.bravotia.employeerostering.service.common.TenantLookup;

@Path("/rest/tenant/{tenantId}/skill")
@ApplicationScoped
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
public class SkillController {

    @Inject
    EntityManager entityManager;

    @GET
    public List<SkillView> getSkillList(@PathParam("tenantId") final Integer tenantId) {
        // Only this tenant's skills are listed, sorted by name, each wrapped in a `SkillView`.
        return entityManager.createQuery("select s from Skill s where s.tenantId = :tenantId order by s.name",
                Skill.class).setParameter("tenantId", tenantId).getResultList().stream()
                .map(SkillView::new).collect(Collectors.toList());
    }

    @GET
    @Path("/{id}")
    public SkillView getSkill(@PathParam("tenantId") final Integer tenantId, @PathParam("id") final Long id) {
        // The skill is fetched by id together with the path's tenant id through `TenantLookup`.
        return new SkillView(TenantLookup.find(entityManager, Skill.class, tenantId, id));
    }

    @POST
    @Transactional
    public SkillView addSkill(@PathParam("tenantId") final Integer tenantId, @Valid final SkillView skillView) {
        // The new skill takes its tenant id from the path, and only the name is read from the
        // view.
        Skill skill = new Skill(tenantId, skillView.getName());
        entityManager.persist(skill);
        return new SkillView(skill);
    }

    @PUT
    @Path("/{id}")
    @Transactional
    public SkillView updateSkill(@PathParam("tenantId") final Integer tenantId, @PathParam("id") final Long id,
            @Valid final SkillView skillView) {
        Skill skill = TenantLookup.find(entityManager, Skill.class, tenantId, id);
        // Only the name is updated. The flush that follows sends it to the database within this
        // call, so a database error surfaces here.
        skill.setName(skillView.getName());
        entityManager.flush();
        return new SkillView(skill);
    }

    @DELETE
    @Path("/{id}")
    @Transactional
    public void deleteSkill(@PathParam("tenantId") final Integer tenantId, @PathParam("id") final Long id) {
        // The skill is removed once `TenantLookup` has resolved it for this tenant.
        entityManager.remove(TenantLookup.find(entityManager, Skill.class, tenantId, id));
    }
}
