/*
 * Holds current consent records keyed by a String id and looked up by their clientId and psuToken
 * pair.
 */
package io.quavivex.esignet.repository;

import io.quavivex.esignet.entity.ConsentDetail;

import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface ConsentRepository extends JpaRepository<ConsentDetail, String> {

    /**
     * Spring Data derives each of these queries from the method name, matching on both clientId
     * and psuToken.
     */
    boolean existsByClientIdAndPsuToken(String clientId, String psuToken);

    Optional<ConsentDetail> findByClientIdAndPsuToken(String clientId, String psuToken);

    void deleteByClientIdAndPsuToken(String clientId, String psuToken);
}
