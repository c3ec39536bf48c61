/*
 * Read-only holder filled by Gson from a dispatcher JSON object. Each field takes the key with its
 * exact name, so underscored keys like dispatcher_id and local_government must match. error is
 * bound explicitly to the key "error". Any absent key leaves its field null, and without setters
 * only deserialization sets values.
 */
package com.example.wemarketplace;

import com.google.gson.annotations.SerializedName;

public class DispatcherModel {
    private String email;
    private String firstname;
    private String lastname;
    private String telephone;
    private String dispatcher_id;
    private String state;
    private String local_government;
    @SerializedName("error")
    private String error;


    public String getEmail() { return email; }
    public String getFirstname() { return firstname; }
    public String getLastname() { return lastname; }
    public String getTelephone() { return telephone; }
    public String getDispatcher_id() { return dispatcher_id; }
    public String getState() { return state; }
    public String getLocal_government() { return local_government; }
    public String getError() { return error; }
}
