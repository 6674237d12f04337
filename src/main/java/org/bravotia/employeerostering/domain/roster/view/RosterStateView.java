/*
 * API form of a RosterState plus the tenant's name, which the entity does not hold.
 */
package org.bravotia.employeerostering.domain.roster.view;

import java.time.LocalDate;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.bravotia.employeerostering.domain.common.AbstractPersistable;
import org.bravotia.employeerostering.domain.roster.RosterState;

public class RosterStateView extends AbstractPersistable {

    @NotNull
    @Size(min = 1, max = 120)
    private String tenantName;

    @NotNull
    private LocalDate firstDraftDate;

    /**
     * Same rule as the entity: at least one day.
     */
    @NotNull
    @Min(1)
    private Integer draftLength;

    public RosterStateView() {
    }

    /**
     * The tenant name comes from the caller and must be 1 to 120 characters to pass validation.
     */
    public RosterStateView(final RosterState rosterState, final String tenantName) {
        super(rosterState.getTenantId());
        setId(rosterState.getId());
        setVersion(rosterState.getVersion());
        this.tenantName = tenantName;
        this.firstDraftDate = rosterState.getFirstDraftDate();
        this.draftLength = rosterState.getDraftLength();
    }

    public String getTenantName() {
        return tenantName;
    }

    public void setTenantName(final String tenantName) {
        this.tenantName = tenantName;
    }

    public LocalDate getFirstDraftDate() {
        return firstDraftDate;
    }

    public void setFirstDraftDate(final LocalDate firstDraftDate) {
        this.firstDraftDate = firstDraftDate;
    }

    public Integer getDraftLength() {
        return draftLength;
    }

    public void setDraftLength(final Integer draftLength) {
        this.draftLength = draftLength;
    }
}
