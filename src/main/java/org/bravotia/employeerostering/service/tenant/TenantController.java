/*
 * Serves the REST endpoints that list and read tenants, create a tenant, and read or replace a
 * tenant's roster constraint configuration. Creating a tenant also creates the `RosterState` and
 * `RosterConstraintConfiguration` that other endpoints look up with `TenantLookup.findOfTenant`.
 * The tenant must be persisted first, because both of those rows take its id.
 */
package org.bravotia.employeerostering.service.tenant;

import java.util.List;
import java.util.stream.Collectors;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;
import javax.persistence.EntityManager;
import javax.transaction.Transactional;
import javax.validation.Valid;
import javax.validation.Validator;
import javax.ws.rs.BadRequestException;
import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.NotFoundException;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

import org.bravotia.employeerostering.domain.roster.RosterState;
import org.bravotia.employeerostering.domain.roster.view.RosterStateView;
import org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration;
import org.bravotia.employeerostering.domain.tenant.Tenant;
import org.bravotia.employeerostering.domain.tenant.view.RosterConstraintConfigurationView;
import org.bravotia.employeerostering.service.common.TenantLookup;

@Path("/rest/tenant")
@ApplicationScoped
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
public class TenantController {

    @Inject
    EntityManager entityManager;

    @Inject
    Validator validator;

    @GET
    public List<Tenant> getTenantList() {
        // Every tenant is returned, sorted by id, with no tenant filter.
        return entityManager.createQuery("select t from Tenant t order by t.id", Tenant.class).getResultList();
    }

    @GET
    @Path("/{id}")
    public Tenant getTenant(@PathParam("id") final Integer id) {
        // The tenant is looked up by primary key. JAX-RS maps the `NotFoundException` thrown on
        // null to a 404 response.
        Tenant tenant = entityManager.find(Tenant.class, id);
        if (tenant == null) {
            throw new NotFoundException("No tenant with id (" + id + ").");
        }
        return tenant;
    }

    /**
     * Saves a new tenant with its roster state and a default constraint configuration. The tenant
     * has no id before this call, so the view's own tenantId is not asked for.
     */
    @POST
    @Transactional
    public Tenant addTenant(final RosterStateView rosterStateView) {
        // Violations on the path "tenantId" are dropped. The rest are joined into one message in
        // the form "path message, path message", which the `BadRequestException` below sends back
        // as a 400.
        String violations = validator.validate(rosterStateView).stream()
                .filter(violation -> !violation.getPropertyPath().toString().equals("tenantId"))
                .map(violation -> violation.getPropertyPath() + " " + violation.getMessage())
                .collect(Collectors.joining(", "));
        if (!violations.isEmpty()) {
            throw new BadRequestException(violations);
        }
        Tenant tenant = new Tenant(rosterStateView.getTenantName());
        // The tenant is persisted before `getId` is read, because that id becomes the tenant key
        // of the roster state and the configuration.
        entityManager.persist(tenant);
        entityManager.persist(new RosterState(tenant.getId(), rosterStateView.getFirstDraftDate(),
                rosterStateView.getDraftLength()));
        // The configuration is created with its constructor defaults and can be changed later
        // through the PUT endpoint below.
        entityManager.persist(new RosterConstraintConfiguration(tenant.getId()));
        return tenant;
    }

    @GET
    @Path("/{tenantId}/config/constraint")
    public RosterConstraintConfigurationView getRosterConstraintConfiguration(
            @PathParam("tenantId") final Integer tenantId) {
        return new RosterConstraintConfigurationView(
                TenantLookup.findOfTenant(entityManager, RosterConstraintConfiguration.class, tenantId));
    }

    @PUT
    @Path("/{tenantId}/config/constraint")
    @Transactional
    public RosterConstraintConfigurationView updateRosterConstraintConfiguration(
            @PathParam("tenantId") final Integer tenantId, @Valid final RosterConstraintConfigurationView view) {
        // Every constraint field is overwritten from the view, so the request must carry all of
        // them and not just the ones it changes.
        RosterConstraintConfiguration configuration =
                TenantLookup.findOfTenant(entityManager, RosterConstraintConfiguration.class, tenantId);
        configuration.setWeekStartDay(view.getWeekStartDay());
        configuration.setRequiredSkill(view.getRequiredSkill());
        configuration.setUnavailableTime(view.getUnavailableTime());
        configuration.setNoOverlappingShifts(view.getNoOverlappingShifts());
        configuration.setContractMaximumMinutes(view.getContractMaximumMinutes());
        configuration.setAssignEveryShift(view.getAssignEveryShift());
        configuration.setUndesiredTime(view.getUndesiredTime());
        configuration.setDesiredTime(view.getDesiredTime());
        entityManager.flush();
        return new RosterConstraintConfigurationView(configuration);
    }
}
