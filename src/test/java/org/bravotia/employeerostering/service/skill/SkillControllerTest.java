/*
 * Exercises the skill endpoints for tenants 10, 11 and 12. One test covers create, list, rename
 * and delete; the other checks that an empty name is rejected and that a skill cannot be read or
 * deleted through another tenant's path.
 */
package org.bravotia.employeerostering.service.skill;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.hasItem;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;
import org.junit.jupiter.api.Test;

@QuarkusTest
public class SkillControllerTest {

    @Test
    public void skillIsCreatedListedChangedAndDeleted() {
        int id = given().contentType(ContentType.JSON).body("{\"tenantId\":10,\"name\":\"Nurse\"}")
                .post("/rest/tenant/10/skill").then().statusCode(200).body("name", equalTo("Nurse"))
                .extract().path("id");
        given().get("/rest/tenant/10/skill").then().body("name", hasItem("Nurse"));
        given().contentType(ContentType.JSON).body("{\"tenantId\":10,\"name\":\"Doctor\"}")
                .put("/rest/tenant/10/skill/" + id).then().statusCode(200).body("version", equalTo(1));
        given().get("/rest/tenant/10/skill/" + id).then().body("name", equalTo("Doctor"));
        given().delete("/rest/tenant/10/skill/" + id).then().statusCode(204);
        // Deletion is expected to make the id unknown.
        given().get("/rest/tenant/10/skill/" + id).then().statusCode(404);
    }

    @Test
    public void emptyNameAndOtherTenantAreRefused() {
        given().contentType(ContentType.JSON).body("{\"tenantId\":11,\"name\":\"\"}")
                .post("/rest/tenant/11/skill").then().statusCode(400);
        int id = given().contentType(ContentType.JSON).body("{\"tenantId\":11,\"name\":\"Cook\"}")
                .post("/rest/tenant/11/skill").then().extract().path("id");
        // The id exists under tenant 11, yet reading or deleting it under tenant 12 must answer
        // 404, as if it did not exist.
        given().get("/rest/tenant/12/skill/" + id).then().statusCode(404);
        given().delete("/rest/tenant/12/skill/" + id).then().statusCode(404);
    }
}
