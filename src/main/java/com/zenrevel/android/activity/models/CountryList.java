/*
 * Describes a country entry whose equality, hash and string form all depend on cName alone. The
 * id, countryCode and showInFilter fields play no part in comparing entries.
 */
package com.zenrevel.android.activity.models;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class CountryList {
    @SerializedName("cName")
    private String cName;
    @SerializedName("countryCode")
    private String countryCode;
    @SerializedName("id")
    private Integer id;
    @SerializedName("showInFilter")
    private String showInFilter;

    /**
     * Two entries with ids 1 and 2 that share the same cName compare equal, so a HashSet keeps
     * only one of them. Two entries whose names are both null are also equal.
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

    @Override
    public int hashCode() {
        // A null name hashes to 0, which keeps this consistent with equals treating two null names
        // as equal.
        return this.cName != null ? this.cName.hashCode() : 0;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    @Override
    public String toString() {
        // Returns the raw name, or null when cName is unset.
        return cName;
    }

}
