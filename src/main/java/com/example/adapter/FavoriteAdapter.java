/*
 * Shows favorite image entries in a square grid, one cell for each Pojo in the given list.
 * getCount reports the list size and getItemId returns the position itself. getView inflates a new
 * grid cell on each call and sizes it to an imageWidth square. It then loads the image from the
 * category folder URL, through Ion for GIFs and through Picasso for the rest.
 */
package com.example.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.animated_images.good_night.R;
import com.example.favorite.Pojo;
import com.example.util.Constant;
import com.koushikdutta.ion.Ion;
import com.squareup.picasso.Picasso;

import java.util.List;

public class FavoriteAdapter extends BaseAdapter {
	    
	    Activity activity;
	    private List<Pojo> data;
	    LayoutInflater inflate;
	    private int imageWidth;

	    public FavoriteAdapter( List<Pojo> data, Activity activity, int imageWidth) {
	        this.activity = activity;
	        this.data = data;
	        // The inflater is fetched once here and reused for every cell that getView builds.
	        inflate =  (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	        this.imageWidth = imageWidth;
	             
	    }
	    public int getCount() {
	        return data.size();
	    }

	    public Object getItem(int position) {
	        return null;
	    }

	    public long getItemId(int position) {
	        return position;
	    }

	    /**
	     * The view passed in is replaced by a fresh inflation, so the returned cell is always a
	     * newly inflated layout.
	     */
	    public View getView(int pos, View view, ViewGroup vg) {
	    GroupItem gitem = new GroupItem();
	    
	    // inflate layout for each view  
	    view = inflate.inflate(R.layout.latest_grid_item,null);
	    
	    // Initializing the ImageView
	    gitem.img_fav=view.findViewById(R.id.item);
	    
	    // Setting fixed Image dimentions
	    gitem.img_fav.setScaleType(ImageView.ScaleType.CENTER_CROP);
	    gitem.img_fav.setLayoutParams(new AbsListView.LayoutParams(imageWidth,imageWidth));
	    
	    // Category Name and Images Name Replace
	    String url = Constant.SERVER_IMAGE_UPFOLDER_CATEGORY + (data.get(pos).getCategoryName()).replace(" ", "%20") 
	                + "/" + data.get(pos).getImageurl().replace(" ", "%20");


	    if(url.contains(".gif")){

	      Ion.with(gitem.img_fav)
	      .placeholder(R.drawable.ic_picture)
	      .load(url);

	    }
	    else{

	        Picasso.with(activity).load(url)
	    .placeholder(R.drawable.ic_picture)
	    .resize(100, 100)
	    .centerCrop()
	    .into(gitem.img_fav);

	    }
	     return view;
	    }
	    
	    class GroupItem {   
	          
	         public ImageView img_fav;

	        }

	}
