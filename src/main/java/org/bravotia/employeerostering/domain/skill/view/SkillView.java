/*
 * Carries a skill across the REST boundary without exposing the entity. The copy constructor takes
 * the tenant id, id, version and name from a Skill. Incoming names are checked against the same
 * length rules as the entity.
 */
package org.bravotia.employeerostering.domain.skill.view;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.bravotia.employeerostering.domain.common.AbstractPersistable;
import org.bravotia.employeerostering.domain.skill.Skill;

public class SkillView extends AbstractPersistable {

    @NotNull
    @Size(min = 1, max = 120)
    private String name;

    public SkillView() {
    }

    /**
     * Id and version are copied through the superclass setters, so a client can send them back
     * unchanged on an update.
     */
    public SkillView(final Skill skill) {
        super(skill.getTenantId());
        setId(skill.getId());
        setVersion(skill.getVersion());
        this.name = skill.getName();
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }
}
