/*
 * Wraps AccountRepository.subscribe as a UseCase. execute checks the Account, keeps it for
 * parameter(), and returns the repository's Single unchanged, adding no mapping or threading.
 */
package com.fenlero.lms.domain.usecase;

import com.fenlero.lms.domain.model.account.Account;
import com.fenlero.lms.domain.repository.AccountRepository;
import com.cynevex.support.domain.UseCase;

import io.reactivex.Single;

import javax.inject.Inject;

import static com.cynevex.support.util.Preconditions.checkArgument;

/**
 * Subscribes a company; the reply is the server's message.
 */
public class SubscribeUseCase implements UseCase<Account, String> {

    private final AccountRepository accountRepository;

    /**
     * Holds the last Account given to execute, and is null until the first call.
     */
    private Account account;
    private String response;

    @Inject
    public SubscribeUseCase(AccountRepository accountRepository) {
        // Runs before the assignment, so a null repository stops construction.
        checkArgument(accountRepository != null, "AccountRepository must not be null");
        this.accountRepository = accountRepository;
    }

    @Override
    public Account parameter() {
        return account;
    }

    @Override
    public String response() {
        return response;
    }

    @Override
    public Single<String> execute(Account account) {
        // A null account is stopped before anything is stored or requested, so parameter() keeps
        // its previous value.
        checkArgument(account != null, "Parameters must not be null");
        this.account = account;
        return accountRepository.subscribe(account);
    }
}
