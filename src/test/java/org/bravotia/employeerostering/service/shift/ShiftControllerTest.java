/*
 * Creates a spot, contract and employee under the fixed tenant 50, then walks one shift through
 * create, assign-and-pin, delete and a refused create, checking each step over HTTP.
 */
package org.bravotia.employeerostering.service.shift;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.nullValue;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;
import org.junit.jupiter.api.Test;

@QuarkusTest
public class ShiftControllerTest {

    /**
     * Ends with a slash, so the sub-paths passed to post and appended below carry none.
     */
    private static final String PATH = "/rest/tenant/50/";

    private static int post(final String path, final String body) {
        return given().contentType(ContentType.JSON).body(body).post(PATH + path).then().statusCode(200)
                .extract().path("id");
    }

    @Test
    public void shiftIsCreatedChangedAndDeleted() {
        int spotId = post("spot", "{\"tenantId\":50,\"name\":\"Desk\"}");
        int contractId = post("contract", "{\"tenantId\":50,\"name\":\"Full\"}");
        int employeeId = post("employee", "{\"tenantId\":50,\"name\":\"Ann\",\"contractId\":" + contractId + "}");
        // Left without its closing brace so the update can append employeeId and pinnedByUser
        // before closing it.
        String body = "{\"tenantId\":50,\"spotId\":" + spotId
                + ",\"startDateTime\":\"2027-01-04T08:00\",\"endDateTime\":\"2027-01-04T16:00\"";
        int id = post("shift", body + "}");
        // A shift posted without employeeId starts unassigned.
        given().get(PATH + "shift/" + id).then().body("employeeId", nullValue());
        given().contentType(ContentType.JSON).body(body + ",\"employeeId\":" + employeeId + ",\"pinnedByUser\":true}")
                .put(PATH + "shift/" + id).then().statusCode(200);
        given().get(PATH + "shift/" + id).then().body("employeeId", equalTo(employeeId))
                .body("pinnedByUser", equalTo(true));
        given().delete(PATH + "shift/" + id).then().statusCode(204);
        // After deletion the shift is no longer found.
        given().get(PATH + "shift/" + id).then().statusCode(404);
        // Turns the end into 07:00, an hour before the 08:00 start, which the service must reject.
        given().contentType(ContentType.JSON).body(body.replace("T16", "T07") + "}").post(PATH + "shift")
                .then().statusCode(400);
    }
}
