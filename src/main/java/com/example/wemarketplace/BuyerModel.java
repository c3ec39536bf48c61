/*
 * Read-only holder for a buyer's profile fields and an error string, with one getter for each
 * field.
 */
package com.example.wemarketplace;

import com.google.gson.annotations.SerializedName;

public class BuyerModel {
    private String email;
    private String firstname;
    private String lastname;
    private String telephone;
    private String buyerid;
    private String state;
    private String local_government;
    private String buyer_address;
    /**
     * Only "error" is mapped explicitly; the other fields rely on Gson matching field names, so
     * names such as local_government must stay spelled as the JSON keys are.
     */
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

    public String getBuyerid() {
        return buyerid;
    }

    public String getState() {
        return state;
    }

    public String getLocal_government() {
        return local_government;
    }

    public String getBuyer_address() {
        return buyer_address;
    }

    public String getError() {
        return error;
    }
}
