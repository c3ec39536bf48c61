/*
 * A Gson-filled state entry with a numeric id and a name, read only through getters.
 */
package com.example.wemarketplace;

public class State {
    private int id;
    private String state;
    public int getId() {
        return id;
    }

    public String getState() {
        return state;
    }
}
