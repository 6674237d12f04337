/*
 * API form of a Contract with the same fields and validation rules as the entity. It also carries
 * the tenant, id and version read from the entity.
 */
package org.bravotia.employeerostering.domain.contract.view;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.bravotia.employeerostering.domain.common.AbstractPersistable;
import org.bravotia.employeerostering.domain.contract.Contract;

public class ContractView extends AbstractPersistable {

    @NotNull
    @Size(min = 1, max = 120)
    private String name;

    @Min(1)
    private Integer maximumMinutesPerDay;

    @Min(1)
    private Integer maximumMinutesPerWeek;

    public ContractView() {
    }

    /**
     * Copies the id and version as well, so the view names the same stored row and the version it
     * was read at. The contract must not be null.
     */
    public ContractView(final Contract contract) {
        super(contract.getTenantId());
        setId(contract.getId());
        setVersion(contract.getVersion());
        this.name = contract.getName();
        this.maximumMinutesPerDay = contract.getMaximumMinutesPerDay();
        this.maximumMinutesPerWeek = contract.getMaximumMinutesPerWeek();
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public Integer getMaximumMinutesPerDay() {
        return maximumMinutesPerDay;
    }

    public void setMaximumMinutesPerDay(final Integer maximumMinutesPerDay) {
        this.maximumMinutesPerDay = maximumMinutesPerDay;
    }

    public Integer getMaximumMinutesPerWeek() {
        return maximumMinutesPerWeek;
    }

    public void setMaximumMinutesPerWeek(final Integer maximumMinutesPerWeek) {
        this.maximumMinutesPerWeek = maximumMinutesPerWeek;
    }
}
