/*
 * Checks time buckets, the rotation entries that repeat a spot's start and end time on chosen
 * weekdays, and their provisioning into shifts. One test works under the fixed tenant 60 through
 * create, update, list, delete and validation. The other creates its own tenant with a seven-day
 * draft window from Monday 2027-01-04. It expects provisioning to turn each bucket into one
 * unassigned shift per matching day in that window.
 */
package org.bravotia.employeerostering.service.rotation;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.everyItem;
import static org.hamcrest.Matchers.nullValue;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;
import org.junit.jupiter.api.Test;

@QuarkusTest
public class RotationControllerTest {

    /**
     * Posts JSON to the full path, requires status 200 and returns the new id.
     */
    private static int post(final String path, final String body) {
        return given().contentType(ContentType.JSON).body(body).post(path).then().statusCode(200)
                .extract().path("id");
    }

    /**
     * times is a raw JSON fragment with startTime and endTime. days is a comma-separated list of
     * quoted weekday names, and an empty string yields an empty repeatOnDaySet.
     */
    private static String timeBucket(final int tenantId, final int spotId, final String times, final String days) {
        return "{\"tenantId\":" + tenantId + ",\"spotId\":" + spotId + "," + times + ",\"repeatOnDaySet\":[" + days
                + "]}";
    }

    @Test
    public void timeBucketIsCreatedChangedAndDeleted() {
        int spotId = post("/rest/tenant/60/spot", "{\"tenantId\":60,\"name\":\"Gate\"}");
        String times = "\"startTime\":\"08:00\",\"endTime\":\"16:00\"";
        int id = post("/rest/tenant/60/rotation", timeBucket(60, spotId, times, "\"MONDAY\""));
        given().contentType(ContentType.JSON).body(timeBucket(60, spotId, times, "\"SUNDAY\""))
                .put("/rest/tenant/60/rotation/" + id).then().statusCode(200);
        // contains needs the list to be exactly SUNDAY, so the update replaced the MONDAY set
        // rather than adding to it.
        given().get("/rest/tenant/60/rotation").then().body("repeatOnDaySet[0]", contains("SUNDAY"));
        given().delete("/rest/tenant/60/rotation/" + id).then().statusCode(204);
        // Expects the tenant to have no buckets left, so no other test may add rotation entries
        // under tenant 60.
        given().get("/rest/tenant/60/rotation").then().body("size()", equalTo(0));
        // A bucket that repeats on no day is refused.
        given().contentType(ContentType.JSON).body(timeBucket(60, spotId, times, ""))
                .post("/rest/tenant/60/rotation").then().statusCode(400);
    }

    @Test
    public void provisionMakesShiftsOnRepeatedDaysOfTheDraftWindow() {
        int tenantId = post("/rest/tenant",
                "{\"tenantName\":\"Port\",\"firstDraftDate\":\"2027-01-04\",\"draftLength\":7}");
        String path = "/rest/tenant/" + tenantId;
        int spotId = post(path + "/spot", "{\"tenantId\":" + tenantId + ",\"name\":\"Gate\"}");
        // Ends before it starts, and is expected to run past midnight into the next day.
        post(path + "/rotation", timeBucket(tenantId, spotId, "\"startTime\":\"22:00\",\"endTime\":\"06:00\"",
                "\"SUNDAY\""));
        post(path + "/rotation", timeBucket(tenantId, spotId, "\"startTime\":\"08:00\",\"endTime\":\"12:00\"",
                "\"TUESDAY\",\"THURSDAY\""));
        // Within the 4th–10th window, Tuesday is the 5th, Thursday the 7th and Sunday the 10th.
        // The Sunday bucket ends at 06:00 on the 11th, and the shifts come back ordered by start,
        // with seconds in the timestamps.
        given().contentType(ContentType.JSON).post(path + "/rotation/provision").then().statusCode(200)
                .body("startDateTime", contains("2027-01-05T08:00:00", "2027-01-07T08:00:00", "2027-01-10T22:00:00"))
                .body("endDateTime", contains("2027-01-05T12:00:00", "2027-01-07T12:00:00", "2027-01-11T06:00:00"))
                .body("employeeId", everyItem(nullValue()));
        // Narrowing provisioning with startDate and endDate to the 6th–7th is expected to return
        // no shifts.
        given().contentType(ContentType.JSON).post(path + "/rotation/provision?startDate=2027-01-06&endDate=2027-01-07")
                .then().body("size()", equalTo(0));
    }
}
