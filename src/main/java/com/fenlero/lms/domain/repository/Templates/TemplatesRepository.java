/*
 * Declares reads and removals of load and route templates. Every call takes a string map of
 * headers.
 */
package com.fenlero.lms.domain.repository.Templates;

import com.fenlero.lms.domain.model.sentFromServerEvents.SendSuccessAddModel;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentTemplates.SendTemplatesLoads;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentTemplates.SendTemplatesRoutes;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

/**
 * The user's load and route templates. Implemented by TemplateDataRepository.
 */
public interface TemplatesRepository {

    Single<List<SendTemplatesLoads>> loadTemplatesLoads(Map<String,String> header);

    Single<List<SendTemplatesRoutes>> loadTemplatesRoutes(Map<String,String> header);

    /**
     * Removal takes the header map first and the template id second. It answers with a
     * SendSuccessAddModel rather than a list, so a caller that needs the current templates loads
     * them again.
     */
    Single<SendSuccessAddModel> removeTemplatesRoutes(Map<String,String> header,String id);

    Single<SendSuccessAddModel> removeTemplatesLoads(Map<String,String> header,String id);
}
