/*
 * Converts between the consent DTOs and the entities, whose claims, scope map and lists are stored
 * as JSON text. The three abstract conversions are left to a subclass, which can call the
 * protected converters for each such field. Every converter goes through write or read, which
 * share one Jackson ObjectMapper created with this mapper.
 */
package io.quavivex.esignet.mapper;

import io.quavivex.esignet.core.dto.Claims;
import io.quavivex.esignet.core.dto.UserConsent;
import io.quavivex.esignet.entity.ConsentDetail;
import io.quavivex.esignet.entity.ConsentHistory;

import java.util.List;
import java.util.Map;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import lombok.SneakyThrows;

public abstract class ConsentMapper {

    /**
     * A plain ObjectMapper built here, not taken from the application context, so settings
     * registered on the context's mapper do not apply to it.
     */
    private final ObjectMapper objectMapper = new ObjectMapper();

    public abstract ConsentDetail toEntity(UserConsent userConsent);

    public abstract io.quavivex.esignet.core.dto.ConsentDetail toDto(ConsentDetail consentDetail);

    public abstract ConsentHistory toConsentHistoryEntity(UserConsent userConsent);

    protected String convertClaimsToString(Claims claims) {
        return write(claims);
    }

    protected String convertMapToString(Map<String, Boolean> map) {
        return write(map);
    }

    protected String convertListToString(List<String> list) {
        return write(list);
    }

    protected Claims convertStringToClaims(String value) {
        return read(value, new TypeReference<Claims>() {});
    }

    protected Map<String, Boolean> convertStringToMap(String value) {
        return read(value, new TypeReference<Map<String, Boolean>>() {});
    }

    protected List<String> convertStringToList(String value) {
        return read(value, new TypeReference<List<String>>() {});
    }

    /**
     * Null passes through as null, so an absent field stays a null column rather than the text
     * null; Jackson's checked exceptions are rethrown unchecked.
     */
    @SneakyThrows
    private String write(Object value) {
        return value == null ? null : objectMapper.writeValueAsString(value);
    }

    /**
     * Example: the text {"openid":false} read as Map<String, Boolean> gives openid mapped to
     * false, and null text gives null.
     */
    @SneakyThrows
    private <T> T read(String value, TypeReference<T> type) {
        return value == null ? null : objectMapper.readValue(value, type);
    }
}
