package com.cynevex.support.domain;

import io.reactivex.Single;

/**
 * A single business operation.
 *
 * @param <P> the parameter type of the operation
 * @param <R> the response type of the operation
 */
public interface UseCase<P, R> {

    /**
     * @return the parameter of the last execution
     */
    P parameter();

    /**
     * @return the response of the last execution
     */
    R response();

    Single<R> execute(P parameter);
}
