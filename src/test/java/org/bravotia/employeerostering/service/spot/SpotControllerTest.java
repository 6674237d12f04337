/*
 * Covers how spots store their required skills under tenant 20, and checks that tenant 22 cannot
 * reference a skill that belongs to tenant 21.
 */
package org.bravotia.employeerostering.service.spot;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.equalTo;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;
import org.junit.jupiter.api.Test;

@QuarkusTest
public class SpotControllerTest {

    /**
     * Posts JSON, requires status 200 and returns the new id.
     */
    private static int post(final String path, final String body) {
        return given().contentType(ContentType.JSON).body(body).post(path).then().statusCode(200)
                .extract().path("id");
    }

    @Test
    public void spotKeepsItsRequiredSkills() {
        int skillId = post("/rest/tenant/20/skill", "{\"tenantId\":20,\"name\":\"Welder\"}");
        int spotId = post("/rest/tenant/20/spot",
                "{\"tenantId\":20,\"name\":\"Bay\",\"requiredSkillSet\":[" + skillId + "]}");
        // requiredSkillSet holds skill ids, so contains matches the single id created above.
        given().get("/rest/tenant/20/spot/" + spotId).then().body("requiredSkillSet", contains(skillId));
        // Sending an empty array clears the required skills along with the rename.
        given().contentType(ContentType.JSON).body("{\"tenantId\":20,\"name\":\"Dock\",\"requiredSkillSet\":[]}")
                .put("/rest/tenant/20/spot/" + spotId).then().statusCode(200).body("name", equalTo("Dock"));
        // Reads the first spot of the listing, which relies on this being the only spot of tenant
        // 20.
        given().get("/rest/tenant/20/spot").then().body("requiredSkillSet[0].size()", equalTo(0));
        given().delete("/rest/tenant/20/spot/" + spotId).then().statusCode(204);
    }

    @Test
    public void skillOfAnotherTenantIsNotFound() {
        int skillId = post("/rest/tenant/21/skill", "{\"tenantId\":21,\"name\":\"Welder\"}");
        // Referencing another tenant's skill is answered with 404, the same as an unknown id.
        given().contentType(ContentType.JSON)
                .body("{\"tenantId\":22,\"name\":\"Bay\",\"requiredSkillSet\":[" + skillId + "]}")
                .post("/rest/tenant/22/spot").then().statusCode(404);
    }
}
