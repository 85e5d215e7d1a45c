/*
 * Sends sign-up requests through AccountApiService and turns each HTTP response into the server's
 * message string. subscribe and createUser both run the call on the RxJava io scheduler and pass
 * the response to map, whose thrown exceptions reach subscribers as the Single's error. createUser
 * first converts the domain User into a UserEntity request body.
 */
package com.fenlero.lms.data.repository;

import android.text.TextUtils;
import android.util.Log;

import com.fenlero.lms.data.entity.account.RoleEntity;
import com.fenlero.lms.data.entity.account.UserEntity;
import com.fenlero.lms.data.entity.sentFromServerEventsEntities.SentSuccessAddEntity;
import com.fenlero.lms.data.net.api.AccountApiService;
import com.fenlero.lms.domain.exceptions.ErrorExceptionInternalServerModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionInternalServerSingUpMain;
import com.fenlero.lms.domain.exceptions.ErrorExceptionLoginModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionSearchFreightModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionTokenModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionsSignupMain;
import com.fenlero.lms.domain.model.account.Account;
import com.fenlero.lms.domain.model.account.User;
import com.fenlero.lms.domain.repository.AccountRepository;
import com.cynevex.support.util.Preconditions;
import com.google.common.base.Optional;
import com.google.gson.Gson;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * Account repository contract implementation.
 */
public final class AccountDataRepository implements AccountRepository {

    private AccountApiService accountApiService;

    @Inject
    public AccountDataRepository(AccountApiService accountApiService) {
        this.accountApiService = accountApiService;
    }

    @Override
    public Single<String> subscribe(Account account) {
        // A null account fails here at call time, before any Single is built.
        Preconditions.checkArgument(account != null, "Account must not be null");

        return Single
                .wrap(accountApiService.subscribe(account).subscribeOn(Schedulers.io()))
                .map(r -> {
                    return map(r);
                });
    }

    @Override
    public Single<String> createUser(User user) {
        Preconditions.checkArgument(user != null, "User must not be null");

        // The role is converted only when present; a missing role is sent as an absent optional.
        RoleEntity role = user.getRole() == null ? null : RoleEntity.fromRole(user.getRole());

        // The user id fills both id and subscriberId, widened to long; Guava's Optional.of throws
        // on a null id, and getContact must not be null. Phone and fax may be null, while mobile
        // is passed as is.
        UserEntity body = UserEntity.builder()
                .id(Optional.of(user.getId()).transform(Integer::longValue))
                .subscriberId(Optional.of(user.getId()).transform(Integer::longValue))
                .username(user.getUsername())
                .name(user.getFirstName())
                .surname(user.getLastName())
                .phone(Optional.fromNullable(user.getContact().getPhone()))
                .mobile(user.getContact().getMobile())
                .fax(Optional.fromNullable(user.getContact().getFax()))
                .role(Optional.fromNullable(role))
                .build();


        // subscribeOn runs the network call on the io pool; map then runs on the thread that
        // delivered the response, so error bodies are read there too.
        return Single
                .wrap(accountApiService.createUser(body).subscribeOn(Schedulers.io()))
                .map( r -> map(r));
    }

    /**
     * A 200 returns the body's message, or null when it has none; 400 and 500 parse the error body
     * into the sign-up error types and throw them. Any other code, such as 404, throws
     * IllegalStateException with the error body text, else the first error listed in the body,
     * else a fixed message.
     */
    private String map(Response<SentSuccessAddEntity> r) throws IOException, ErrorExceptionSearchFreightModel, ErrorExceptionTokenModel, ErrorExceptionInternalServerModel, ErrorExceptionsSignupMain, ErrorExceptionLoginModel.ErrorExceptionLogin500Model, ErrorExceptionInternalServerSingUpMain {
        if (r == null) {
            throw new IllegalStateException("Invalid creating user response");
        }
        switch (r.code()){
            case 200 : {
                // A 200 response must carry a body, since both lines here dereference it.
                Log.i("Ret SignUp", "RetSignup"+r.body().getMessage());
                return r.body().getMessage().orNull();
            }
            case 400 : {
                Gson gson = new Gson();
                throw gson.fromJson(r.errorBody().string(), ErrorExceptionsSignupMain.class);
            }
            case 500 : {
                Gson gson = new Gson();
                throw gson.fromJson(r.errorBody().string(), ErrorExceptionInternalServerSingUpMain.class);
            }
            default:{
                String error = r.errorBody() != null ? r.errorBody().string() : null;
                if (!TextUtils.isEmpty(error))
                    throw new IllegalStateException(error);
                else if (r.body() != null && r.body().getErrors() != null && r.body().getErrors().isPresent())
                    throw new IllegalStateException(r.body().getErrors().get().get(0).getMessage().orNull());
                else
                    throw new IllegalStateException("Creating user failure");
            }

        }
    }


}
