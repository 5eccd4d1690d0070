package com.example.util;

import java.io.Serializable;

/**
 * Server endpoints, JSON keys and grid settings shared across the app.
 */
public class Constant implements Serializable {

	/**
	 * Web URL API Links
	 **/
    private static final long serialVersionUID = 1L;
    
    // 1. Base URL of Website
    public static final String URL = "http://app-server.example/stick_good_night";
    
    // 2. Category API Link
    public static final String CATEGORY_URL = URL +"/api.php";
    /**
     * The category, latest and category-item responses all use the same array key.
     */
    public static final String CATEGORY_ARRAY_NAME = "HDwallpaper";
    public static final String CATEGORY_NAME = "category_name";
    public static final String CATEGORY_IMAGE_URL = "category_image";

    
    // 3. Latest Images API Link
    public static final String LATEST_URL = URL +"/api.php?latest=2000";
    public static final String LATEST_ARRAY_NAME = "HDwallpaper";
    public static final String LATEST_IMAGE_CATEGORY_NAME = "category_name";
    public static final String LATEST_IMAGE_URL = "image";
    
    // 4. Category Items API Link of each Categories
    public static final String CATEGORY_ITEM_URL = URL +"/api.php?cat_id=";
    public static final String CATEGORY_ITEM_ARRAY = "HDwallpaper";
    /**
     * The item key is "images", while the latest list uses "image".
     */
    public static final String CATEGORY_ITEM_IMAGEURL = "images";
    public static final String CATEGORY_ITEM_CATNAME = "cat_name";
    
    /** Variable to store Category ID and Category Titles **/
    public static final String CATEGORY_CID = "cid";
    /**
     * Mutable static state: whoever opens a category sets the id and title for later screens to
     * read.
     */
    public static String CATEGORY_ID;
    public static String CATEGORY_TITLE;
     
    /** Server Upfolder Details for fetching images **/
    public static final String SERVER_IMAGE_UPFOLDER_THUMB = URL +"/images/thumbs/";
    public static final String SERVER_IMAGE_UPFOLDER_CATEGORY = URL +"/categories/";
    
    /** Number of Columns of Grid View **/
    public static final int NUM_OF_COLUMNS = 4;
    
    /** Gridview Padding **/
    public static final int GRID_PADDING = 2;

}
