/*
 * A UserConsent plus the stored row's id and creation time; equality also compares every inherited
 * field.
 */
package io.quavivex.esignet.core.dto;

import java.time.LocalDateTime;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ConsentDetail extends UserConsent {
    private String id;
    private LocalDateTime createdtimes;
}
