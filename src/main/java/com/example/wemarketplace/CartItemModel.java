package com.example.wemarketplace;

/**
 * One open line of the cart, as GET mobiles/cart returns it; id is what mobiles/removefromcart takes.
 */
public class CartItemModel {
    public int id;
    public String specific_product_name;
    public String img_front;
    public String quantity;
    public double price;
    public double subtotal;

    public double getSubtotal() {
        return subtotal;
    }
}
