/*
 * Holds a category name and an image string, set by the constructor and only exposed through
 * getters.
 */
package com.example.item;

public class ItemLatest {

	private String categoryName;
	private String imageurl;

	public ItemLatest(String categoryName, String imageurl) {
		this.categoryName = categoryName;
		this.imageurl = imageurl;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public String getImageurl() {
		return imageurl;
	}
}
