/*
 * A read-only holder for one local government name, exposed through one getter.
 */
package com.example.wemarketplace;

public class LocalGovernment {
     private String localgovernment;
    // Getter
    public String getLocalgovernment() {
        return localgovernment;
    }
}
