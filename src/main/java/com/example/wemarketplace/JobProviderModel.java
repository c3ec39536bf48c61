/*
 * Holds a job provider's profile as Gson fills it from a JSON reply, exposed through read-only
 * getters along with an error string.
 */
package com.example.wemarketplace;

import com.google.gson.annotations.SerializedName;

// Class to model the JSON response
public class JobProviderModel {

    private String firstname;
    private String lastname;
    private String email;
    private String telephone;
    private String jobprovider_id;
    private String state;
    private String local_government;
    /**
     * Unannotated fields bind to JSON keys spelled exactly like the field, such as jobprovider_id
     * and local_government. Because error names its key explicitly, renaming that field keeps the
     * key "error".
     */
    @SerializedName("error")
    private String error;
    // Getters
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

    public String getJobProvider_id() {
        return jobprovider_id;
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
