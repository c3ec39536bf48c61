/*
 * Reply body of a seller OTP request; Gson fills success and message by field name.
 */
package com.example.wemarketplace;

public class SellerOtpResponseModel {
    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
