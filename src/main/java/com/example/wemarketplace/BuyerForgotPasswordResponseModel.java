/*
 * Plain holder for a success flag and a message, read through getters.
 */
package com.example.wemarketplace;

public class BuyerForgotPasswordResponseModel {
    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
