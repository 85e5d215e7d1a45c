package com.fenlero.lms.domain.repository;

import com.fenlero.lms.domain.model.account.Account;
import com.fenlero.lms.domain.model.account.User;

import io.reactivex.Single;

/**
 * Subscribes a company and creates its users. Implemented by AccountDataRepository.
 */
public interface AccountRepository {

    Single<String> subscribe(Account account);

    Single<String> createUser(User user);
}
