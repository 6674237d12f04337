/*
 * Expands a tenant's time buckets into concrete `Shift` rows, walking the date range one day at a
 * time. All shifts are persisted in a single transaction. They are returned in order of day, then
 * bucket start time.
 */
package org.bravotia.employeerostering.service.rotation;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;
import javax.persistence.EntityManager;
import javax.transaction.Transactional;

import org.bravotia.employeerostering.domain.rotation.TimeBucket;
import org.bravotia.employeerostering.domain.shift.Shift;

/**
 * Turns the rotation's time buckets into shifts.
 */
@ApplicationScoped
public class RotationService {

    @Inject
    EntityManager entityManager;

    /**
     * Saves one unassigned shift for each time bucket on each day of [startDate, endDate) whose
     * weekday it repeats on.
     */
    @Transactional
    public List<Shift> provision(final Integer tenantId, final LocalDate startDate, final LocalDate endDate) {
        // This is the same tenant-scoped query the controller uses, sorted by start time, so
        // within each day the shifts are created in start order.
        List<TimeBucket> timeBucketList = entityManager.createQuery(
                "select t from TimeBucket t where t.tenantId = :tenantId order by t.startTime", TimeBucket.class)
                .setParameter("tenantId", tenantId).getResultList();
        List<Shift> shiftList = new ArrayList<>();
        // The range is half-open. If startDate is not before endDate the loop never runs and the
        // list is empty; a range from a Monday to the following Monday covers seven days.
        for (LocalDate date = startDate; date.isBefore(endDate); date = date.plusDays(1)) {
            for (TimeBucket timeBucket : timeBucketList) {
                if (timeBucket.getRepeatOnDaySet().contains(date.getDayOfWeek())) {
                    LocalDateTime start = date.atTime(timeBucket.getStartTime());
                    // When the end time is not after the start time, the shift ends on the next
                    // day. A 22:00–06:00 bucket on Monday becomes Monday 22:00 to Tuesday 06:00,
                    // and equal start and end times give a 24-hour shift.
                    LocalDate endDay = timeBucket.getEndTime().isAfter(timeBucket.getStartTime())
                            ? date : date.plusDays(1);
                    Shift shift = new Shift(tenantId, timeBucket.getSpot(), start,
                            endDay.atTime(timeBucket.getEndTime()));
                    // Each shift is persisted with no employee set. Nothing here checks for shifts
                    // already made from earlier calls over the same dates.
                    entityManager.persist(shift);
                    shiftList.add(shift);
                }
            }
        }
        return shiftList;
    }
}
