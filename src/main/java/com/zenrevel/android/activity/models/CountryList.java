package com.zenrevel.android.activity.models;

import gd.b_2;

import java.util.Objects;

public class CountryList {
    @b_2("cName")
    private String cName;
    @b_2("countryCode")
    private String countryCode;
    @b_2("id")
    private Integer id;
    @b_2("showInFilter")
    private String showInFilter;

    /**
     * Equality rests on cName alone. Two entries with different id or countryCode but the same
     * name are equal, and a HashSet keeps just one of them.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        final CountryList other = (CountryList) obj;
        return Objects.equals(this.cName, other.cName);
    }

    public String getCName() {
        return cName;
    }

    public Integer getId() {
        return id;
    }

    /**
     * Hashes only cName to stay consistent with equals. A null cName hashes to 0.
     */
    @Override
    public int hashCode() {
        return this.cName != null ? this.cName.hashCode() : 0;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Returns null when cName is unset.
     */
    @Override
    public String toString() {
        return cName;
    }

}
