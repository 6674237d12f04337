/*
 * Stored per-tenant record of the draft period, given by its first date and its length in days.
 */
package org.bravotia.employeerostering.domain.roster;

import java.time.LocalDate;

import javax.persistence.Entity;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import org.bravotia.employeerostering.domain.common.AbstractPersistable;

/**
 * One per tenant. The draft window is [firstDraftDate, firstDraftDate + draftLength days).
 */
@Entity
public class RosterState extends AbstractPersistable {

    @NotNull
    private LocalDate firstDraftDate;

    /**
     * At least one day when validated.
     */
    @NotNull
    @Min(1)
    private Integer draftLength;

    public RosterState() {
    }

    public RosterState(final Integer tenantId, final LocalDate firstDraftDate, final Integer draftLength) {
        super(tenantId);
        this.firstDraftDate = firstDraftDate;
        this.draftLength = draftLength;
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

    /**
     * Gives the day after the window; a first draft date D with length 7 returns D plus 7 days.
     * Throws NullPointerException if either field is null.
     */
    public LocalDate getLastDraftDateExclusive() {
        return firstDraftDate.plusDays(draftLength);
    }
}
