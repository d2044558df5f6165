/*
 * Runs a whole consent life cycle against the application context. It reads a UserConsent from the
 * JSON file named by the first argument and saves it both as a consent and as a history entity. It
 * then reads the consent back by client id and psuToken, prints it as JSON and deletes it. Its
 * last line reports whether the consent still exists and how many history rows there are.
 */
package io.quavivex.esignet;

import io.quavivex.esignet.core.dto.UserConsent;
import io.quavivex.esignet.mapper.ConsentMapper;
import io.quavivex.esignet.repository.ConsentHistoryRepository;
import io.quavivex.esignet.repository.ConsentRepository;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.transaction.support.TransactionTemplate;

@SpringBootApplication
public class ConsentExample {

    public static void main(String[] args) throws Exception {
        String result;
        // The context closes when this block ends, so the summary is built inside it and printed
        // afterwards.
        try (ConfigurableApplicationContext context = SpringApplication.run(ConsentExample.class, args)) {
            ObjectMapper objectMapper = context.getBean(ObjectMapper.class);
            ConsentMapper consentMapper = context.getBean(ConsentMapper.class);
            ConsentRepository consentRepository = context.getBean(ConsentRepository.class);
            ConsentHistoryRepository consentHistoryRepository = context.getBean(ConsentHistoryRepository.class);
            // args[0] must be present and name a readable JSON file, or this throws before
            // anything is saved.
            UserConsent userConsent = objectMapper.readValue(new File(args[0]), UserConsent.class);
            String clientId = userConsent.getClientId();
            String psuToken = userConsent.getPsuToken();
            // Both saves start from the same UserConsent, so the history row repeats the consent's
            // content under its own generated id.
            consentRepository.save(consentMapper.toEntity(userConsent));
            consentHistoryRepository.save(consentMapper.toConsentHistoryEntity(userConsent));
            // orElseThrow throws NoSuchElementException if the lookup finds no row.
            System.out.println(objectMapper.writeValueAsString(
                    consentMapper.toDto(consentRepository.findByClientIdAndPsuToken(clientId, psuToken).orElseThrow())));
            // The delete runs inside a transaction from the TransactionTemplate bean.
            context.getBean(TransactionTemplate.class)
                    .executeWithoutResult(status -> consentRepository.deleteByClientIdAndPsuToken(clientId, psuToken));
            // History rows are not deleted, so a history table that starts empty reports one row
            // here.
            result = "consent exists: " + consentRepository.existsByClientIdAndPsuToken(clientId, psuToken)
                    + ", history rows: " + consentHistoryRepository.count();
        }
        System.out.println(result);
    }
}
