package com.example.wemarketplace;

import com.google.gson.annotations.SerializedName;

/**
 * Gson-bound errand runner record. Unannotated fields map by their own names, so errandman_id must
 * match the JSON key even though its getter is getErrandRunner_id.
 */
public class ErrandRunnerModel {
    private String errandman_id;
    private String email;
    private String firstname;
    private String lastname;
    private String telephone;
    private String state;
    private String local_government;
    // The field that will hold the value from the "error" field in the JSON
    @SerializedName("error") // Maps the JSON field "error" to this variable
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
    public String getErrandRunner_id() {
        return errandman_id;
    }
    public String getState(){
        return state;
    }
    public String getLocal_government() {
        return local_government;
    }
    // Getter for the error field
    public String getError() {
        return error;
    }
}
