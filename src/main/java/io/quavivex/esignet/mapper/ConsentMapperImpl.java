/*
 * Converts consent data between the incoming UserConsent, the stored ConsentDetail and
 * ConsentHistory entities, and the core ConsentDetail DTO. On the way to storage, claims, scopes
 * and lists are flattened into strings, and on the way back they are parsed again. The string
 * conversions are inherited from the ConsentMapper superclass, so each to-string helper used here
 * pairs with a from-string helper in toDto.
 */
package io.quavivex.esignet.mapper;

import io.quavivex.esignet.core.dto.UserConsent;
import io.quavivex.esignet.entity.ConsentDetail;
import io.quavivex.esignet.entity.ConsentHistory;

import org.springframework.stereotype.Component;

@Component
public class ConsentMapperImpl extends ConsentMapper{

    @Override
    public ConsentDetail toEntity(UserConsent userConsent) {
        // A null input yields null rather than an empty entity, so callers need to check the
        // result.
        if (userConsent == null) {
            return null;
        }
        // Only fields from the request are copied, so id and createdtimes are left unset on the
        // new entity.
        ConsentDetail consentDetail = new ConsentDetail();
        consentDetail.setClientId(userConsent.getClientId());
        consentDetail.setPsuToken(userConsent.getPsuToken());
        // Claims and the scope map are stored as single strings. toDto reads them back with
        // convertStringToClaims and convertStringToMap, so each pair of helpers must agree on the
        // format.
        consentDetail.setClaims(convertClaimsToString(userConsent.getClaims()));
        consentDetail.setAuthorizationScopes(convertMapToString(userConsent.getAuthorizationScopes()));
        consentDetail.setExpiredtimes(userConsent.getExpiredtimes());
        consentDetail.setSignature(userConsent.getSignature());
        consentDetail.setHash(userConsent.getHash());
        // Accepted claims and permitted scopes go through the list-to-string helper and are read
        // back by convertStringToList.
        consentDetail.setAcceptedClaims(convertListToString(userConsent.getAcceptedClaims()));
        consentDetail.setPermittedScopes(convertListToString(userConsent.getPermittedScopes()));
        return consentDetail;
    }

    @Override
    public io.quavivex.esignet.core.dto.ConsentDetail toDto(ConsentDetail consentDetail) {
        if (consentDetail == null) {
            return null;
        }
        io.quavivex.esignet.core.dto.ConsentDetail consentDetailDto = new io.quavivex.esignet.core.dto.ConsentDetail();
        // Unlike toEntity, the DTO also carries the stored id and createdtimes.
        consentDetailDto.setId(consentDetail.getId());
        consentDetailDto.setClientId(consentDetail.getClientId());
        consentDetailDto.setPsuToken(consentDetail.getPsuToken());
        consentDetailDto.setClaims(convertStringToClaims(consentDetail.getClaims()));
        consentDetailDto.setAuthorizationScopes(convertStringToMap(consentDetail.getAuthorizationScopes()));
        consentDetailDto.setCreatedtimes(consentDetail.getCreatedtimes());
        consentDetailDto.setExpiredtimes(consentDetail.getExpiredtimes());
        consentDetailDto.setSignature(consentDetail.getSignature());
        consentDetailDto.setHash(consentDetail.getHash());
        consentDetailDto.setAcceptedClaims(convertStringToList(consentDetail.getAcceptedClaims()));
        consentDetailDto.setPermittedScopes(convertStringToList(consentDetail.getPermittedScopes()));
        return consentDetailDto;
    }

    @Override
    public ConsentHistory toConsentHistoryEntity(UserConsent userConsent) {
        if (userConsent == null) {
            return null;
        }
        // Copies the same fields as toEntity into a history row, so a new consent field needs
        // adding to both mappings.
        ConsentHistory consentHistory = new ConsentHistory();
        consentHistory.setClientId(userConsent.getClientId());
        consentHistory.setPsuToken(userConsent.getPsuToken());
        consentHistory.setClaims(convertClaimsToString(userConsent.getClaims()));
        consentHistory.setAuthorizationScopes(convertMapToString(userConsent.getAuthorizationScopes()));
        consentHistory.setExpiredtimes(userConsent.getExpiredtimes());
        consentHistory.setSignature(userConsent.getSignature());
        consentHistory.setHash(userConsent.getHash());
        consentHistory.setAcceptedClaims(convertListToString(userConsent.getAcceptedClaims()));
        consentHistory.setPermittedScopes(convertListToString(userConsent.getPermittedScopes()));
        return consentHistory;
    }

}
