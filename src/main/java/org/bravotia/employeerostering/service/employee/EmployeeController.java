/*
 * REST endpoints for a tenant's employees and for their availability periods, under the same path
 * with an /availability subpath. Create and update both go through the two private copy overloads.
 * These resolve every referenced id (the contract, skills or employee) through TenantLookup under
 * the path's tenant, so a body that points at another tenant's data is refused with 404 before
 * anything is stored. Each write is transactional and answers with a view rebuilt from the entity.
 */
package org.bravotia.employeerostering.service.employee;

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

import org.bravotia.employeerostering.domain.contract.Contract;
import org.bravotia.employeerostering.domain.employee.Employee;
import org.bravotia.employeerostering.domain.employee.EmployeeAvailability;
import org.bravotia.employeerostering.domain.employee.view.EmployeeAvailabilityView;
import org.bravotia.employeerostering.domain.employee.view.EmployeeView;
import org.bravotia.employeerostering.domain.skill.Skill;
import org.bravotia.employeerostering.service.common.TenantLookup;

@Path("/rest/tenant/{tenantId}/employee")
@ApplicationScoped
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
public class EmployeeController {

    @Inject
    EntityManager entityManager;

    @GET
    public List<EmployeeView> getEmployeeList(@PathParam("tenantId") final Integer tenantId) {
        // Sorted by name. A tenant with no employees, or an unknown tenant, gives an empty list.
        return entityManager.createQuery("select e from Employee e where e.tenantId = :tenantId order by e.name",
                Employee.class).setParameter("tenantId", tenantId).getResultList().stream()
                .map(EmployeeView::new).collect(Collectors.toList());
    }

    @GET
    @Path("/{id}")
    public EmployeeView getEmployee(@PathParam("tenantId") final Integer tenantId,
            @PathParam("id") final Long id) {
        return new EmployeeView(TenantLookup.find(entityManager, Employee.class, tenantId, id));
    }

    @POST
    @Transactional
    public EmployeeView addEmployee(@PathParam("tenantId") final Integer tenantId,
            @Valid final EmployeeView employeeView) {
        // The nulls passed to the constructor are filled in by copy, so create and update share
        // one mapping. The view's id is ignored, so this always adds a new employee.
        Employee employee = new Employee(tenantId, null, null, null);
        // copy runs before persist, so a failed lookup throws a runtime exception before anything
        // is stored, and the transaction rolls back.
        copy(tenantId, employeeView, employee);
        entityManager.persist(employee);
        return new EmployeeView(employee);
    }

    @PUT
    @Path("/{id}")
    @Transactional
    public EmployeeView updateEmployee(@PathParam("tenantId") final Integer tenantId,
            @PathParam("id") final Long id, @Valid final EmployeeView employeeView) {
        Employee employee = TenantLookup.find(entityManager, Employee.class, tenantId, id);
        copy(tenantId, employeeView, employee);
        // Flushes so that the returned view carries the incremented version.
        entityManager.flush();
        return new EmployeeView(employee);
    }

    @DELETE
    @Path("/{id}")
    @Transactional
    public void deleteEmployee(@PathParam("tenantId") final Integer tenantId, @PathParam("id") final Long id) {
        entityManager.remove(TenantLookup.find(entityManager, Employee.class, tenantId, id));
    }

    private void copy(final Integer tenantId, final EmployeeView employeeView, final Employee employee) {
        employee.setName(employeeView.getName());
        // A null or foreign contract id makes find throw 404, so an employee saved here always has
        // a contract from the same tenant.
        employee.setContract(TenantLookup.find(entityManager, Contract.class, tenantId, employeeView.getContractId()));
        // Builds a new set from the body's ids alone, so the skills are replaced rather than
        // merged. For example, {1, 2} updated with [2, 3] becomes {2, 3}, and an empty list clears
        // every skill.
        employee.setSkillProficiencySet(TenantLookup.findAll(entityManager, Skill.class, tenantId,
                employeeView.getSkillProficiencySet()));
    }

    @POST
    @Path("/availability")
    @Transactional
    public EmployeeAvailabilityView addEmployeeAvailability(@PathParam("tenantId") final Integer tenantId,
            @Valid final EmployeeAvailabilityView availabilityView) {
        // Follows the same pattern as addEmployee: copy fills in the nulls before persist.
        EmployeeAvailability availability = new EmployeeAvailability(tenantId, null, null, null, null);
        copy(tenantId, availabilityView, availability);
        entityManager.persist(availability);
        return new EmployeeAvailabilityView(availability);
    }

    @GET
    @Path("/availability/{id}")
    public EmployeeAvailabilityView getEmployeeAvailability(@PathParam("tenantId") final Integer tenantId,
            @PathParam("id") final Long id) {
        return new EmployeeAvailabilityView(
                TenantLookup.find(entityManager, EmployeeAvailability.class, tenantId, id));
    }

    @PUT
    @Path("/availability/{id}")
    @Transactional
    public EmployeeAvailabilityView updateEmployeeAvailability(@PathParam("tenantId") final Integer tenantId,
            @PathParam("id") final Long id, @Valid final EmployeeAvailabilityView availabilityView) {
        EmployeeAvailability availability =
                TenantLookup.find(entityManager, EmployeeAvailability.class, tenantId, id);
        // copy resolves the employee id again, so an update can move the availability to another
        // employee of the same tenant.
        copy(tenantId, availabilityView, availability);
        entityManager.flush();
        return new EmployeeAvailabilityView(availability);
    }

    @DELETE
    @Path("/availability/{id}")
    @Transactional
    public void deleteEmployeeAvailability(@PathParam("tenantId") final Integer tenantId,
            @PathParam("id") final Long id) {
        // Deletes only an availability of the path's tenant. Any other id answers 404.
        entityManager.remove(TenantLookup.find(entityManager, EmployeeAvailability.class, tenantId, id));
    }

    private void copy(final Integer tenantId, final EmployeeAvailabilityView availabilityView,
            final EmployeeAvailability availability) {
        // Resolving the employee under the path's tenant stops an availability from being attached
        // to another tenant's employee. A null employee id answers 404.
        availability.setEmployee(
                TenantLookup.find(entityManager, Employee.class, tenantId, availabilityView.getEmployeeId()));
        availability.setStartDateTime(availabilityView.getStartDateTime());
        availability.setEndDateTime(availabilityView.getEndDateTime());
        availability.setState(availabilityView.getState());
    }
}
