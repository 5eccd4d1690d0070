/*
 * Binds a list of category entries to rows, each showing the category name and a thumbnail from
 * the server's thumbs folder. getView reuses a recycled row and its ViewHolder tag when one is
 * passed in. It then looks up the entry for the position, builds the thumbnail URL and hands it to
 * Ion for GIFs or to Picasso for other images.
 */
package com.example.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.animated_images.good_night.R;
import com.example.item.ItemAllPhotos;
import com.example.util.Constant;
import com.koushikdutta.ion.Ion;
import com.squareup.picasso.Picasso;

import java.util.List;

public class AllPhotosListAdapter extends ArrayAdapter<ItemAllPhotos> {

	private Activity activity;
	private List<ItemAllPhotos> itemsAllphotos;
	private ItemAllPhotos objAllBean;
	private int row;

	public AllPhotosListAdapter(Activity act, int row,List<ItemAllPhotos> itemsAllphotos) {
		super(act, row, itemsAllphotos);
		this.activity = act;
		this.row = row;
		this.itemsAllphotos = itemsAllphotos;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A new row gets an empty holder stored as its tag, so a later call that receives the same
		// recycled view gets the holder back through getTag.
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(row, null);
			holder = new ViewHolder();

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// A position at or past the end of the list returns the row unbound; on a three-entry
		// list, position 3 gives 3 + 1 > 3.
		if ((itemsAllphotos == null) || ((position + 1) > itemsAllphotos.size()))
			return convertView;

		objAllBean = itemsAllphotos.get(position);

		holder.txt = convertView.findViewById(R.id.txt_allphotos_categty);


		holder.img_cat = convertView.findViewById(R.id.image_category);
		// Only spaces in the image name are encoded, so good night.png is requested as
		// good%20night.png. The view's tag holds the same URL that is built below.
		holder.img_cat.setTag(Constant.SERVER_IMAGE_UPFOLDER_THUMB + (objAllBean.getCategoryImage()).replace(" ", "%20"));

        holder.txt.setText(objAllBean.getCategoryName().toString());

        String url = Constant.SERVER_IMAGE_UPFOLDER_THUMB + (objAllBean.getCategoryImage()).replace(" ", "%20");
             
        // A URL containing .gif anywhere goes to Ion. Every other URL is loaded by Picasso and
        // center-cropped to 160 by 160 pixels.
        if(url.contains(".gif")){
               Ion.with(holder.img_cat).placeholder(R.drawable.ic_picture).load(url);
              }
              else{
                  Picasso.with(activity).load(url)
                  .placeholder(R.drawable.ic_picture)
                  .resize(160, 160)
                  .centerCrop()
                  .into(holder.img_cat);
              }

		return convertView;
	}

	public class ViewHolder {

		public TextView txt;
		public ImageView img_cat;
	}
}
