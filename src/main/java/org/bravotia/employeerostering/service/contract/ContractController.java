/*
 * REST endpoints for listing, reading, creating, updating and deleting a tenant's contracts. Every
 * access to a single contract goes through TenantLookup.find, so an id belonging to another tenant
 * answers 404. Each write runs in a JTA transaction that commits when the method returns, and it
 * answers with a ContractView rebuilt from the entity after the change.
 */
package org.bravotia.employeerostering.service.contract;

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
import org.bravotia.employeerostering.domain.contract.view.ContractView;
import org.bravotia.employeerostering.service.common.TenantLookup;

@Path("/rest/tenant/{tenantId}/contract")
@ApplicationScoped
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
public class ContractController {

    @Inject
    EntityManager entityManager;

    @GET
    public List<ContractView> getContractList(@PathParam("tenantId") final Integer tenantId) {
        // Results are sorted by name. An unknown tenant gives an empty list rather than a 404.
        return entityManager.createQuery("select c from Contract c where c.tenantId = :tenantId order by c.name",
                Contract.class).setParameter("tenantId", tenantId).getResultList().stream()
                .map(ContractView::new).collect(Collectors.toList());
    }

    @GET
    @Path("/{id}")
    public ContractView getContract(@PathParam("tenantId") final Integer tenantId,
            @PathParam("id") final Long id) {
        return new ContractView(TenantLookup.find(entityManager, Contract.class, tenantId, id));
    }

    @POST
    @Transactional
    public ContractView addContract(@PathParam("tenantId") final Integer tenantId,
            @Valid final ContractView contractView) {
        // The tenant comes from the path, not from the body, and the view's id and version are
        // ignored. A POST therefore always inserts a new contract.
        Contract contract = new Contract(tenantId, contractView.getName(), contractView.getMaximumMinutesPerDay(),
                contractView.getMaximumMinutesPerWeek());
        // Once persisted, the entity has its generated id, which the returned view carries to the
        // client.
        entityManager.persist(contract);
        return new ContractView(contract);
    }

    @PUT
    @Path("/{id}")
    @Transactional
    public ContractView updateContract(@PathParam("tenantId") final Integer tenantId,
            @PathParam("id") final Long id, @Valid final ContractView contractView) {
        Contract contract = TenantLookup.find(entityManager, Contract.class, tenantId, id);
        contract.setName(contractView.getName());
        contract.setMaximumMinutesPerDay(contractView.getMaximumMinutesPerDay());
        contract.setMaximumMinutesPerWeek(contractView.getMaximumMinutesPerWeek());
        // Flushing writes the change now, so the version increment and any database error happen
        // before the response is built. Without it, the returned view would still show the old
        // version.
        entityManager.flush();
        return new ContractView(contract);
    }

    @DELETE
    @Path("/{id}")
    @Transactional
    public void deleteContract(@PathParam("tenantId") final Integer tenantId, @PathParam("id") final Long id) {
        // remove requires a managed entity, and find returns one inside this transaction.
        entityManager.remove(TenantLookup.find(entityManager, Contract.class, tenantId, id));
    }
}
