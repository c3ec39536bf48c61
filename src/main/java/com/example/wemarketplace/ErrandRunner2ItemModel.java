/*
 * Gson fills these public fields by matching their snake_case names to the JSON keys.
 */
package com.example.wemarketplace;

public class ErrandRunner2ItemModel {
    public int id;
    public String category_name;
    public String category_image;
    public String category_image_status;

}
