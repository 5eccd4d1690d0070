/*
 * Fills a grid with the latest images, each shown in a square ImageView sized by the width given
 * to the constructor. getView reuses a recycled cell when one is passed in and finds the ImageView
 * directly, without a holder. It loads the image from the category folder URL, through Ion for
 * GIFs and through Picasso otherwise.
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
import com.example.item.ItemLatest;
import com.example.util.Constant;
import com.koushikdutta.ion.Ion;
import com.squareup.picasso.Picasso;

import java.util.List;

public class LatestGridAdapter extends ArrayAdapter<ItemLatest> {

	private Activity activity;
	private List<ItemLatest> itemsLatest;
	private ItemLatest objLatestBean;
	private int row,imageWidth;

	public LatestGridAdapter(Activity act, int row, List<ItemLatest> itemsLatest, int imgWidth) {
		super(act, row, itemsLatest);
		this.activity = act;
		this.row = row;
		this.itemsLatest = itemsLatest;	
		this.imageWidth = imgWidth;

	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(row, null);
		}

		// For any position at or past the list size, the cell is returned without an image being
		// bound.
		if ((itemsLatest == null) || ((position + 1) > itemsLatest.size()))
			return convertView;

		objLatestBean = itemsLatest.get(position);
		
		// Setting the Image height and width
		ImageView imgv_latest = convertView.findViewById(R.id.item);
		imgv_latest.setScaleType(ImageView.ScaleType.CENTER_CROP);
		imgv_latest.setLayoutParams(new AbsListView.LayoutParams(imageWidth,imageWidth));

		String url = Constant.SERVER_IMAGE_UPFOLDER_CATEGORY 
		    		+ (objLatestBean.getCategoryName()).replace(" ", "%20")
		    			    + "/" + objLatestBean.getImageurl().replace(" ", "%20");					

		if(url.contains(".gif")){
		    Ion.with(imgv_latest)
		    .placeholder(R.drawable.ic_picture)
		    .load(url);
		}
		else{
		   // Non-GIF images are decoded at 300 by 300 pixels and center-cropped, larger than the
		   // 100 by 100 used by the other grid adapters.
		   Picasso.with(activity).load(url)
		    .placeholder(R.drawable.ic_picture)
		    .resize(300, 300)
		    .centerCrop()
		    .into(imgv_latest);
		}
		return convertView;
	}


}
