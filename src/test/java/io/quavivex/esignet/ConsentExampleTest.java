/*
 * Runs ConsentExample on a sample file and checks the JSON and the summary line it prints to
 * standard output.
 */
package io.quavivex.esignet;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;

import static org.assertj.core.api.Assertions.assertThat;

@ExtendWith(OutputCaptureExtension.class)
class ConsentExampleTest {

    @Test
    void storesReadsBackAndWithdrawsConsent(CapturedOutput output) throws Exception {
        ConsentExample.main(new String[] {"src/test/resources/consent.json"});
        // The round trip through JSON text keeps a null claim value and a false scope, and an
        // absent permittedScopes comes back as null.
        assertThat(output.getOut()).contains(
                "\"claims\":{\"userinfo\":{\"name\":{\"essential\":true},\"email\":null},\"id_token\":{\"acr\":{\"values\":[\"urn:acr:otp\"]}}}",
                "\"authorizationScopes\":{\"openid\":false,\"profile\":true}",
                "\"acceptedClaims\":[\"name\",\"email\"]",
                "\"permittedScopes\":null");
        // The consent is gone after deletion while its single history row remains.
        assertThat(output.getOut().strip()).endsWith("consent exists: false, history rows: 1");
    }
}
