/*
 * Serves the REST endpoints that read, add, change and delete a single shift of a tenant. Add and
 * update share `copy`. `copy` resolves the spot and the optional employee through `TenantLookup`
 * under the path's tenant id, then copies the times and the pinned flag.
 */
package org.bravotia.employeerostering.service.shift;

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

import org.bravotia.employeerostering.domain.employee.Employee;
import org.bravotia.employeerostering.domain.shift.Shift;
import org.bravotia.employeerostering.domain.shift.view.ShiftView;
import org.bravotia.employeerostering.domain.spot.Spot;
import org.bravotia.employeerostering.service.common.TenantLookup;

@Path("/rest/tenant/{tenantId}/shift")
@ApplicationScoped
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
public class ShiftController {

    @Inject
    EntityManager entityManager;

    @GET
    @Path("/{id}")
    public ShiftView getShift(@PathParam("tenantId") final Integer tenantId, @PathParam("id") final Long id) {
        return new ShiftView(TenantLookup.find(entityManager, Shift.class, tenantId, id));
    }

    @POST
    @Transactional
    public ShiftView addShift(@PathParam("tenantId") final Integer tenantId, @Valid final ShiftView shiftView) {
        // The shift is built with only its tenant id, so `copy` must set the spot, the times and
        // the employee before the shift is persisted.
        Shift shift = new Shift(tenantId, null, null, null);
        copy(tenantId, shiftView, shift);
        entityManager.persist(shift);
        return new ShiftView(shift);
    }

    @PUT
    @Path("/{id}")
    @Transactional
    public ShiftView updateShift(@PathParam("tenantId") final Integer tenantId, @PathParam("id") final Long id,
            @Valid final ShiftView shiftView) {
        Shift shift = TenantLookup.find(entityManager, Shift.class, tenantId, id);
        copy(tenantId, shiftView, shift);
        // Flushing sends the copied fields to the database inside this call.
        entityManager.flush();
        return new ShiftView(shift);
    }

    @DELETE
    @Path("/{id}")
    @Transactional
    public void deleteShift(@PathParam("tenantId") final Integer tenantId, @PathParam("id") final Long id) {
        entityManager.remove(TenantLookup.find(entityManager, Shift.class, tenantId, id));
    }

    /**
     * Every field of the view overwrites the shift. Anything the request omits is replaced, not
     * kept.
     */
    private void copy(final Integer tenantId, final ShiftView shiftView, final Shift shift) {
        shift.setSpot(TenantLookup.find(entityManager, Spot.class, tenantId, shiftView.getSpotId()));
        shift.setStartDateTime(shiftView.getStartDateTime());
        shift.setEndDateTime(shiftView.getEndDateTime());
        // A null employeeId leaves the shift unassigned and clears any earlier employee. Any other
        // id is looked up under the same tenant.
        shift.setEmployee(shiftView.getEmployeeId() == null ? null
                : TenantLookup.find(entityManager, Employee.class, tenantId, shiftView.getEmployeeId()));
        shift.setPinnedByUser(shiftView.isPinnedByUser());
    }
}
