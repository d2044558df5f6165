/*
 * Consent given to a client for a psuToken, kept as structured claims, a map from scope to boolean
 * and lists of claims and scopes, which ConsentMapper turns into JSON text for storage.
 */
package io.quavivex.esignet.core.dto;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
public class UserConsent {
    private String clientId;
    private String psuToken;
    private Claims claims;
    private Map<String, Boolean> authorizationScopes;
    private LocalDateTime expiredtimes;
    private String signature;
    private String hash;
    private List<String> acceptedClaims;
    private List<String> permittedScopes;
}
