/*
 * Exercises the contract REST endpoints end to end through RestAssured in a running Quarkus app.
 * Each test uses its own tenant id, so list sizes are not mixed up between tests.
 */
package org.bravotia.employeerostering.service.contract;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.nullValue;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;
import org.junit.jupiter.api.Test;

@QuarkusTest
public class ContractControllerTest {

    @Test
    public void contractIsCreatedChangedAndDeleted() {
        // The id that the POST returns is reused for the PUT, GET and DELETE calls that follow.
        int id = given().contentType(ContentType.JSON)
                .body("{\"tenantId\":30,\"name\":\"Full\",\"maximumMinutesPerDay\":480}")
                .post("/rest/tenant/30/contract").then().statusCode(200).extract().path("id");
        // maximumMinutesPerDay is left out of this PUT, and the GET below finds it null. An update
        // replaces the contract's limits rather than merging them.
        given().contentType(ContentType.JSON).body("{\"tenantId\":30,\"name\":\"Part\",\"maximumMinutesPerWeek\":600}")
                .put("/rest/tenant/30/contract/" + id).then().statusCode(200);
        given().get("/rest/tenant/30/contract/" + id).then().body("maximumMinutesPerDay", nullValue())
                .body("maximumMinutesPerWeek", equalTo(600));
        // A successful delete returns 204 with no body, and after it tenant 30 has no contracts
        // left.
        given().delete("/rest/tenant/30/contract/" + id).then().statusCode(204);
        given().get("/rest/tenant/30/contract").then().body("size()", equalTo(0));
    }

    @Test
    public void limitBelowOneIsRefused() {
        // A weekly limit of 0 is rejected with 400, which shows limits must be at least 1.
        given().contentType(ContentType.JSON).body("{\"tenantId\":31,\"name\":\"Zero\",\"maximumMinutesPerWeek\":0}")
                .post("/rest/tenant/31/contract").then().statusCode(400);
    }
}
