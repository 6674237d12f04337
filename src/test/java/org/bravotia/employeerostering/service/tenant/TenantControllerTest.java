/*
 * Checks the tenant endpoints: creation with a name, first draft date and draft length, then
 * listing and lookup by id. It also checks that a bad roster state is refused. Finally it reads
 * and writes the per-tenant constraint configuration, whose weights are score strings of the form
 * hard/medium/soft.
 */
package org.bravotia.employeerostering.service.tenant;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.hasItem;

import java.util.Map;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;
import org.junit.jupiter.api.Test;

@QuarkusTest
public class TenantControllerTest {

    @Test
    public void tenantIsCreatedAndListed() {
        int id = given().contentType(ContentType.JSON)
                .body("{\"tenantName\":\"Clinic\",\"firstDraftDate\":\"2027-01-04\",\"draftLength\":7}")
                .post("/rest/tenant").then().statusCode(200).extract().path("id");
        given().get("/rest/tenant").then().body("name", hasItem("Clinic"));
        given().get("/rest/tenant/" + id).then().body("name", equalTo("Clinic"));
        // An id 1000 above the one just created is assumed unused, so the lookup must miss.
        given().get("/rest/tenant/" + (id + 1000)).then().statusCode(404);
    }

    @Test
    public void invalidRosterStateIsRefused() {
        // A draft length of zero is rejected.
        given().contentType(ContentType.JSON)
                .body("{\"tenantName\":\"Clinic\",\"firstDraftDate\":\"2027-01-04\",\"draftLength\":0}")
                .post("/rest/tenant").then().statusCode(400);
        // A missing tenantName is also rejected, even with a valid draft window.
        given().contentType(ContentType.JSON).body("{\"firstDraftDate\":\"2027-01-04\",\"draftLength\":7}")
                .post("/rest/tenant").then().statusCode(400);
    }

    @Test
    public void changedConstraintWeightIsKept() {
        int id = given().contentType(ContentType.JSON)
                .body("{\"tenantName\":\"Depot\",\"firstDraftDate\":\"2027-01-04\",\"draftLength\":7}")
                .post("/rest/tenant").then().extract().path("id");
        String path = "/rest/tenant/" + id + "/config/constraint";
        // A new tenant starts with weeks beginning on Monday and assignEveryShift weighted
        // 1medium. The whole configuration is read as a raw map so it can be sent back with one
        // field changed.
        Map<String, Object> configuration = given().get(path).then().statusCode(200)
                .body("weekStartDay", equalTo("MONDAY")).body("assignEveryShift", equalTo("0hard/1medium/0soft"))
                .extract().as(Map.class);
        configuration.put("desiredTime", "0hard/0medium/5soft");
        // Puts the full map back, not only the changed weight, so every other field is sent with
        // the value just read.
        given().contentType(ContentType.JSON).body(configuration).put(path).then().statusCode(200);
        // The changed weight persists, while untouched ones such as requiredSkill stay as they
        // were.
        given().get(path).then().body("desiredTime", equalTo("0hard/0medium/5soft"))
                .body("requiredSkill", equalTo("1hard/0medium/0soft"));
    }
}
