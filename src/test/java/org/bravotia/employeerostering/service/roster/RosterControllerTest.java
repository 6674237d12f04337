/*
 * Drives the roster endpoints over HTTP against a running Quarkus application. Each test creates a
 * tenant whose draft window starts on 2027-01-04 and lasts seven days. It then builds skills,
 * spots, contracts, employees, availabilities and shifts under that tenant before checking scores
 * and assignments. The helpers share the path and tenantId fields, so a test must point path at
 * the tenant collection, create the tenant, and only then switch path to that tenant before
 * posting any body that carries the TENANT placeholder.
 */
package org.bravotia.employeerostering.service.roster;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.hasSize;
import static org.hamcrest.Matchers.startsWith;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;
import org.junit.jupiter.api.Test;

@QuarkusTest
public class RosterControllerTest {

    /**
     * Base URL that post appends its sub-path to; each test reassigns it once the tenant id is
     * known.
     */
    private String path;
    private int tenantId;

    /**
     * Posts JSON, requires status 200 and returns the new entity's id. Every occurrence of TENANT
     * in the body becomes "tenantId":<current tenantId>, so the tenant's own body must not contain
     * that word.
     */
    private int post(final String subPath, final String body) {
        return given().contentType(ContentType.JSON).body(body.replace("TENANT", "\"tenantId\":" + tenantId))
                .post(path + subPath).then().statusCode(200).extract().path("id");
    }

    /**
     * Builds an 08:00–16:00 shift on the given day of January 2027. The employee argument is
     * either empty or a fragment that begins with a comma, because it is spliced in just before
     * the closing brace.
     */
    private int shift(final int spotId, final String day, final String employee) {
        return post("/shift", "{TENANT,\"spotId\":" + spotId + ",\"startDateTime\":\"2027-01-" + day
                + "T08:00\",\"endDateTime\":\"2027-01-" + day + "T16:00\"" + employee + "}");
    }

    @Test
    public void solvingAssignsTheDraftWindowWithoutBreakingHardConstraints() throws InterruptedException {
        path = "/rest/tenant";
        tenantId = post("", "{\"tenantName\":\"Ward\",\"firstDraftDate\":\"2027-01-04\",\"draftLength\":7}");
        path = "/rest/tenant/" + tenantId;
        int nurse = post("/skill", "{TENANT,\"name\":\"Nurse\"}");
        int spotId = post("/spot", "{TENANT,\"name\":\"Ward\",\"requiredSkillSet\":[" + nurse + "]}");
        int contractId = post("/contract", "{TENANT,\"name\":\"Day\",\"maximumMinutesPerDay\":480}");
        // Ends with a comma so each call below can append the name and close the object; both
        // employees share the Day contract and the Nurse skill.
        String employee = "{TENANT,\"contractId\":" + contractId + ",\"skillProficiencySet\":[" + nurse + "],";
        int ann = post("/employee", employee + "\"name\":\"Ann\"}");
        int bob = post("/employee", employee + "\"name\":\"Bob\"}");
        // Ann is unavailable for the whole of the 4th, so the solver must give the Monday shift to
        // Bob.
        post("/employee/availability", "{TENANT,\"employeeId\":" + ann + ",\"startDateTime\":\"2027-01-04T00:00\","
                + "\"endDateTime\":\"2027-01-05T00:00\",\"state\":\"UNAVAILABLE\"}");
        int monday = shift(spotId, "04", "");
        shift(spotId, "05", "");
        shift(spotId, "05", "");
        int pinned = shift(spotId, "06", ",\"employeeId\":" + ann + ",\"pinnedByUser\":true");
        // Falls on the 12th, after the window that runs from the 4th to the 10th.
        shift(spotId, "12", "");

        // Only the four shifts inside the window are listed. The three unassigned ones (the 4th
        // and both on the 5th) each cost 1medium, giving -3medium, while the pinned shift is
        // already assigned.
        given().get(path + "/roster/shiftRosterView").then().statusCode(200)
                .body("score", equalTo("0hard/-3medium/0soft"))
                .body("spotIdToShiftViewListMap." + spotId, hasSize(4));
        given().contentType(ContentType.JSON).post(path + "/roster/solve").then().statusCode(204);
        String status = "SOLVING_ACTIVE";
        // Solving runs in the background after the 204 reply, so the status is polled every 200 ms
        // for at most 100 rounds, about 20 seconds. Starting from SOLVING_ACTIVE makes the loop
        // poll at least once, and the loop does not fail by itself if the solver is still running.
        for (int i = 0; i < 100 && !status.equals("NOT_SOLVING"); i++) {
            Thread.sleep(200L);
            status = given().get(path + "/roster/availabilityRosterView").then().extract().path("solverStatus");
        }
        // With 480 minutes per day and eight-hour shifts, each nurse takes at most one shift a
        // day, so the two shifts on the 5th need both Ann and Bob and no hard or medium penalty
        // may remain.
        given().get(path + "/roster/availabilityRosterView").then()
                .body("score", startsWith("0hard/0medium")).body("unassignedShiftViewList", hasSize(0))
                .body("employeeIdToAvailabilityViewListMap." + ann, hasSize(1));
        given().get(path + "/shift/" + monday).then().body("employeeId", equalTo(bob));
        // The pinned shift keeps Ann after solving.
        given().get(path + "/shift/" + pinned).then().body("employeeId", equalTo(ann));
        given().get(path + "/roster/state").then().body("tenantName", equalTo("Ward"))
                .body("draftLength", equalTo(7));
    }

    @Test
    public void anAvailabilityPastTheWindowCountsForTheShiftThatRunsIntoIt() {
        path = "/rest/tenant";
        tenantId = post("", "{\"tenantName\":\"Night\",\"firstDraftDate\":\"2027-01-04\",\"draftLength\":7}");
        path = "/rest/tenant/" + tenantId;
        int spotId = post("/spot", "{TENANT,\"name\":\"Desk\"}");
        int contractId = post("/contract", "{TENANT,\"name\":\"Any\"}");
        int ann = post("/employee", "{TENANT,\"name\":\"Ann\",\"contractId\":" + contractId + "}");
        // The unavailable day, the 11th, lies after the window that ends on the 10th.
        post("/employee/availability", "{TENANT,\"employeeId\":" + ann + ",\"startDateTime\":\"2027-01-11T00:00\","
                + "\"endDateTime\":\"2027-01-12T00:00\",\"state\":\"UNAVAILABLE\"}");
        // This night shift starts inside the window but runs six hours into the 11th, so its
        // overlap with Ann's unavailability is expected to give one hard penalty.
        post("/shift", "{TENANT,\"spotId\":" + spotId + ",\"employeeId\":" + ann
                + ",\"startDateTime\":\"2027-01-10T22:00\",\"endDateTime\":\"2027-01-11T06:00\"}");
        given().get(path + "/roster/shiftRosterView").then().body("score", equalTo("-1hard/0medium/0soft"));
    }
}
