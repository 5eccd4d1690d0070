/*
 * Holds a category name and an image string, both set once by the constructor and only read back.
 */
package com.example.favorite;

public class Pojo {

	private String categoryName;
	private String imageurl;

	public Pojo(String categoryName, String imageurl) {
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
