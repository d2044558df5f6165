/*
 * Same columns as the consent entity, but a separate entity; ConsentExample shows its rows
 * remaining after the matching consent is deleted.
 */
package io.quavivex.esignet.entity;

import java.time.LocalDateTime;

import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Lob;
import lombok.Data;
import org.hibernate.annotations.CreationTimestamp;
import org.hibernate.annotations.UuidGenerator;

@Data
@Entity
public class ConsentHistory {
    /**
     * A UUID generated by Hibernate, so each save of a fresh history entity adds a new row rather
     * than updating one.
     */
    @Id
    @UuidGenerator
    private String id;
    private String clientId;
    private String psuToken;
    @Lob
    private String claims;
    private String authorizationScopes;
    @CreationTimestamp
    private LocalDateTime createdtimes;
    private LocalDateTime expiredtimes;
    @Lob
    private String signature;
    private String hash;
    private String acceptedClaims;
    private String permittedScopes;
}
