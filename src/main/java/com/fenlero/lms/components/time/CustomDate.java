/*
 * Plain data holder for a named time, mapped by Gson from the JSON fields "name" and "time", with
 * the time read into a LocaleDate.
 */
package com.fenlero.lms.components.time;

import com.fenlero.lms.domain.mapper.time.LocaleDate;
import com.google.gson.annotations.SerializedName;

public class CustomDate {
    @SerializedName("name")
    private String name;
    @SerializedName("time")
    private LocaleDate time;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public LocaleDate getTime() {
        return time;
    }

    public void setTime(LocaleDate time) {
        this.time = time;
    }

    /**
     * String concatenation prints a missing name or time as the text null.
     */
    @Override
    public String toString() {
        return "CustomDate{" +
                "name='" + name + '\'' +
                ", time=" + time +
                '}';
    }
}
