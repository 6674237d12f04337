/*
 * API form of an Employee that replaces the contract and skill objects with their ids.
 */
package org.bravotia.employeerostering.domain.employee.view;

import java.util.Set;
import java.util.stream.Collectors;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.bravotia.employeerostering.domain.common.AbstractPersistable;
import org.bravotia.employeerostering.domain.employee.Employee;
import org.bravotia.employeerostering.domain.skill.Skill;

public class EmployeeView extends AbstractPersistable {

    @NotNull
    @Size(min = 1, max = 120)
    private String name;

    @NotNull
    private Long contractId;

    @NotNull
    private Set<Long> skillProficiencySet = Set.of();

    public EmployeeView() {
    }

    public EmployeeView(final Employee employee) {
        super(employee.getTenantId());
        setId(employee.getId());
        setVersion(employee.getVersion());
        this.name = employee.getName();
        // Throws NullPointerException if the employee has no contract.
        this.contractId = employee.getContract().getId();
        // Maps each skill to its id, so the skills must already be saved; an unsaved skill adds a
        // null entry.
        this.skillProficiencySet = employee.getSkillProficiencySet().stream().map(Skill::getId)
                .collect(Collectors.toSet());
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public Long getContractId() {
        return contractId;
    }

    public void setContractId(final Long contractId) {
        this.contractId = contractId;
    }

    public Set<Long> getSkillProficiencySet() {
        return skillProficiencySet;
    }

    public void setSkillProficiencySet(final Set<Long> skillProficiencySet) {
        this.skillProficiencySet = skillProficiencySet;
    }
}
