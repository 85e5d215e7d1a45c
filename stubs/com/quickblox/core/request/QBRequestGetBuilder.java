// Stand-in for the QuickBlox SDK (not served here): skip, limit and sort of a list request.
package com.quickblox.core.request;

public class QBRequestGetBuilder {
    private int limit = 100;
    private int skip;
    private String sortDescField;

    public QBRequestGetBuilder setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public QBRequestGetBuilder setSkip(int skip) {
        this.skip = skip;
        return this;
    }

    public QBRequestGetBuilder sortDesc(String field) {
        this.sortDescField = field;
        return this;
    }

    public int getLimit() {
        return limit;
    }

    public int getSkip() {
        return skip;
    }

    public String getSortDescField() {
        return sortDescField;
    }
}
