/*
 * Two maps from claim name to that claim's properties; the second is read and written as the JSON
 * key id_token.
 */
package io.quavivex.esignet.core.dto;

import java.util.Map;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

@Data
public class Claims {
    private Map<String, Map<String, Object>> userinfo;
    @JsonProperty("id_token")
    private Map<String, Map<String, Object>> idToken;
}
