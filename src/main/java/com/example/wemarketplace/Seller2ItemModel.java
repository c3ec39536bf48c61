/*
 * One category row; Gson fills each public field from the JSON key of the same name.
 */
package com.example.wemarketplace;

public class Seller2ItemModel {
    public int id;
    public String category_name;
    public String category_image;
    public String category_image_status;

}
