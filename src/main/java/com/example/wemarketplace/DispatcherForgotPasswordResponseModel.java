/*
 * Gson fills success and message from JSON keys of the same name; missing keys leave false and
 * null.
 */
package com.example.wemarketplace;

public class DispatcherForgotPasswordResponseModel {
    private boolean success;
    private String message;


    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }



}
