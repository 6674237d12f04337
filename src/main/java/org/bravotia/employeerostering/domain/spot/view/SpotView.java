/*
 * The transfer form of a spot, in which required skills travel as their numeric ids rather than as
 * entities. Clients therefore send and receive plain numbers for skills.
 */
package org.bravotia.employeerostering.domain.spot.view;

import java.util.Set;
import java.util.stream.Collectors;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.bravotia.employeerostering.domain.common.AbstractPersistable;
import org.bravotia.employeerostering.domain.skill.Skill;
import org.bravotia.employeerostering.domain.spot.Spot;

public class SpotView extends AbstractPersistable {

    @NotNull
    @Size(min = 1, max = 120)
    private String name;

    /**
     * Defaults to an empty immutable set, so a view built by the no-argument constructor passes
     * the not-null check. Set.of() cannot be added to; replace the whole set through the setter
     * instead.
     */
    @NotNull
    private Set<Long> requiredSkillSet = Set.of();

    public SpotView() {
    }

    public SpotView(final Spot spot) {
        super(spot.getTenantId());
        setId(spot.getId());
        setVersion(spot.getVersion());
        this.name = spot.getName();
        // Only the skill ids are copied. For example, a spot requiring the skills with ids 3 and 7
        // yields {3, 7}.
        this.requiredSkillSet = spot.getRequiredSkillSet().stream().map(Skill::getId).collect(Collectors.toSet());
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public Set<Long> getRequiredSkillSet() {
        return requiredSkillSet;
    }

    public void setRequiredSkillSet(final Set<Long> requiredSkillSet) {
        this.requiredSkillSet = requiredSkillSet;
    }
}
