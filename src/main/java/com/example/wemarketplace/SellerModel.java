/*
 * Seller profile filled by Gson from JSON keys matching the field names, for example
 * local_government. It has no setters, so values arrive only through deserialization. The "error"
 * annotation repeats the field name and leaves the mapping unchanged.
 */
package com.example.wemarketplace;

import com.google.gson.annotations.SerializedName;

public class SellerModel {
    private String firstname, lastname, state, local_government, email, vendorid, telephone;
    @SerializedName("error")
    private String error;

    public String getEmail() {
        return email;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getvendorid() {
        return vendorid;
    }

    public String getState() {
        return state;
    }

    public String getLocal_government() {
        return local_government;
    }

    public String getError() {
        return error;
    }
}
