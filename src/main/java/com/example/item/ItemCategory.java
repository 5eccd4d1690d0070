/*
 * Holds an item's category name and image string, both set once by the constructor and read back
 * through two getters.
 */
package com.example.item;

public class ItemCategory {

	private String itemCategoryName;
	private String itemImageurl;

	public ItemCategory(String itemCategoryName, String itemImageurl) {
		this.itemCategoryName = itemCategoryName;
		this.itemImageurl = itemImageurl;
	}

	public String getItemCategoryName() {
		return itemCategoryName;
	}

	public String getItemImageurl() {
		return itemImageurl;
	}
}
