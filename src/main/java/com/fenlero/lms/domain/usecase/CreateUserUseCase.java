/*
 * Wraps AccountRepository.createUser as a UseCase. execute checks the User, keeps it for
 * parameter(), and returns the repository's Single as is, adding no mapping or threading.
 */
package com.fenlero.lms.domain.usecase;

import com.fenlero.lms.domain.model.account.User;
import com.fenlero.lms.domain.repository.AccountRepository;
import com.cynevex.support.domain.UseCase;

import io.reactivex.Single;

import javax.inject.Inject;

import static com.cynevex.support.util.Preconditions.checkArgument;

/**
 * Creates a user of the subscribing company; the reply is the server's message.
 */
public class CreateUserUseCase implements UseCase<User, String> {

    private final AccountRepository accountRepository;

    /**
     * Holds the last User given to execute, and is null until the first call.
     */
    private User user;
    private String response;

    @Inject
    public CreateUserUseCase(AccountRepository accountRepository) {
        // Runs before the assignment, so a null repository stops construction.
        checkArgument(accountRepository != null, "AccountRepository must not be null");
        this.accountRepository = accountRepository;
    }

    @Override
    public User parameter() {
        return user;
    }

    @Override
    public String response() {
        return response;
    }

    @Override
    public Single<String> execute(User user) {
        // A null user is stopped by checkArgument before anything is stored or requested, so
        // parameter() keeps its previous value.
        checkArgument(user != null, "Parameters must not be null");
        this.user = user;
        return accountRepository.createUser(user);
    }
}
