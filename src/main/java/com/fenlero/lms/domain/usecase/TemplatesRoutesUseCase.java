/*
 * Builds route-template requests from GetTemplate's header map: the headers go with both the list
 * load and the removal of one route plan by ID. Only execute records its template, so parameter()
 * does not change after a removal. Lookups come from a separate repository and can be fetched at
 * any time.
 */
package com.fenlero.lms.domain.usecase;

import com.fenlero.lms.domain.model.getFromServerEvents.getTemplate.GetTemplate;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSuccessAddModel;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentTemplates.SendTemplatesRoutes;
import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.repository.Templates.TemplatesRepository;
import com.cynevex.support.domain.UseCase;
import com.cynevex.support.util.Preconditions;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

/**
 * This use case is used to load and remove route templates, and to fetch lookups.
 */
public class TemplatesRoutesUseCase implements UseCase<GetTemplate, List<SendTemplatesRoutes>> {

    private final TemplatesRepository templatesRepository;
    private final LookupRepository lookupRepository;

    @Inject
    public TemplatesRoutesUseCase(
            TemplatesRepository templatesRepository,
            LookupRepository lookupRepository
    ) {
        // Only the template repository is checked; a null lookup repository shows up when
        // executeLookups runs.
        Preconditions.checkArgument(templatesRepository != null,
                "GetTemplate repository must not be null");

        this.templatesRepository = templatesRepository;
        this.lookupRepository = lookupRepository;
    }

    // ========================================================================
    // Member variables.
    // ========================================================================

    private GetTemplate getTemplate;
    private List<SendTemplatesRoutes> sendTemplatesRoutes;

    // ========================================================================
    // Override methods.
    // ========================================================================

    @Override
    public GetTemplate parameter() {
        return getTemplate;
    }

    @Override
    public List<SendTemplatesRoutes> response() {
        return sendTemplatesRoutes;
    }

    @Override
    public Single<List<SendTemplatesRoutes>> execute(GetTemplate getTemplate) {
        // There is no null check: a null template is stored first and then throws
        // NullPointerException at getHeaderMap() before any request is made.
        this.getTemplate = getTemplate;
        return templatesRepository.loadTemplatesRoutes(getTemplate.getHeaderMap());
    }

    /**
     * Sends the same headers plus the route plan ID. The Single yields a success model, not the
     * updated list.
     */
    public Single<SendSuccessAddModel> remove(GetTemplate getTemplate,String routePlanId){
        return templatesRepository.removeTemplatesRoutes(getTemplate.getHeaderMap(),routePlanId);
    }

    public Single<Lookups> executeLookups() {
        return lookupRepository.fetchLookups();
    }

}
