package com.fenlero.lms.domain.contants;

public class Paging {

    // Pages are counted from 0; the presenters reset to 0 on a new criteria search.
    public static final int PAGE_NUMBER_CARRIERS = 0;
    public static final int PAGE_SIZE_CARRIERS = 10;
}
