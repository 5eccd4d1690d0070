/*
 * Fills a grid with the images of one category, each cell a square ImageView whose width is passed
 * to the constructor. getView reuses a recycled cell and its holder when one is given, then picks
 * the entry for the position and sizes the image. It loads the image from a path made of the
 * category name and the file name, through Ion for GIFs and through Picasso otherwise.
 */
package com.example.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.animated_images.good_night.R;
import com.example.item.ItemCategory;
import com.example.util.Constant;
import com.koushikdutta.ion.Ion;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CategoryItemGridAdapter extends ArrayAdapter<ItemCategory> {

	private Activity activity;
	private List<ItemCategory> itemsCategory;
	private ItemCategory objCategoryBean;
	/**
	 * imageWidth is used as both the width and the height of each cell, which keeps the cells
	 * square.
	 */
	private int row,imageWidth;

	public CategoryItemGridAdapter(Activity act, int row, List<ItemCategory> itemsCategory, int imgWidth) {
		super(act, row, itemsCategory);
		this.activity = act;
		this.row = row;
		this.itemsCategory = itemsCategory;
		this.imageWidth = imgWidth;	
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(row, null);
			holder = new ViewHolder();

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Any position at or beyond the list size returns the cell without loading an image.
		if ((itemsCategory == null) || ((position + 1) > itemsCategory.size()))
			return convertView;

		objCategoryBean = itemsCategory.get(position);
		
		// Setting the Image height and width
		holder.imgv_category = convertView.findViewById(R.id.item);
		holder.imgv_category.setScaleType(ImageView.ScaleType.CENTER_CROP);
		holder.imgv_category.setLayoutParams(new AbsListView.LayoutParams(imageWidth,imageWidth));

		// The URL is the category folder, the category name, a slash and the file name, with
		// spaces in both names turned into %20. For example, category Moon Night with file a b.gif
		// gives .../categories/Moon%20Night/a%20b.gif.
		String url = Constant.SERVER_IMAGE_UPFOLDER_CATEGORY + (objCategoryBean.getItemCategoryName()).replace(" ", "%20")
		    			    + "/" + objCategoryBean.getItemImageurl().replace(" ", "%20");	

		if(url.contains(".gif")){
		    Ion.with(holder.imgv_category)
		    .placeholder(R.drawable.ic_picture)
		    .load(url);
		}
		else{
		    // Picasso decodes non-GIF images at 100 by 100 pixels with a center crop. The
		    // ImageView then scales that result into the imageWidth square.
		    Picasso.with(activity).load(url)
		    .placeholder(R.drawable.ic_picture)
		    .resize(100, 100)
		    .centerCrop()
		    .into(holder.imgv_category);
		}

		return convertView;
	}

	public class ViewHolder {

		public ImageView imgv_category;
	}
}
