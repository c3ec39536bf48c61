/*
 * Public fields that Gson fills by matching JSON keys to these exact names.
 */
package com.example.wemarketplace;

public class SellerListItemModel {
    public String vendor_id;
    public String seller_pix;
    public String firstname;
    public String telephone;
}
