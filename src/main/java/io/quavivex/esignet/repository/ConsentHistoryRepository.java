/*
 * Stores consent history rows keyed by a String id, using only inherited CRUD operations.
 */
package io.quavivex.esignet.repository;

import io.quavivex.esignet.entity.ConsentHistory;

import org.springframework.data.jpa.repository.JpaRepository;

public interface ConsentHistoryRepository extends JpaRepository<ConsentHistory, String> {
}
