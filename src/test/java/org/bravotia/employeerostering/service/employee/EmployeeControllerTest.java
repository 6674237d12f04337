/*
 * Exercises the employee and employee availability REST endpoints for tenant 40 through
 * RestAssured. The tests cover creation, update and deletion, and the status codes returned for
 * bad or unknown references. Helper methods post a JSON body and check the status code, so each
 * test can chain the ids it creates.
 */
package org.bravotia.employeerostering.service.employee;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.equalTo;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;
import org.junit.jupiter.api.Test;

@QuarkusTest
public class EmployeeControllerTest {

    private static final String PATH = "/rest/tenant/40/";

    /**
     * The call is asserted to return 200, then the new entity's id is read from the response.
     */
    private static int post(final String path, final String body) {
        return given().contentType(ContentType.JSON).body(body).post(PATH + path).then().statusCode(200)
                .extract().path("id");
    }

    private static void postRefused(final String path, final String body, final int status) {
        given().contentType(ContentType.JSON).body(body).post(PATH + path).then().statusCode(status);
    }

    @Test
    public void employeeKeepsContractAndSkills() {
        int contractId = post("contract", "{\"tenantId\":40,\"name\":\"Full\"}");
        int skillId = post("skill", "{\"tenantId\":40,\"name\":\"Nurse\"}");
        int id = post("employee", "{\"tenantId\":40,\"name\":\"Ann\",\"contractId\":" + contractId
                + ",\"skillProficiencySet\":[" + skillId + "]}");
        given().get(PATH + "employee/" + id).then().body("contractId", equalTo(contractId))
                .body("skillProficiencySet", contains(skillId));
        // This PUT leaves out skillProficiencySet, and the response shows an empty set. An update
        // replaces the skill set instead of keeping the old one.
        given().contentType(ContentType.JSON).body("{\"tenantId\":40,\"name\":\"Ann B\",\"contractId\":" + contractId
                + "}").put(PATH + "employee/" + id).then().statusCode(200)
                .body("skillProficiencySet.size()", equalTo(0));
        given().delete(PATH + "employee/" + id).then().statusCode(204);
        // A missing contractId gives 400. A contract or skill id that does not exist gives 404.
        // The +1000 offsets count on no entity having that id.
        postRefused("employee", "{\"tenantId\":40,\"name\":\"Bob\"}", 400);
        postRefused("employee", "{\"tenantId\":40,\"name\":\"Bob\",\"contractId\":" + (contractId + 1000) + "}", 404);
        postRefused("employee", "{\"tenantId\":40,\"name\":\"Bob\",\"contractId\":" + contractId
                + ",\"skillProficiencySet\":[" + (skillId + 1000) + "]}", 404);
    }

    @Test
    public void availabilityIsCreatedChangedAndDeleted() {
        int contractId = post("contract", "{\"tenantId\":40,\"name\":\"Part\"}");
        int employeeId = post("employee", "{\"tenantId\":40,\"name\":\"Cy\",\"contractId\":" + contractId + "}");
        // The %s placeholder is filled with the availability state for each request, so the same
        // employee and times are reused.
        String body = "{\"tenantId\":40,\"employeeId\":" + employeeId
                + ",\"startDateTime\":\"2027-01-04T08:00\",\"endDateTime\":\"2027-01-04T16:00\",\"state\":\"%s\"}";
        int id = post("employee/availability", String.format(body, "UNAVAILABLE"));
        given().contentType(ContentType.JSON).body(String.format(body, "DESIRED"))
                .put(PATH + "employee/availability/" + id).then().statusCode(200);
        // The end time comes back with seconds added, "T16:00:00", although it was sent as
        // "T16:00".
        given().get(PATH + "employee/availability/" + id).then().body("state", equalTo("DESIRED"))
                .body("endDateTime", equalTo("2027-01-04T16:00:00"));
        given().delete(PATH + "employee/availability/" + id).then().statusCode(204);
        given().get(PATH + "employee/availability/" + id).then().statusCode(404);
        // BUSY is not an accepted state, so the request is refused with 400.
        postRefused("employee/availability", String.format(body, "BUSY"), 400);
        // Changing T16 to T07 makes the end 07:00, before the 08:00 start, and that interval is
        // refused with 400.
        postRefused("employee/availability", String.format(body, "DESIRED").replace("T16", "T07"), 400);
    }
}
