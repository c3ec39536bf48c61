/*
 * Holds one market row: name, address and category as public fields.
 */
package com.example.wemarketplace;

public class MarketListItemModel {

    public String market_name;
    public String market_address;
    public String market_category;

}
