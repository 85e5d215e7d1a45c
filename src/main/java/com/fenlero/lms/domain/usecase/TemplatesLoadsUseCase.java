/*
 * Passes only the header map of a GetTemplate to TemplatesRepository. execute checks and stores
 * its GetTemplate for parameter(), then returns the Single from loadTemplatesLoads. remove uses
 * the template passed to it rather than the stored one, and it does not change the stored field.
 * Both return the repository's Single as is.
 */
package com.fenlero.lms.domain.usecase;

import com.fenlero.lms.domain.model.getFromServerEvents.getTemplate.GetTemplate;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSuccessAddModel;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentTemplates.SendTemplatesLoads;
import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.repository.Templates.TemplatesRepository;
import com.cynevex.support.domain.UseCase;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

import static com.cynevex.support.util.Preconditions.checkArgument;

/**
 * Loads and removes load templates, in the shape of TemplatesRoutesUseCase.
 */
public class TemplatesLoadsUseCase implements UseCase<GetTemplate, List<SendTemplatesLoads>> {

    private final TemplatesRepository templatesRepository;
    private final LookupRepository lookupRepository;

    /**
     * Latest template handed to execute; null until the first call, and left untouched by remove.
     */
    private GetTemplate getTemplate;
    private List<SendTemplatesLoads> response;

    @Inject
    public TemplatesLoadsUseCase(TemplatesRepository templatesRepository, LookupRepository lookupRepository) {
        checkArgument(templatesRepository != null, "TemplatesRepository must not be null");
        this.templatesRepository = templatesRepository;
        this.lookupRepository = lookupRepository;
    }

    @Override
    public GetTemplate parameter() {
        return getTemplate;
    }

    @Override
    public List<SendTemplatesLoads> response() {
        return response;
    }

    @Override
    public Single<List<SendTemplatesLoads>> execute(GetTemplate getTemplate) {
        checkArgument(getTemplate != null, "Parameters must not be null");
        this.getTemplate = getTemplate;
        // Only the header map leaves the GetTemplate, so no other data it holds reaches the
        // repository.
        return templatesRepository.loadTemplatesLoads(getTemplate.getHeaderMap());
    }

    /**
     * A null getTemplate throws NullPointerException at getHeaderMap. templateId goes to
     * removeTemplatesLoads as given, after the header map.
     */
    public Single<SendSuccessAddModel> remove(GetTemplate getTemplate, String templateId) {
        return templatesRepository.removeTemplatesLoads(getTemplate.getHeaderMap(), templateId);
    }
}
